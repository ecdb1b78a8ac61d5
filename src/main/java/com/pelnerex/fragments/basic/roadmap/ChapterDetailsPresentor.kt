/*
 * Loads a chapter through OnLevelTasks, stores the response in the shared Events singleton, and
 * downloads the question audio that is not yet on disk before moving the user on. fetchChapter
 * fills two parallel lists, download URLs and audio names, and downloadFiles then walks them one
 * at a time using downloadInt as a cursor. Each finished or skipped file triggers the next one.
 * Once the cursor passes the end of the list, jumToDashBoard either opens the short
 * start-description screen or launches the question-answer screen. fetchChapter must run before
 * downloadFiles, because only fetchChapter fills the lists.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.Events
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.chaptertask.FetchChapterResponse
import com.pelnerex.model.chaptertask.FetchChapterTaskApi
import com.pelnerex.tasks.OnLevelTasks
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import rx.Subscription

/**
 * The view receives the progress and message calls. The activity supplies the files directory, the
 * toast context and navigation, and switchToDashBoard expects it to be a DashboardActvity.
 */
class ChapterDetailsPresentor(var chapterDetailsView: ChapterDetailsView, val activity: Activity) {
    /**
     * Assigned only in fetchChapter, so reading it before the first fetch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription
    /**
     * Download URLs waiting to be fetched; entry i pairs with questionsListName[i].
     */
    private val questionsList = ArrayList<String>()
    /**
     * Audio names in the same order as questionsList, also used to stop the same audio from being
     * queued twice.
     */
    private val questionsListName = ArrayList<String>()
    /**
     * Index of the next entry to download in both lists. Nothing in this class clears the lists or
     * resets this index, so a second fetchChapter on the same presenter appends to the lists and
     * resumes from the stored position.
     */
    private var downloadInt: Int = 0

