/*
 * Loads vocabulary bucket data for a language or category and reports the results through a
 * VocabBucketsView. fetchVocabBuckets stores the category list on the Events singleton and turns
 * each entry's audio file into a download URL and a file name. downloadFiles then fetches these
 * files one at a time. It moves to the next file only from the completion callback of the previous
 * one. After the last file it opens the category screen with the stored title and cat_id. The Rx
 * subscription of the latest request is kept so unSubscribe can cancel it.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket.presentor

import android.app.Activity
import android.util.Log
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.Events
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryParentsFragments
import com.pelnerex.fragments.wordbox.vocabcategorybucket.view.VocabBucketsView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.model.wordbox.VocabCategoryResponse
import com.pelnerex.tasks.WordBoxTaks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import rx.Subscription
import java.io.File

class VocabBucketsPresntor(var vocabBucketsView: VocabBucketsView, val activity: Activity) {

    /**
     * Each fetch call replaces this, so it always refers to the most recent request only.
     */
    private var subscription: Subscription? = null
    /**
     * Filled together with vocabAudioNameList, so the same index gives the URL and the file name
     * of one entry.
     */
    private val vocabAudioList = arrayListOf<String>()
    private val vocabAudioNameList = arrayListOf<String>()
    /**
     * Index of the file being downloaded. It is reset to 0 for each category fetch and advanced
     * once per completed download.
     */
    private var downloadInt = 0
    /**
     * Title and cat_id are kept in fields because the navigation at the end of the download chain
     * runs long after fetchVocabBuckets has returned.
     */
    private var title = ""
    private var cat_id = ""

    fun fetchBucketsVocabs(
        userId: String,
        vocabBucketCategoryParentsFragments: VocabBucketCategoryParentsFragments
    ) {

        // Progress is shown before the request, and both callbacks hide it.
        vocabBucketsView.showProgress()
        subscription = WordBoxTaks.fetchBucketsVocab(userId, object : CallbackApis<Any> {
            override fun returnResult(t: Any) {
                vocabBucketsView.hideProgress()
                vocabBucketsView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                vocabBucketsView.hideProgress()
                // If the throwable has no localized message, only the progress indicator is
                // hidden.
                throwable.localizedMessage?.let { vocabBucketsView.apiMessage(it) }
            }

        })
    }

    fun fetchVocabBuckets(title: String, languageId: String, cat_id: String, isSanScript: Boolean) {

        vocabBucketsView.showProgress()
        // Stored before the request starts, so the final download callback can pass them to the
        // category screen.
        this.title = title
        this.cat_id = cat_id

        subscription = WordBoxTaks.fetchVocabCategory(
            languageId,
            cat_id,
            isSanScript,
            object : CallbackApis<VocabCategoryResponse> {
                override fun returnResult(vocabCategoryResponse: VocabCategoryResponse) {
                    // The response data is kept on the shared Events instance, and the lists below
                    // are built from that stored copy.
                    Events.getInstance()!!.vocabCategoryBuckets = vocabCategoryResponse.data
                    // Clearing the lists and resetting the index keeps a repeated fetch from
                    // appending to an earlier run or starting in the middle of the list.
                    vocabAudioList.clear()
                    vocabAudioNameList.clear()
                    downloadInt = 0
                    Events.getInstance()!!.vocabCategoryBuckets.forEach {
                        val audio = it.audio_file
                        // The URL is a fixed base address with audio_file appended, and the bare
                        // audio_file becomes the local file name.
                        vocabAudioList.add("https://audio.cdn.example/$audio")
                        vocabAudioNameList.add(audio)
                    }

                    // If the category has no entries, the progress indicator is hidden and nothing
                    // is downloaded or opened.
                    if (vocabAudioList.isEmpty()) {
                        vocabBucketsView.hideProgress()
                        return
                    }
                    // Only the first download starts here, and each later one is started by
                    // onDownloadComplete.
                    downloadFiles(vocabAudioList[downloadInt], vocabAudioNameList[downloadInt])
                }

                override fun error(throwable: Throwable) {
                    vocabBucketsView.hideProgress()
                    throwable.localizedMessage?.let { vocabBucketsView.apiMessage(it) }
                }
            })
    }

    // Downloads the audio files one after another, then opens the category screen.
    fun downloadFiles(url: String, fileName: String) {
        // Files are saved under the app's internal files directory in Commonmethod.folderName,
        // each named fileName plus ".nomedia".
        val rootPath = File(activity.applicationContext.filesDir.absolutePath, Commonmethod.folderName)
        val localFile = File(rootPath, fileName)
        // The start, pause and progress listeners do nothing, and only cancel, complete and error
        // change state.
        val downloadId = PRDownloader.download(
            url,
            rootPath.path,
            fileName+".nomedia"
        )
            .build()
            .setOnStartOrResumeListener {
            }
            .setOnPauseListener {
            }
            .setOnCancelListener(object : OnCancelListener {
                // Cancel and error both end the chain: progress is hidden and a toast is shown,
                // with no navigation. downloadInt stays at the failed index until the next
                // fetchVocabBuckets resets it.
                override fun onCancel() {
                    vocabBucketsView.hideProgress()
                    Commonmethod.toastMessage("Error occur!!...Please try again.", activity)
                }
            })
            .setOnProgressListener {

            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Example with three entries: after index 0 completes, downloadInt becomes 1,
                    // which is less than 3, so index 1 is downloaded. After index 2 completes,
                    // downloadInt becomes 3, which is not less than 3, so control reaches the
                    // final else and navigates.
                    downloadInt++
                    if (vocabAudioList != null
                        && vocabAudioNameList != null
                        && vocabAudioList.size > downloadInt
                        && vocabAudioNameList.size > downloadInt
                    ) {
                        downloadFiles(vocabAudioList[downloadInt], vocabAudioNameList[downloadInt])
                    } else if (vocabAudioList == null
                        || vocabAudioNameList == null
                    ) {
                        Log.e("@@@", "Vocab List is null")
                    } else {
                        // The category screen opens only after every file has downloaded, using
                        // the title and cat_id saved by fetchVocabBuckets.
                        vocabBucketsView.hideProgress()
                        FlowController.jumpToVocabBucketCategoryActivity(activity, title, cat_id)
                    }
                }

                override fun onError(error: com.downloader.Error?) {
                    vocabBucketsView.hideProgress()
                    Commonmethod.toastMessage("Error occur!!...Please try again.", activity)
                }

            })
    }

    fun fetchVocabBucketsParents(languageId: String) {

        // If error_code equals ApiStatusCode.SUCCESS, the parent list and the search list are
        // passed to the view. Any other code only hides the progress indicator.
        vocabBucketsView.showProgress()
        subscription = WordBoxTaks.fetchVocabCategoryParents(
            languageId,
            object : CallbackApis<VocabCategoryParentsResponse> {
                override fun returnResult(vocabCategoryParentsResponse: VocabCategoryParentsResponse) {
                    if (vocabCategoryParentsResponse.error_code == ApiStatusCode.SUCCESS) {
                        vocabBucketsView.showVocabBucketParents(
                            vocabCategoryParentsResponse.data,
                            vocabCategoryParentsResponse.search
                        )
                    } else {
                        vocabBucketsView.hideProgress()
                    }
                }

                override fun error(throwable: Throwable) {
                    vocabBucketsView.hideProgress()
                    throwable.localizedMessage?.let { vocabBucketsView.apiMessage(it) }
                }
            })
    }

    /**
     * This cancels only the latest API request, and downloads run through PRDownloader, which is
     * not tied to this subscription.
     */
    fun unSubscribe() {
        if (subscription != null && subscription != null) {
            subscription!!.unsubscribe()
        }
    }

}
