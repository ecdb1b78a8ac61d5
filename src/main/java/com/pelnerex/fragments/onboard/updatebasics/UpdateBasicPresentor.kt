/*
 * Collects the onboarding basics (reason, language and fluency) and either starts a demo lesson or
 * saves the choices to the user's profile. fetchReason, fetchFleuency and fetchLanguage fill the
 * pickers through the view. fetchDemo validates the choices and loads the demo questions into the
 * shared Events instance. It then gathers every audio file those questions use into two parallel
 * lists, and downloadFiles fetches them one at a time, advancing the shared index downloadInt
 * until the demo can open. onValidateInputs posts the choices; after a social sign-up it also
 * stores the session and reports the login to analytics.
 */
package com.pelnerex.fragments.onboard.updatebasics

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.fluency.FetchFluency
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.OnBoard.basicprofile.reason.FetchReason
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPost
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPostResponse
import com.pelnerex.model.demoTask.FetchDemoApiPost
import com.pelnerex.model.demoTask.FetchDemoResponse
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import rx.Subscription
import timber.log.Timber

/**
 * Drives UpdateBasicView from network callbacks. Every request shows progress first, and each
 * result or error path hides it again. The activity is used for navigation, toasts, file storage
 * and analytics.
 */
class UpdateBasicPresentor(val updateBasicView: UpdateBasicView, val activity: Activity) {
    private var subscription: Subscription? = null

    /**
     * Download URLs for the demo's audio. Entry i pairs with entry i of questionsListName, so both
     * lists must always be appended together.
     */
    private val questionsList = ArrayList<String>()
    private val questionsListName = ArrayList<String>()

