/*
 * Drives the sign-up screen by starting Facebook or Google sign-in, handing the Google result back
 * to the view, and calling the backend to fetch languages or register a social account. Each
 * network call shows progress on the view before it starts and hides it on both result and error.
 * Each call's Subscription goes into one shared field, so a later call replaces the earlier
 * handle. After a successful social sign-up the returned profile is saved to AppPref, the user and
 * a registration event are reported to Smartech, Hansel and Firebase, and the dashboard opens.
 * Server-side failures are shown as a message, while thrown errors are only logged.
 */
package com.pelnerex.fragments.onboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiPost
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.FlowController
import com.pelnerex.utils.RequestCodes
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import rx.Subscription
import timber.log.Timber
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * loginView receives every UI callback; activity is the context for the Smartech and Firebase
 * calls and for dashboard navigation.
 */
class SignupPresentor(private val loginView: SignupView, private val activity: Activity) {
    /**
     * Holds only the most recent request, which is overwritten by fetchLanguage or socialSignUp.
     */
    private var subscription: Subscription? = null


    /**
     * The fragment is passed as host, so this presenter gets no login result from this call.
     */
    fun onClickOnFacebookLogin(loginFragment: SignUpFragment, asList: List<String>) {
        LoginManager.getInstance().logInWithReadPermissions(
            loginFragment,
            asList,
        )
    }

    fun onClickGoogleLogin(loginFragment: SignUpFragment, googleSignInClient: GoogleSignInClient?) {
        // googleSignInClient must be non-null, or the !! throws before any intent is started.
        val signInIntent: Intent = googleSignInClient!!.signInIntent
        // The result comes back to the fragment's activity-result handling under
        // RequestCodes.GMAIL_SIGN_IN, not to this presenter.
        loginFragment.startActivityForResult(signInIntent, RequestCodes.GMAIL_SIGN_IN)

    }


    /**
     * Pass-through so the fragment can route the Google task through the presenter back to the
     * view.
     */
    fun googleSignInResultP(result: Task<GoogleSignInAccount>) {
        loginView.googleSignInResultP(result)
    }

    fun fetchLanguage() {
        loginView.showProgress()
        subscription = UpdateBasicTasks.fetchLanguage(object : CallbackApis<FetchLanguage> {
            override fun returnResult(t: FetchLanguage) {
                loginView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    // The response is kept in a static field on SelectLanguageFragment before
                    // navigating, so the next screen can read it.
                    SelectLanguageFragment.fetchLanguage = t
                    loginView.navigateToNext()
                } else {
                    loginView.apiMessage(t.message)
                }
            }

            // Errors are logged and the spinner is cleared, but no message reaches the user.
            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                loginView.hideProgress()
            }
        })
    }

    fun unSubscribe() {
        // Cancels only the request still held in subscription, if any.
        subscription?.unsubscribe()
    }

    fun socialSignUp(id: String?, name: String, email: String?, picture: String) {

        loginView.showProgress()
        // id and email must be non-null, since the !! throws here after showing progress; email
        // fills both its positions and the remaining positions get empty strings.
        subscription = OnBoardTasks.socialSignup(
            SocialSignUpApiPost(
                picture,
                id!!,
                email!!,
                name,
                "",
                "",
                "",
                email,
                "",
                ""
            ),
            object : CallbackApis<SocialSignUpApiResponse> {
                override fun returnResult(t: SocialSignUpApiResponse) {
                    loginView.hideProgress()
                    // Both SUCCESS and REGISTER_SUCCESS take the logged-in path; any other code
                    // shows the server message and saves nothing.
                    if (t.error_code == ApiStatusCode.SUCCESS || t.error_code == ApiStatusCode.REGISTER_SUCCESS) {
                        loginView.apiMessage(t.message)
                        // Preferences are written before tracking, because loginMap and the
                        // Firebase bundle read email and id back from AppPref.
                        AppPref.setUserId(t.data._id)
                        AppPref.setUserToken(t.token)
                        AppPref.setUsername(t.data.name)
                        AppPref.setUserEmail(t.data.email)
                        AppPref.setUserDOB(t.data.dob)
                        AppPref.setUserAbout(t.data.about)
                        AppPref.setUserPic(t.data.pic)
                        AppPref.setUserReason(t.data.reason)
                        AppPref.setUserFrequecny(t.data.fluency)
                        AppPref.setIsLogin()

                        //Set Profile Information
                        val map = HashMap<String, Any?>()
                        map["USER_ID"] = t.data._id
                        map["NAME"] = t.data.name
                        map["EMAIL"] = t.data.email
                        map["SIGNEDUPON"] = Date()

                        // A missing language is sent to Smartech as an empty name rather than
                        // null.
                        if (t.data.language == null) {
                            map["LANGUAGE_NAME"] = ""
                        } else {
                            map["LANGUAGE_NAME"] = t.data.language!!.name
                        }
                        // gems from the top level of the response, not from data, becomes the
                        // profile score.
                        map["USER_SCORE"] = t.gems

                        // Each Smartech call wraps the activity in a new WeakReference.
                        Smartech.getInstance(WeakReference(activity)).updateUserProfile(map)
                        Smartech.getInstance(WeakReference(activity))
                            .setUserIdentity(t.data._id)
                        Smartech.getInstance(WeakReference(activity)).login(t.data.email)
                        //Hansel
                        Hansel.getUser().setUserId(t.data.email)
                        val date = Date()
                        // Formats the current time with the device's default locale and a
                        // time-zone abbreviation, and the same string is sent to both Smartech and
                        // Firebase.
                        val formattedDate: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z").format(date)
                        var loginMap = HashMap<String, Any?>()
                        loginMap.put("Email", AppPref.getUserEmail())
                        loginMap.put("User_Id", AppPref.getUserId())
                        loginMap.put("Time of Login", formattedDate)
                        Smartech.getInstance(WeakReference(activity)).trackEvent("Successful Registration", loginMap)
                        //Firebase
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val prop:Bundle=Bundle().apply {
                            putString("email", AppPref.getUserEmail())
                            putString("user_id", AppPref.getUserId())
                            putString("time_of_login", formattedDate)
                        }
                        firebaseAnalytics.logEvent("successful_registration", prop)

                        // Navigation happens last, after all storage and tracking calls have run.
                        FlowController.jumpToDashboard(activity)

                    } else {
                        loginView.apiMessage(t.message)
                    }
                }

                override fun error(throwable: Throwable) {
                    Timber.v(throwable)
                    loginView.hideProgress()
                }

            })

    }

}