    /**
     * Shows progress and starts the chapter request. Inside the callback, `activity` is this
     * parameter, not the constructor property, so file lookups and the QuestionAnswerActvity check
     * use whatever was passed here.
     */
    fun fetchChapter(
        changeFragment: ChangeFragment,
        activity: Activity,
        isDevnagari: Boolean,
        chapterId: String,
        fragmentManager: FragmentManager,
        chapterDetailFragment: ChapterDetailFragment
    ) {
        chapterDetailsView.showProgress()
        subscription =
                OnLevelTasks.fetchChapterLevel(
                    FetchChapterTaskApi(
                        isDevnagari,
                        chapterId
                    ),
                    object : CallbackApis<FetchChapterResponse> {
                        // Runs with the fetched chapter: it stamps the start time, copies the
                        // two-minute intro fields onto the selected chapter, and keeps the full
                        // data as selectedQuestions for the question screens.
                        override fun returnResult(fetchCourseLevelResponse: FetchChapterResponse) {
                            var event = Events.instance!!
                            // The pattern gives dot-separated year, month, day, hour, minute and
                            // second, formatted in the device's default locale and time zone.
                            val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
                            val currentDateAndTime: String = sdf.format(Date())
                            event.chapterStartTime = currentDateAndTime
                            val chapterSelectedData = event.selectedChapter
                            chapterSelectedData.twomintitle =
                                fetchCourseLevelResponse.data.twomintitle
                            chapterSelectedData.twominwebview =
                                fetchCourseLevelResponse.data.twominwebview
                            chapterSelectedData.twomintop =
                                fetchCourseLevelResponse.data.twomintop
                            chapterSelectedData.twominimage =
                                fetchCourseLevelResponse.data.twominimage
                            chapterSelectedData.twominvideo =
                                fetchCourseLevelResponse.data.twominvideo
                            chapterSelectedData.two_min_id =
                                fetchCourseLevelResponse.data.two_min_id
                            event.selectedChapter = chapterSelectedData
                            event.selectedQuestions = fetchCourseLevelResponse.data
                            // Tracks the position of `i` so the branches can read
                            // questions[count], which is the same element as `i`.
                            var count = 0

                            // Collect the audio files of the chapter's questions that are not stored locally yet
                            for (i in event.selectedQuestions.questions) {
                                // Only the first matching branch runs, and question types not
                                // listed here queue nothing. Every branch looks for
                                // "<name>.nomedia" inside filesDir/folderName and queues the name
                                // only if that file is absent and the name is not already queued.
                                // For example, two questions that share audio "a1" queue it once.
                                when {
                                    i.question_type!!.title == QuestionAnswerActvity.Q_LISTEN_AND_TYPE -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].word_id!!.audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    // Unlike the other branches, this one also matches on the
                                    // question type's _id.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_LISTEN_LISTEN_AUDIO || i.question_type!!._id == QuestionAnswerActvity.Q_LISTEN_LISTEN_AUDIO_ID -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].word_id!!.audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    i.question_type!!.title == QuestionAnswerActvity.Q_CHOOSE_CORRECT_SOLUTION || i.question_type!!.title == QuestionAnswerActvity.Q_LEARN_THE_PERSONAL_PRONOUNS -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].word_id!!.audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    // Every entry of multiple_word_id contributes its own audio,
                                    // not just the first.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_CHOOSE_CORRECT_TRANSLATION -> {
                                        event.selectedQuestions.questions[count].multiple_word_id.forEach {
                                            val audioName = it.audio
                                            val mDirectory = File(
                                                activity.filesDir.absolutePath,
                                                Commonmethod.folderName
                                            )
                                            val file = File(mDirectory, audioName + ".nomedia")
                                            if (!file.exists() && !questionsListName.contains(audioName)) {
                                                questionsList.add("https://cdn.example/$audioName")
                                                questionsListName.add(audioName)
                                            }
                                        }
                                    }
                                    // Each option's audio is checked separately, so a question
                                    // with four options can queue up to four files.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_MATCH_THE_CORRECT_ITEMS -> {
                                        event.selectedQuestions.questions[count].options.forEach {
                                            val audioName = it.audio
                                            val mDirectory = File(
                                                activity.filesDir.absolutePath,
                                                Commonmethod.folderName
                                            )
                                            val file = File(mDirectory, audioName + ".nomedia")
                                            if (!file.exists() && !questionsListName.contains(audioName)) {
                                                questionsList.add("https://cdn.example/$audioName")
                                                questionsListName.add(audioName)
                                            }
                                        }
                                    }
                                    // question_audio holds several names separated by commas, and
                                    // each one is trimmed. For example, "d1, d2" becomes ["d1",
                                    // "d2"], and both are checked.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_LISTEN_DIALOG_FILL_GAP || i.question_type!!.title == QuestionAnswerActvity.Q_COMPLETE_THE_DIALOG -> {
                                        val audioObj =
                                            event.selectedQuestions.questions[count].question_audio
                                                .split(",")
                                                .map { it.trim() }
                                        audioObj.forEach {aud->
                                            val mDirectory = File(
                                                activity.filesDir.absolutePath,
                                                Commonmethod.folderName
                                            )
                                            val file = File(mDirectory, aud + ".nomedia")
                                            if (!file.exists() && !questionsListName.contains(aud)) {
                                                questionsList.add("https://cdn.example/$aud")
                                                questionsListName.add(aud)
                                            }
                                        }
                                    }
                                    // Only the first option's audio is used; an empty options list
                                    // throws IndexOutOfBoundsException here.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_COMPLETE_THE_MISSING_PRONOUN -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].options[0].audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    // The whole question_audio string is treated as one name, with
                                    // no comma splitting.
                                    i.question_type!!.title == QuestionAnswerActvity.Q_COMPLETE_THE_SENTENCE -> {
                                        var audioName =
                                            event.selectedQuestions.questions[count].question_audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    i.question_type!!.title == QuestionAnswerActvity.Q_WRITE_THE_TRANSLATION -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].options[0].audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                    i.question_type!!.title == QuestionAnswerActvity.Q_SORT_THE_ITEMS -> {
                                        val audioName =
                                            event.selectedQuestions.questions[count].word_id!!.audio
                                        val mDirectory = File(
                                            activity.filesDir.absolutePath,
                                            Commonmethod.folderName
                                        )
                                        val file = File(mDirectory, audioName + ".nomedia")
                                        if (!file.exists() && !questionsListName.contains(audioName)) {
                                            questionsList.add("https://cdn.example/$audioName")
                                            questionsListName.add(audioName)
                                        }
                                    }
                                }
                                // Advances after every question, matched or not, so count stays
                                // aligned with `i`.
                                count++
                            }