    /**
     * Checks the three choices in order and stops at the first empty one. For example, with reason
     * set and language empty, the reason error is cleared, the language error is shown, and the
     * frequency is never looked at.
     */
    fun fetchDemo(reason: String, language: String, freuency: String) {

            if (reason.isEmpty()) {
                updateBasicView.validateReason("Please select reason")
                return
            } else
                updateBasicView.removeReason()

            if (language.isEmpty()) {
                updateBasicView.validateLanguage("Please select language")
                return
            } else
                updateBasicView.removeLanguage()

            if (freuency.isEmpty()) {
                updateBasicView.validateFreuency("Please select fluemcy")
                return
            } else
                updateBasicView.removeFreuency()

            updateBasicView.showProgress()
            // The post carries frequency, language and reason in that order; the constructor's
            // parameter order must match.
            subscription = UpdateBasicTasks.fetchDemo(FetchDemoApiPost(freuency,language,reason), object : CallbackApis<FetchDemoResponse> {
                override fun returnResult(t: FetchDemoResponse) {
                    if (t.error_code == ApiStatusCode.SUCCESS) {
                        val instance = Events.instance!!
                        // Stores the demo on the shared Events singleton, so the loop below and
                        // the demo screen read the same questions. The `!!` throws if the
                        // singleton has not been created.
                        instance.selectedQuestions=t.data
                        // Records when the demo began, as dot-separated fields from year down to
                        // seconds.
                        instance.chapterStartTime = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
                        questionsList.clear()
                        questionsListName.clear()
                        // Resets the download index so a repeated demo request starts again from
                        // the first file rather than from where an earlier chain stopped.
                        downloadInt = 0
                        // Collect the audio files each question needs, to download them before the demo starts
                        for (i in 0 until t.data.questions.size) {
                            val questionType = t.data.questions[i].question_type!!
                            // A question type not listed here adds no audio. A question of that
                            // kind still counts toward the empty check below, but adds nothing to
                            // download.
                            when (questionType.title) {
                                QuestionAnswerActvity.Q_LISTEN_AND_TYPE -> {
                                    // selectedQuestions was set to t.data just above, so this
                                    // reads the same question as t.data.questions[i].
                                    val audio = instance.selectedQuestions.questions[i].word_id!!.audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }

                                QuestionAnswerActvity.Q_CHOOSE_CORRECT_SOLUTION, QuestionAnswerActvity.Q_LEARN_THE_PERSONAL_PRONOUNS -> {
                                    val audio = instance.selectedQuestions.questions[i].word_id!!.audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }

                                QuestionAnswerActvity.Q_CHOOSE_CORRECT_TRANSLATION -> {
                                    // Adds one file for every entry of multiple_word_id, so a
                                    // question with four translations queues four downloads.
                                    for (j in instance.selectedQuestions.questions[i].multiple_word_id.indices) {
                                        val audio = instance.selectedQuestions.questions[i].multiple_word_id[j].audio
                                        questionsList.add("https://media.example/" + audio)
                                        questionsListName.add(audio)
                                    }
                                }

                                QuestionAnswerActvity.Q_MATCH_THE_CORRECT_ITEMS -> {
                                    // Every option contributes its own audio, so a match question
                                    // queues as many files as it has options.
                                    for (j in instance.selectedQuestions.questions[i].options.indices) {
                                        val audio = instance.selectedQuestions.questions[i].options[j].audio
                                        questionsList.add("https://media.example/" + audio)
                                        questionsListName.add(audio)
                                    }
                                }

                                QuestionAnswerActvity.Q_LISTEN_DIALOG_FILL_GAP, QuestionAnswerActvity.Q_COMPLETE_THE_DIALOG -> {
                                    // question_audio holds several names separated by commas; for
                                    // example, "a.mp3, b.mp3" becomes two files, "a.mp3" and
                                    // "b.mp3", once the spaces are trimmed.
                                    val split = instance.selectedQuestions.questions[i].question_audio.split(",")
                                            .map { it.trim() }
                                    for (audio in split) {
                                        questionsList.add("https://media.example/" + audio)
                                        questionsListName.add(audio)
                                    }

                                }

                                QuestionAnswerActvity.Q_COMPLETE_THE_MISSING_PRONOUN -> {
                                    // Only the first option's audio is queued, and an empty
                                    // options list throws here.
                                    val audio = instance.selectedQuestions.questions[i].options[0].audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }

                                QuestionAnswerActvity.Q_COMPLETE_THE_SENTENCE -> {
                                    val audio = instance.selectedQuestions.questions[i].question_audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }

                                QuestionAnswerActvity.Q_WRITE_THE_TRANSLATION -> {
                                    val audio = instance.selectedQuestions.questions[i].options[0].audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }

                                QuestionAnswerActvity.Q_SORT_THE_ITEMS -> {
                                    val audio = instance.selectedQuestions.questions[i].word_id!!.audio
                                    questionsList.add("https://media.example/" + audio)
                                    questionsListName.add(audio)
                                }


                            }
                        }

                        // Starts the chain at index downloadInt. A demo without questions shows
                        // an error toast; one whose questions need no audio opens straight away.
                        if (t.data.questions.isEmpty()) {
                            updateBasicView.hideProgress()
                            Commonmethod.toastMessage("Error while loading demo...Please try again", activity)
                        } else if (questionsList.isEmpty()) {
                            updateBasicView.hideProgress()
                            FlowController.jumpToDemo(activity)
                            (activity as? OnBoardActivity)?.removeFragment(OnBoardActivity.TAG_BASIC)
                        } else {
                            // Only the first file is requested here. Each later file is started
                            // from the completion callback of the one before, so the downloads run
                            // strictly in sequence.
                            downloadFiles(questionsList[downloadInt],questionsListName[downloadInt])
                        }


                    } else {
                        updateBasicView.hideProgress()
                        updateBasicView.apiMessage(t.message)
                    }
                }

                // A network failure only logs and hides progress; no message is shown to the user.
                override fun error(throwable: Throwable) {
                    Timber.v(throwable)
                    updateBasicView.hideProgress()
                }
            })
        }

