/*
 * Fills an expandable list in which each group header shows a title looked up by integer key, and
 * its single child row shows two text lines taken from a keyed content map. The group and child
 * views share a rotating colour counter, so each row's background depends on the order in which
 * rows are drawn. The child row's share icon sends its text through a system share sheet. The mic
 * icon first asks for media permissions, then downloads the audio into app storage and plays it
 * with a single MediaPlayer shared by every adapter instance.
 */
package com.pelnerex.activities

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.R
import com.pelnerex.model.shortcouseresponse.SCourseDetailContentResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.TreeMap

/**
 * keyValue sets the group order, and each key must exist in dataList. titleList holds the header
 * strings keyed by the same integers.
 */
class CustomExpandableListAdapter(
    private val context: AppCompatActivity,
    private val keyValue: List<Int>,
    private val dataList: TreeMap<Int, SCourseDetailContentResponse>,
    private val selectedSCourseposition: Int,
    private val titleList: ArrayList<String>
) : BaseExpandableListAdapter() {
    /**
     * Colour counter that cycles 0, 1, 2, 3 and back to 0. It advances on every group or child
     * view that is built, whatever its position.
     */
    var selectedPostion:Int?=0
    /**
     * Holds the most recent progress dialog so that the download callbacks can dismiss it.
     */
    var loadingDialog: AppCompatDialog? = null
    /**
     * On API 33 and above only audio read access is requested. Older versions request the write
     * and read storage pair instead.
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= 33) {
        listOf<String>(
            permission.READ_MEDIA_AUDIO
        )
    } else {
        listOf<String>(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        )
    }
    /**
     * Every group has exactly one child, so expandedListPosition is ignored. The `!!` throws if a
     * key in keyValue has no entry in dataList.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return dataList[keyValue[listPosition]]!!
    }

    /**
     * Always 0 in practice, because getChildrenCount is always 1.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    /**
     * Inflates or reuses the row, binds the two texts, picks a colour and wires the share and mic
     * actions to this row's data.
     */
    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        var convertView = convertView
        val child =
            getChild(listPosition, expandedListPosition) as SCourseDetailContentResponse
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_item, null)
        }
        val txtbasefirstText =
          convertView!!.findViewById<View>(R.id.txtbasefirstText) as TextView

        val llBackGround =
            convertView!!.findViewById<View>(R.id.llBackGround) as LinearLayout
        val ivShare =
           convertView.findViewById<AppCompatImageView>(R.id.ivShare)

        val ivMic = convertView.findViewById<AppCompatImageView>(R.id.ivMic)

        val txtSecondText = convertView.findViewById<View>(R.id.txtSecondText) as TextView

        txtbasefirstText.text = child.base_text
        txtSecondText.text = child.base_other_txt

        // Rows cycle through four background colours
        if (selectedPostion==0){
            // Worked example: the first header drawn takes counter 0 (chapter colour), and its
            // expanded child then takes 1 (yellow). The next header takes 2 (sky blue) and its
            // child takes 3 (pink), which resets the counter to 0.
            llBackGround.setBackgroundColor(context.resources.getColor(R.color.chapter_background_new))
            selectedPostion =selectedPostion!!+1
        } else if (selectedPostion==1){
            llBackGround.setBackgroundColor(context.resources.getColor(R.color.language_curry_yellow))
            selectedPostion =selectedPostion!!+1
        } else if (selectedPostion==2){
            llBackGround.setBackgroundColor(context.resources.getColor(R.color.language_sky_blue))
            selectedPostion =selectedPostion!!+1
        }else {
            llBackGround.setBackgroundColor(context.resources.getColor(R.color.lc_light_pink))
            selectedPostion=0
        }

        // Builds the text from the two lines of this row, followed by fixed store links.
        ivShare.setOnClickListener {
            var shareText =
                "Sharing what I learnt with Lingo Bowl! \n\n"
            shareText = shareText + child.base_text + "\n\n"
            shareText = shareText + child.base_other_txt + "\n\n"
            shareText =
                shareText + "Download Lingo Bowl Android App : https://store.example/android/lingobowl \n\nDownload Lingo Bowl iOS App : https://store.example/ios/lingobowl"

            // ACTION_SEND with a text/plain type lets the system offer any app that accepts plain
            // text.
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, shareText)
            i.type = "text/plain"
            context.startActivity(i)
        }

        // The mic is hidden when there is no audio name, whether null or empty, so the click path
        // below only runs for rows that have audio.
        ivMic.visibility =
            if (child.base_audio == null || child.base_audio == "") View.GONE else View.VISIBLE
        ivMic.setOnClickListener {

            // PermissionX shows the explanation dialog before asking. If a permission is
            // permanently denied it offers to open settings. The download starts only when every
            // permission in the list is granted.
            PermissionX.init(context).permissions(PERMISSIONS_LIST)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Lingo Bowl temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "Lingo Bowl temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showProgress()

                        // Frees the player left over from an earlier tap before a new one is
                        // created in the download callback.
                        if (mp != null) {
                            mp!!.release()
                        }
                        // The remote URL and the local file name both come from the same
                        // base_audio value.
                        val audio = "https://media.example/" + child.base_audio

                        val filename = child.base_audio


                        downloadFiles(audio, filename, ivMic)
                    }
                }
        }


        return convertView
    }

    fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(context, false)
    }

    /**
     * Saves the file as filesDir/<folderName>/<fileName>.nomedia inside app-private storage.
     * Cancel and error both dismiss the progress dialog and show the same retry toast.
     */
    fun downloadFiles(url: String, fileName: String, ivMic: AppCompatImageView) {
        val rootFolder =
            context.applicationContext.filesDir.absolutePath
        val downloadedFile =
            PRDownloader.download(
                url,
                File(rootFolder, Commonmethod.folderName).path,
                "$fileName.nomedia"
            )
        downloadedFile.build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                    hideProgress()
                    Commonmethod.toastMessage(
                        "Error occur!!...Please try again.",
                        context
                    )
                }

            })
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                // Failed downloads leave the mic enabled, because it is only disabled after a
                // successful load.
                override fun onError(error: com.downloader.Error) {
                    hideProgress()
                    Commonmethod.toastMessage("Error occur!!...Please try again.", context)
                }

                // Rebuilds the same path that was passed to PRDownloader and plays the file only
                // if it is actually on disk.
                override fun onDownloadComplete() {
                    hideProgress()
                    if (fileName != "") {
                        val rootFolderPath =
                            context.applicationContext.filesDir.absolutePath
                        val file = File(rootFolderPath, Commonmethod.folderName)
                        val audioFile = File(file, "$fileName.nomedia")
                        if (audioFile.exists()) {
                            // Disabling the mic stops a second tap from starting a new download
                            // and player while this clip plays.
                            ivMic.isEnabled = false
                            mp = MediaPlayer()
                            try {
                                mp!!.setDataSource(audioFile.path)
                                mp!!.prepare()
                                // Re-enable the mic and free the player once playback has finished
                                val player = mp
                                // The delay equals the clip length in milliseconds, for example
                                // 4200 ms for a 4.2 s clip. After that the mic is enabled again
                                // and the captured player is released. Handler() binds to the
                                // looper of the thread that runs this callback.
                                Handler().postDelayed(Runnable {
                                    ivMic.isEnabled = true
                                    context.runOnUiThread(Runnable {
                                        if (player != null) {
                                            player.release()
                                        }
                                    })
                                }, mp!!.duration.toLong())
                                // Playback starts after the timer is scheduled, so the timer and
                                // the clip run at the same time.
                                mp!!.start()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // If setDataSource or prepare throws, the mic is enabled again so
                                // that the user can retry.
                                ivMic.isEnabled = true
                            }
                        } else {
                            Commonmethod.toastMessage(
                                "File Not Found !!",
                                context
                            )
                        }
                    }
                }
            })
    }

    /**
     * Dismisses the dialog but keeps the reference, so a later dismiss targets the same dialog.
     */
    fun hideProgress() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }
    /**
     * Fixed at one child per group, which matches getChild returning one map entry per key.
     */
    override fun getChildrenCount(listPosition: Int): Int {

        return 1
    }

    /**
     * Returns the integer key itself. getGroupView casts it back to Int to find the title.
     */
    override fun getGroup(listPosition: Int): Any {
        return keyValue[listPosition]
    }

    override fun getGroupCount(): Int {
        return keyValue.size

    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    /**
     * Reuses convertView when it is given, so a header whose key matches no title keeps the text
     * from its earlier use.
     */
    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        var convertView = convertView
        val listTitle = getGroup(listPosition) as Int
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_group, null)
        }
        val listTitleTextView =
            convertView!!.findViewById<View>(R.id.listView) as TextView
        val llMain =
            convertView!!.findViewById<View>(R.id.llMain) as LinearLayout
        // Each title entry is "<key>@@@@@@@<title>"
        for (title in titleList) {
            // Example: the entry "3@@@@@@@Greetings" splits into ["3", "Greetings"], so a group
            // with key 3 shows "Greetings". parseInt throws if the part before the separator is
            // not an integer.
            val splts = title.split("@@@@@@@")
            if (Integer.parseInt(splts[0]) == listTitle) {
                listTitleTextView.text = splts[1]
                break
            }
        }
        // The same counter as in getChildView, so headers and children share one colour sequence.
        if (selectedPostion==0){
            llMain.setBackgroundColor(context.resources.getColor(R.color.chapter_background_new))
            selectedPostion =selectedPostion!!+1
        } else if (selectedPostion==1){
            llMain.setBackgroundColor(context.resources.getColor(R.color.language_curry_yellow))
            selectedPostion =selectedPostion!!+1
        } else if (selectedPostion==2){
            llMain.setBackgroundColor(context.resources.getColor(R.color.language_sky_blue))
            selectedPostion =selectedPostion!!+1
        }else {
            llMain.setBackgroundColor(context.resources.getColor(R.color.lc_light_pink))
            selectedPostion=0
        }
        return convertView
    }

    /**
     * False because the ids are positions, which change whenever keyValue changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
    companion object {
        /**
         * Kept in the companion object, so one player is shared by all adapter instances, and the
         * next mic tap can release one started from another list.
         */
        var mp:MediaPlayer?=null
    }
}
