/*
 * Binds short-course content items to coloured cards in a RecyclerView. Each card shows a
 * translated title, two text lines, a share button and, when the item has audio, a play button.
 * Tapping play first requests storage or media-audio permissions through PermissionX. It then
 * shows a progress dialog, downloads the audio with PRDownloader into the app's files directory
 * and plays it with the MediaPlayer held in CustomExpandableListAdapter's companion. showProgress
 * runs before downloadFiles because every download outcome calls hideProgress to dismiss the
 * dialog it stored.
 */
package com.pelnerex.adapter

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.R
import com.pelnerex.activities.CustomExpandableListAdapter
import com.pelnerex.interfaces.MyCustomClickListener
import com.pelnerex.model.shortcouseresponse.SCourseDetailContentResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.Locale

class ShortCourseDetailAdapter(
    var activity: AppCompatActivity,
    var dataList: List<SCourseDetailContentResponse>,
    val spnLanguage: String,
    val onCustomClickListener: MyCustomClickListener
) : RecyclerView.Adapter<ShortCourseDetailAdapter.ViewHolder>() {
    /**
     * Dialog created by showProgress and kept so hideProgress can dismiss it when the download
     * completes, fails or is cancelled; null until the first play tap.
     */
    var loadingDialog: AppCompatDialog? = null
    /**
     * The item's position modulo 4, which picks the card's colour, so a card keeps its colour
     * when it is bound again.
     */
    var selectedPostion: Int? = 0
    /**
     * Runtime permissions requested before audio playback: on Android 13 (TIRAMISU) and later only
     * READ_MEDIA_AUDIO, on older versions write and read external storage.
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        //until android 12
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

        )
    }
    /**
     * Open base holder so onCreateViewHolder can return the subclass; onBindViewHolder casts back
     * to LearningBucketHolder, the only holder this adapter creates.
     */
    open class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

    }
    /**
     * Looks up the card's views once per inflated row so each bind does not repeat findViewById.
     */
    class LearningBucketHolder(v: View): ViewHolder(v) {
        internal var txtTile: AppCompatTextView
        internal var ivShare:AppCompatImageView
        internal var ivAudio : AppCompatImageView
        internal var ivArrrow : AppCompatImageView
        internal var txtLanguageTwo : AppCompatTextView
        internal var txtLanguageOne : AppCompatTextView
        internal var cardback : CardView
        internal var llSubLayout : LinearLayout
        init {
            txtTile  = v.findViewById<View>(R.id.txtTile) as AppCompatTextView
            ivShare=v.findViewById(R.id.ivShare)
            ivAudio=v.findViewById(R.id.ivAudio)
            ivArrrow=v.findViewById(R.id.ivArrrow)
            txtLanguageTwo   = v.findViewById<View>(R.id.txtLanguageTwo) as AppCompatTextView
            txtLanguageOne   = v.findViewById<View>(R.id.txtLanguageOne) as AppCompatTextView
            cardback=v.findViewById(R.id.cardback)
            llSubLayout=v.findViewById(R.id.llSubLayout)
        }
    }
    /**
     * Every view type inflates the same layout; viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_scourse_details, parent, false)
         return LearningBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tempHolder =    holder as LearningBucketHolder
        // cycle the card colour through four colours by position
        selectedPostion = position % 4
        if (selectedPostion==0){
            tempHolder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
            // After colouring, the field is advanced to the next colour index, e.g. position 6
            // gives 2, sky blue, and leaves 3 in the field.
            selectedPostion=(selectedPostion!!+1)
        }else if (selectedPostion==1){
            tempHolder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_yellow))
            selectedPostion=(selectedPostion!!+1)
        }else if (selectedPostion==2){
            tempHolder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.language_sky_blue))
            selectedPostion=(selectedPostion!!+1)
        }else{
            tempHolder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.lc_light_pink))
            selectedPostion=(0)
        }
        // Takes the first translation whose head, upper-cased in the default locale, equals
        // spnLanguage, so spnLanguage must already be upper case to match. An empty lang_text
        // leaves the title as it was, and with no match the title is not set.
        for (response in dataList[position].translations) {
            if (response.lang_head.uppercase(Locale.getDefault()) == spnLanguage) {
                if (response.lang_text != "") {
                    tempHolder.txtTile.text = response.lang_text
                }
                break
            }
        }
        tempHolder.txtLanguageOne.text = dataList[position].base_text
        tempHolder.txtLanguageTwo.text = dataList[position].base_other_txt
        // position is captured at bind time; the row's sub layout and arrow view are handed to the
        // listener so it can act on them.
        tempHolder.itemView.setOnClickListener {
            onCustomClickListener.onItemClick(position,tempHolder.llSubLayout,tempHolder.ivArrrow)
        }
        // Builds a plain-text message from a fixed heading, the item's two texts and store links,
        // separated by blank lines. It sends the message with ACTION_SEND and lets the system
        // resolve the receiving app.
        tempHolder.ivShare.setOnClickListener{
            var language_preferred=""
            language_preferred=language_preferred+"Sharing what I learnt with Language Curry! \n\n"
            language_preferred=language_preferred+ dataList[position].base_text+"\n\n"
            language_preferred=language_preferred+dataList[position].base_other_txt+"\n\n"
            language_preferred=language_preferred+"Download Language Curry Android App : https://play.google.com/store/apps/details?id=com.pelnerex "+"\n\n"
            language_preferred=language_preferred+"Download Language Curry iOS App : https://apps.apple.com/in/app/language-curry-speak-indian/id1411209756"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, language_preferred)
            shareIntent.type = "text/plain"
            activity.startActivity(shareIntent)
        }
        // Visibility is set in every branch because holders are recycled; a null or empty
        // base_audio hides the play button.
        if (dataList.get(position).base_audio==null){
            tempHolder.ivAudio.visibility=View.GONE
        } else if(dataList.get(position).base_audio==""){
            tempHolder.ivAudio.visibility=View.GONE
        }
        else{
            tempHolder.ivAudio.visibility=View.VISIBLE
        }
        // The permission flow explains its reason before asking and offers to open settings for
        // permanently denied permissions; playback starts only if all are granted.
        tempHolder.ivAudio.setOnClickListener{
            PermissionX.init(activity)
                .permissions(PERMISSIONS_LIST)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showProgress()
                        // Releases any player still held in the shared field before the download
                        // creates a new one.
                        if (CustomExpandableListAdapter.Companion.mp != null) {
                            CustomExpandableListAdapter.Companion.mp!!.release()
                        }
                        // The download URL is a fixed base plus base_audio, and base_audio is also
                        // used as the local file name.
                        downloadFiles("https://media.example/"+dataList.get(position).base_audio,
                            dataList.get(position).base_audio,
                            tempHolder.ivAudio
                        )
                    }
                }
        }
    }
    fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(activity, false)
    }
    /**
     * Saves url to filesDir/Commonmethod.folderName/fileName.nomedia and then plays it. The start,
     * pause and progress callbacks are empty; cancel and error dismiss the dialog and show a retry
     * toast.
     */
    fun downloadFiles(url: String, fileName: String, ivMic: AppCompatImageView) {
        val path = activity.applicationContext.filesDir.absolutePath
        PRDownloader.download(
            url,
            File(path, Commonmethod.folderName).path,
            fileName + ".nomedia"
        ).build().setOnStartOrResumeListener {
        }.setOnPauseListener {
        }.setOnCancelListener(object : OnCancelListener {
            override fun onCancel() {
                hideProgress()
                Commonmethod.toastMessage(
                    "Error occur!!...Please try again.",
                    activity
                )
            }
        }).setOnProgressListener { }.start(object : OnDownloadListener {
            override fun onError(error: com.downloader.Error) {
                hideProgress()
                Commonmethod.toastMessage(
                    "Error occur!!...Please try again.",
                    activity
                )
            }

            // Rebuilds the same path used for the download and plays the file only if it exists;
            // an empty fileName skips playback entirely.
            override fun onDownloadComplete() {
                hideProgress()
                if (fileName != "") {
                    val path = activity.applicationContext.filesDir.absolutePath
                    val directory = File(path, Commonmethod.folderName)
                    val file =
                        File(directory, fileName + ".nomedia")
                    if (file.exists()) {
                        // Disables the play button until this clip ends so further taps cannot
                        // start overlapping players.
                        ivMic.isEnabled = false
                        CustomExpandableListAdapter.Companion.mp = MediaPlayer()
                        try {
                            CustomExpandableListAdapter.Companion.mp!!.setDataSource(file.path)
                            // prepare is synchronous, so duration is known before the release
                            // below is scheduled.
                            CustomExpandableListAdapter.Companion.mp!!.prepare()
                            // Handler() uses the current thread's looper. Capturing the player in
                            // a local keeps the delayed release on this instance even if a later
                            // tap replaces the shared field.
                            val handler = Handler()
                            val player = CustomExpandableListAdapter.Companion.mp
                            // After the clip's duration in milliseconds, e.g. 4200 for a 4.2 s
                            // clip, the button is re-enabled and this player is released.
                            handler.postDelayed({
                                ivMic.isEnabled = true
                                activity.runOnUiThread {
                                    if (player != null) {
                                        player.release()
                                    }
                                }
                            }, CustomExpandableListAdapter.Companion.mp!!.duration.toLong())
                            CustomExpandableListAdapter.Companion.mp!!.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ivMic.isEnabled = true
                            Commonmethod.toastMessage(
                                "Error occur!!...Please try again.",
                                activity
                            )
                        }
                    } else {
                        Commonmethod.toastMessage(
                            "File Not Found !!",
                            activity
                        )
                    }
                }
            }
        })
    }
    /**
     * Does nothing if showProgress has never run.
     */
    fun hideProgress() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }
    override fun getItemCount(): Int {
        return dataList.size
    }
    companion object{
        var mp: MediaPlayer? = null
    }
}