    /**
     * Loads the reason choices. Progress is hidden before the result is checked, so both the
     * success and the API-error branches leave the view idle.
     */
    fun fetchReason() {
        updateBasicView.showProgress()
        subscription = UpdateBasicTasks.fetchReasons(object : CallbackApis<FetchReason> {
            override fun returnResult(t: FetchReason) {
                    updateBasicView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    updateBasicView.updateReason(t.data)
                } else {
                    updateBasicView.apiMessage(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                updateBasicView.hideProgress()
            }
        })
    }

    /**
     * Loads the fluency choices with the same show, hide, then update or message pattern as
     * fetchReason.
     */
    fun fetchFleuency() {
        updateBasicView.showProgress()
        subscription = UpdateBasicTasks.fetchFluency(object : CallbackApis<FetchFluency> {
            override fun returnResult(t: FetchFluency) {
                    updateBasicView.hideProgress()
                    if (t.error_code == ApiStatusCode.SUCCESS) {
                        updateBasicView.updateFluency(t.data)
                    } else {
                        updateBasicView.apiMessage(t.message)
                    }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                updateBasicView.hideProgress()
            }
        })
    }

    /**
     * Saves the basics. Only reason and language are required here: the frequency error is cleared
     * whatever its value, and the frequency is sent as given. type decides whether the response
     * also logs the user in.
     */
    fun onValidateInputs(reason: String, language: String, freuency: String, type:String) {

            if (reason.isEmpty()) {
                updateBasicView.validateReason("Please select reason")
                return
            } else
                updateBasicView.removeReason()

            if (language.isEmpty()) {
                updateBasicView.validateLanguage("Please select language")
                return
            } else
                updateBasicView.removeLanguage()
                updateBasicView.removeFreuency()

            updateBasicView.showProgress()

            // The user id is read from preferences at call time, so it must already be stored
            // before this runs.
            UpdateBasicTasks.updateBasic(UpdateBasicPost(language,reason,freuency, AppPref.getUserId()), object : CallbackApis<UpdateBasicPostResponse> {
                override fun returnResult(t: UpdateBasicPostResponse) {
                    updateBasicView.hideProgress()
                    if (t.error_code == ApiStatusCode.SUCCESS) {
                        updateBasicView.apiMessage(t.message)
                        // Only a social sign-up sets up the session from this response. Other
                        // types just show the message and close the fragment.
                        if (type== CompleteProfileFragment.TYPE_SOCIAL_SIGNUP) {

                            AppPref.setUserId(t.data._id)
                            AppPref.setUserToken(t.token)
                            AppPref.setUsername(t.data.name)
                            AppPref.setUserDOB(t.data.dob)
                            AppPref.setUserAbout(t.data.about)
                            AppPref.setUserPic(t.data.pic)
                            AppPref.setUserReason(t.data.reason)
                            AppPref.setUserLanguage(t.data.language._id)
                            AppPref.setUserLanguageImage(t.data.language.bg_image)
                            AppPref.setUserFrequecny(t.data.fluency)
                            AppPref.setIsLogin()

                            val userData = HashMap<String, Any>()
                            userData.put("USER_ID", t.data._id)
                            userData.put("NAME", t.data.name)
                            userData.put("EMAIL", t.data.email)
                            userData.put("SIGNEDUPON", Date())
                            userData.put("LANGUAGE_NAME", t.data.language.name)
                            Smartech.getInstance(WeakReference(activity)).updateUserProfile(userData)
                            Smartech.getInstance(WeakReference(activity)).setUserIdentity(t.data._id);
                            Smartech.getInstance(WeakReference(activity)).login(t.data.email);
                            Hansel.getUser().setUserId(t.data.email);

                            // One timestamp, formatted with a time-zone name, is shared by the
                            // Smartech event and the Firebase event so both report the same login
                            // time.
                            val timeOfLogin =SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z").format(Date())
                            val eventAttributes = HashMap<String, Any>()
                            eventAttributes.put("Email",AppPref.getUserEmail())
                            eventAttributes.put("User_Id",AppPref.getUserId())
                            eventAttributes.put("Time of Login",timeOfLogin)
                            Smartech.getInstance(WeakReference(activity)).trackEvent("Successful Login", eventAttributes)

                            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            val firbaseParams=Bundle()
                            firbaseParams.putString("email",AppPref.getUserEmail())
                            firbaseParams.putString("user_id",AppPref.getUserId())
                            firbaseParams.putString("time_of_login",timeOfLogin)
                            firebaseAnalytics.logEvent("successful_login", firbaseParams)


                            FlowController.jumpToDashboard(activity!!)
                        }
                        (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_BASIC)
                    } else {
                        updateBasicView.apiMessage(t.message)
                    }
                }

                // As with the other requests, a failure logs and hides progress but leaves the
                // form as it was.
                override fun error(throwable: Throwable) {
                    Timber.v(throwable)
                    updateBasicView.hideProgress()
                }
            })

    }

    /**
     * Loads the language choices the same way the reason and fluency lists are loaded.
     */
    fun fetchLanguage() {
        updateBasicView.showProgress()
        subscription = UpdateBasicTasks.fetchLanguage(object : CallbackApis<FetchLanguage> {
            override fun returnResult(t: FetchLanguage) {
                updateBasicView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    updateBasicView.updateLanguage(t.data)
                } else {
                    updateBasicView.apiMessage(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                updateBasicView.hideProgress()
            }
        })
    }

    /**
     * Index of the file currently downloading within questionsList. It is shared by fetchDemo,
     * which resets it, and downloadFiles, which advances it after each completed file.
     */
    private var downloadInt = 0
    /**
     * Downloads one audio file into the app's private files folder under Commonmethod.folderName.
     * On success it recurses for the next index until every file is present, then opens the demo.
     */
    fun downloadFiles(url: String, fileName: String) {
        val path = activity.applicationContext.filesDir.absolutePath
        val dirPath = File(path, Commonmethod.folderName)
        val providedfile = File(dirPath, fileName)
        val targetFile = File(dirPath, "$fileName.nomedia")
        // Resolves the target path and rejects any name that leaves the folder; a name such as
        // "../x" fails this test. The appended separator stops a sibling folder whose name merely
        // begins with the same text from matching.
        if (!targetFile.canonicalPath.startsWith(dirPath.canonicalPath + File.separator)) {
            updateBasicView.hideProgress()
            // The toast ends with the failing index; a failure on the third file appends 2. The
            // chain stops here, and progress is hidden.
            Commonmethod.toastMessage("Error while loading demo...Please try again"+downloadInt, activity)
            return
        }


        // Each file is saved under its own name with ".nomedia" appended, which is the name
        // targetFile checked above.
        PRDownloader.download(url, dirPath.path, "$fileName.nomedia") //File Name withextension
            .build()
            .setOnStartOrResumeListener {
            }
            .setOnPauseListener {
            }
            .setOnCancelListener(object : OnCancelListener {
                // A cancelled download ends the chain like an error: no later file is requested
                // and the demo is not opened.
                override fun onCancel() {
                    updateBasicView.hideProgress()
                    Commonmethod.toastMessage("Error while loading demo...Please try again"+downloadInt, activity)
                }
            })
            .setOnProgressListener {
            }
            .start(object : OnDownloadListener {
                override fun onError(error: com.downloader.Error?) {
                    updateBasicView.hideProgress()
                    Commonmethod.toastMessage("Error while loading demo...Please try again"+downloadInt, activity)
                }

                override fun onDownloadComplete() {
                    // Advances before the comparison. With three files, completing index 2 makes
                    // downloadInt 3, and since 3 is not less than the size, the demo opens.
                    downloadInt++
                    if(questionsList.size>downloadInt){
                        downloadFiles(questionsList[downloadInt],questionsListName[downloadInt])
                    }else{
                        updateBasicView.hideProgress()
                        FlowController.jumpToDemo(activity)
                        // The basic fragment is removed 500 ms after the demo screen is launched
                        // rather than in the same step. The `is` check skips the removal for any
                        // activity other than OnBoardActivity.
                        val handler = Handler()
                        handler.postDelayed({
                            if (activity is OnBoardActivity) {
                                activity.removeFragment(OnBoardActivity.TAG_BASIC)
                            }
                        }, 500)
                    }


                }

            })


    }

}