                            if (activity is QuestionAnswerActvity) {
                                activity.showProgress()
                            }
                            // When the cursor is already at or past the list end, navigation
                            // happens without any download. For example, an empty list with
                            // downloadInt 0 gives 0 <= 0.
                            if (questionsList.size <= downloadInt) {
                                jumToDashBoard(changeFragment)
                            } else {
                                downloadFiles(changeFragment,questionsList[downloadInt], questionsListName[downloadInt])
                            }
                        }

                        // Hides progress and reports "message_localizedMessage" only when
                        // localizedMessage is non-null. Otherwise the failure is silent apart from
                        // the hidden progress.
                        override fun error(throwable: Throwable) {
                            chapterDetailsView.hideProgress()
                            throwable.localizedMessage?.run {
                                chapterDetailsView.apiMessage(throwable.message + "_" + throwable.localizedMessage)
                            }
                        }
                    }
                )
    }

    /**
     * Downloads one file into filesDir/folderName. The completion callback advances downloadInt
     * and calls this method again, so files are fetched strictly in sequence rather than in
     * parallel.
     */
    fun downloadFiles(changeFragment: ChangeFragment,url: String, fileName: String) {
        val path = activity.applicationContext.filesDir.absolutePath
        val mDirectory = File(path, Commonmethod.folderName)
        val mNewFile = File(mDirectory, fileName)

        // Skips any name whose target resolves outside the audio folder, advancing to the next
        // entry without downloading. For example, a name "../x" resolves to a path outside the
        // folder and is skipped. This skip path recurses synchronously, not through a callback.
        if (!isInsideDirectory(mDirectory, File(mDirectory, fileName + ".nomedia"))) {
            downloadInt += 1
            if (questionsList.size > downloadInt) {
                downloadFiles(changeFragment,questionsList[downloadInt], questionsListName[downloadInt])
            } else {
                jumToDashBoard(changeFragment)
            }
            return
        }

        // The ".nomedia" suffix matches the existence check in fetchChapter, so a file saved here
        // is not queued again by a later fetch.
        PRDownloader.download(url, mDirectory.path, fileName + ".nomedia")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener(object : OnCancelListener {
                // Cancellation hides progress and shows a toast with the current index appended.
                // No next download or navigation follows, so the chain stops here.
                override fun onCancel() {
                    chapterDetailsView.hideProgress()
                    Commonmethod.toastMessage(
                        "Error while loading chapter...Please try again" + downloadInt,
                        activity
                    )
                }

            })
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                // A failed download stops the chain the same way, leaving downloadInt at the
                // failing entry and not navigating.
                override fun onError(error: com.downloader.Error?) {
                    chapterDetailsView.hideProgress()
                    Commonmethod.toastMessage(
                        "Error while loading chapter...Please try again" + downloadInt,
                        activity
                    )
                }

                // Only reached after a successful download, which is the only place the
                // asynchronous chain continues.
                override fun onDownloadComplete() {
                    // Download the queued files one after another
                    downloadInt += 1
                    if (questionsList.size > downloadInt) {
                        downloadFiles(changeFragment,questionsList[downloadInt], questionsListName[downloadInt])
                    } else {
                        jumToDashBoard(changeFragment)
                    }
                }
            })
    }

    /**
     * canonicalPath resolves "." and ".." segments and symbolic links before the comparison.
     * Appending the separator stops a sibling such as "/data/f/audioX/a" from passing for base
     * "/data/f/audio". The directory itself also fails, since it lacks the trailing separator.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val base = directory.canonicalPath
        val target = file.canonicalPath
        return target.startsWith(base + File.separator)
    }

    /**
     * Called once the download queue is finished. twomintop enables the intro only when its text
     * is "true", ignoring case.
     */
    fun jumToDashBoard(changeFragment: ChangeFragment) {
        chapterDetailsView.hideProgress()
        if (Events.instance!!.selectedChapter.twomintop.toBoolean()) {
            // A non-null but empty title skips the intro and goes straight to the questions. A
            // null title still shows the intro.
            if (Events.instance!!.selectedChapter.twomintitle != null && Events.instance!!.selectedChapter.twomintitle!!.length == 0) {
                switchToDashBoard()
                return
            }
            chapterStartTwoSecRead(changeFragment)
        } else {
            switchToDashBoard()
        }
    }

    /**
     * Launches the question-answer screen first, then removes the chapter detail fragment 500 ms
     * later on the current thread's looper. The cast throws ClassCastException if the activity is
     * not a DashboardActvity.
     */
    private fun switchToDashBoard() {
        FlowController.jumpToQuestionAnswer(activity)
        Handler().postDelayed({
            (activity as DashboardActvity).removeFragment(ChapterDetailFragment.chapterDetail, false)
        }, 500)
    }

    /**
     * The bundle's start marker tells ChapterDetailStartEndShortDescFragment to show the
     * chapter-start version rather than the end version. The screen is chosen by the
     * CHAPTERDETAILSSTARTENDSHORTDESC key, and a plain Fragment() is passed alongside it.
     */
    private fun chapterStartTwoSecRead(changeFragment: ChangeFragment) {

        val bundle = Bundle()
        bundle.putString(
            ChapterDetailStartEndShortDescFragment.bundle_chapter_detail,
            ChapterDetailStartEndShortDescFragment.bundle_chapter_detail_start
        )
        changeFragment.changefragment(
            bundle,
            ChangeFragment.CHAPTERDETAILSSTARTENDSHORTDESC, Fragment()
        )
    }
}
