/*
 * Shows each chapter bucket from the Events singleton's chapterBuckets.data as a card with its
 * title, its bucket count and a rounded image loaded by Glide. Tapping a card asks for audio and
 * storage permissions through PermissionX. When all are granted, it collects every audio file of
 * that bucket and downloads them one after another with PRDownloader, starting each next download
 * from the completion callback of the previous one. downloadInt and the two audio lists hold the
 * state of that chain, so each tap resets them first. After the last file, or at once if the
 * bucket has none, it opens the chapter bucket screen for that position.
 */
package com.pelnerex.adapter

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.fragments.wordbox.ChapterBucketsFragments
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import com.permissionx.guolindev.PermissionX
import java.io.File

/**
 * activity serves Glide, PermissionX, the files directory and navigation, while fragment shows and
 * hides the progress indicator around the download chain.
 */
class ChapterCategoryBucketAdapter(var activity : FragmentActivity,var fragment : ChapterBucketsFragments) : RecyclerView.Adapter<ChapterCategoryBucketAdapter.ViewHolder>() {

    /**
     * On API 33 (TIRAMISU) and above this asks for RECORD_AUDIO and READ_MEDIA_AUDIO; below that
     * it asks for RECORD_AUDIO plus external storage read and write.
     */
    var PERMISSIONS_LIST : List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    } else {
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Index of the file now downloading in both lists below; onDownloadComplete advances it.
     */
    private var downloadInt: Int = 0
    private val chapterAudioList = ArrayList<String>()
    /**
     * Bare audio names, kept at the same indices as the full URLs in chapterAudioList so both
     * lists can be read with one index.
     */
    private val chapterAudioNameList = ArrayList<String>()
    private var title : String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_chaptercategorybucket, parent, false)
        return ChapterBucketHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The cast holds because onCreateViewHolder only ever creates ChapterBucketHolder.
       val chapterHolder  : ChapterBucketHolder = holder as ChapterBucketHolder

        chapterHolder.textView.text = Events.getInstance()!!.chapterBuckets.data[position].bucket_title
        // The count shown is the size of the bucket's buckets list; the `!!` throws if that list
        // is null.
        chapterHolder.txtLevelQuestionCount.setText(Events.getInstance()!!.chapterBuckets.data[position].buckets!!.size.toString())
        chapterHolder.txtTitle.text = Events.getInstance()!!.chapterBuckets.data[position].bucket_title
        // A new spinner is made for every bind and used as the placeholder; both listener
        // callbacks stop it once loading ends.
        val circularProgressDrawable = CircularProgressDrawable(activity)
        circularProgressDrawable.setStrokeWidth(8f)
        circularProgressDrawable.setCenterRadius(40f)
        circularProgressDrawable.start()
        // The image URL is the CDN base with bucket_image appended; DiskCacheStrategy.ALL caches
        // both the source and the rounded result.
        Glide.with(activity).load("https://images.cdn.example/" + Events.getInstance()!!.chapterBuckets.data[position].bucket_image)
            .apply(RequestOptions.placeholderOf(circularProgressDrawable))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    // Returning false leaves Glide to apply its usual failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }
            })
            .into(chapterHolder.imagview);
        // The position is stored as a string tag, and the permission callback parses it back to
        // pick the bucket and the navigation target.
        chapterHolder.imagview.setTag(position.toString())

        chapterHolder.itemView.setOnClickListener {
            // A reason dialog appears before the first request, and a settings dialog appears for
            // permissions that can no longer be requested; nothing happens unless allGranted is
            // true.
            PermissionX.init(activity).permissions(PERMISSIONS_LIST)
                .explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Word Kitchen temporarily stores images and " +
                                "audio on your phone so that you can experience uninterrupted chapter flow even " +
                                "if there is network disruption. Please accept the permission request for the full " +
                                "feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "Word Kitchen temporarily stores images and " +
                                "audio on your phone so that you can experience uninterrupted chapter flow even " +
                                "if there is network disruption. Please accept the permission request for the full " +
                                "feature app access. You can always change permissions later from settings section on your phone" ,
                        "OK",
                        "Cancel"
                    )
                }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Resetting here makes a repeated tap start again from index 0; a bucket with
                    // three letters fills both lists with three entries.
                    chapterAudioList.clear()
                    chapterAudioNameList.clear()
                    downloadInt = 0
                    for (letter in Events.getInstance()!!
                        .chapterBuckets.data[chapterHolder.imagview.tag.toString().toInt()].buckets!!) {
                        val audioName = letter.audio
                        chapterAudioList.add("https://audio.cdn.example/" + audioName)
                        chapterAudioNameList.add(audioName)
                    }
                    // An empty bucket skips downloading and navigates straight away.
                    if (chapterAudioList.isEmpty()) {
                        FlowController.jumpToChapterBucketActivity(activity, chapterHolder.imagview.tag.toString().toInt())
                    } else {
                    // Progress stays shown until the chain ends in completion, cancel or error.
                    fragment.showProgress()
                    downloadFiles(
                        chapterAudioList[downloadInt], chapterAudioNameList[downloadInt],
                        chapterHolder.imagview.tag.toString().toInt()
                    )
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return Events.getInstance()!!.chapterBuckets.data.size
    }

    /**
     * Each file is saved as fileName plus ".nomedia" inside Commonmethod.folderName under the
     * app's private files directory, and postion is passed along unchanged so the final callback
     * knows where to navigate.
     */
    fun downloadFiles(url: String, fileName: String,postion : Int) {
        val sd: File = activity.applicationContext.filesDir
        val mFolderPath: String = sd.absolutePath
        val folder = File(mFolderPath, Commonmethod.folderName)
        val f1 = File(folder, fileName)
        // The start, pause and progress listeners are empty; only cancel and the download result
        // affect the flow.
        PRDownloader.download(url, folder.path, "$fileName.nomedia")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener(object : OnCancelListener {
                // A cancel ends the chain: the files after this one are not fetched, and no
                // navigation happens.
                override fun onCancel() {
                    fragment.hideProgress()
                    Commonmethod.toastMessage(
                        "Error occur!!...Please try again.",
                        activity
                    )
                }
            })
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // With three files, each completion moves the index 0→1, then 1→2, then 2→3;
                    // at 3 the check 3 > 3 fails, so progress is hidden and the screen opens.
                    downloadInt = downloadInt + 1
                    if (chapterAudioList.size > downloadInt) {
                        downloadFiles(
                            chapterAudioList[downloadInt],
                            chapterAudioNameList[downloadInt],postion
                        )
                    } else {
                        fragment.hideProgress()
                        FlowController.jumpToChapterBucketActivity(activity,postion)
                    }

                }

                // An error stops the chain at the current index; the next tap resets the index and
                // downloads the bucket again from the first file.
                override fun onError(error: com.downloader.Error) {
                    fragment.hideProgress()
                    Commonmethod.toastMessage(
                        "Error occur!!...Please try again.",
                        this@ChapterCategoryBucketAdapter.activity
                    )
                }
            })
    }

    /**
     * textView and txtTitle both receive bucket_title, and txtLevelQuestionCount receives the
     * bucket count.
     */
    class ChapterBucketHolder(v: View): ChapterCategoryBucketAdapter.ViewHolder(v) {
        internal var textView : AppCompatTextView=v.findViewById(R.id.adapter_chapteradapter_textview)
        internal var txtTitle: AppCompatTextView
        internal var txtLevelQuestionCount: AppCompatTextView
        internal var imagview : AppCompatImageView=v.findViewById(R.id.adapter_chapteradapter_imagview)

        init {
            txtTitle = v.findViewById(R.id.txtTitle)
            txtLevelQuestionCount = v.findViewById(R.id.txtLevelQuestionCount)
        }
    }

    /**
     * Open base type that fixes the adapter's generic parameter, so ChapterBucketHolder can
     * subclass it and be returned from onCreateViewHolder.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
