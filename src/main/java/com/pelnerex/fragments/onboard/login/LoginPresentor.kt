/*
 * Presenter for the login screen. It validates email and password input, sends email-login or
 * social sign-up requests through the task helpers, and on a success code stores the returned
 * profile in AppPref. It then reports the login to Smartech, Hansel and Firebase Analytics and
 * jumps to the dashboard. The Facebook and Google entry points only start the provider flows, and
 * the Google result is handed back to the view. Every request shows progress first and hides it in
 * both callbacks, and a failure code shows the server message while a thrown error is only logged.
 */
package com.pelnerex.fragments.onboard.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.model.OnBoard.login.LoginApiResponse
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiPost
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.pelnerex.utils.RequestCodes
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import rx.Subscription
import timber.log.Timber

class LoginPresentor(private val loginView: LoginView, private val activity: Activity) {

    /**
     * Holds only the most recent request's subscription. Each new request overwrites it, so an
     * earlier request can no longer be cancelled through unSubscribe.
     */
    private var subscription: Subscription? = null


    /**
     * Only starts the Facebook login with the given read permissions, using the fragment as the
     * host for the result.
     */
    fun onClickOnFacebookLogin(loginFragment: LoginFragment, asList: List<String>) {

        LoginManager.getInstance().logInWithReadPermissions(loginFragment, asList)
    }


    fun onClickGoogleLogin(loginFragment: LoginFragment, googleSignInClient: GoogleSignInClient?) {

        // The client must be non-null, because the !! throws a NullPointerException before
        // anything starts.
        val signInIntent = googleSignInClient!!.signInIntent
        // The result returns to the fragment's activity result under RequestCodes.GMAIL_SIGN_IN,
        // not to this presenter.
        loginFragment.startActivityForResult(signInIntent, RequestCodes.GMAIL_SIGN_IN)
    }

    /**
     * Passes the sign-in task straight back to the view without processing it, so a null task
     * reaches the view unchanged.
     */
    fun googleSignInResultP(result: Task<GoogleSignInAccount>?) {

        loginView.googleSignInResultP(result)
    }

    fun fetchLanguage() {
        loginView.showProgress()
        subscription = UpdateBasicTasks.fetchLanguage(object : CallbackApis<FetchLanguage> {
            override fun returnResult(t: FetchLanguage) {
                loginView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {

                    // The fetched list is put in the shared static field before navigateToNext, so
                    // it is already set when the view moves on.
                    SelectLanguageFragment.fetchLanguage = t
                    loginView.navigateToNext()

                } else {
                    loginView.apiMessage(t.message)
                }
            }

            // The error is logged at verbose level and progress is hidden. No message reaches the
            // user.
            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                loginView.hideProgress()
            }

        })
    }

    /**
     * Cancels the last stored request so its callbacks stop reaching the view. It does nothing if
     * no request has been started.
     */
    fun unSubscribe() {

        if (subscription != null) {
            subscription?.unsubscribe()
        }
    }

    /**
     * Checks run in the order email, password, terms and stop at the first failure. Each passing
     * check clears its field's error first, so a valid email with an empty password clears the
     * email error and then shows the password error.
     */
    fun onValidateInputs(emailid: String, password: String, checkTerms: Boolean) {

        if (!DisplayUtils.isValidEmail(emailid)) {
            loginView.validateEmailId("Please enter emailid"); return
        }
        loginView.removeErrorEmailId()

        // The password only has to be non-empty. No length or format rule is applied.
        if (password.isEmpty()) {
            loginView.validatePassword("Please enter password"); return
        }
        loginView.removeErrorPassword()

        if (!checkTerms) {
            // A terms failure is shown as a Toast on the activity rather than through a view
            // method.
            Toast.makeText(activity, "Please accept terms and conditions and privacy policy", Toast.LENGTH_LONG).show(); return

        }
        login(emailid, password)
    }

    /**
     * Sends the credentials with an empty third field. Only LOGIN_SUCCESS counts as success here,
     * unlike socialSignUp, which also accepts SUCCESS and REGISTER_SUCCESS.
     */
    fun login(emailid: String, password: String) {
        loginView.showProgress()

        subscription = OnBoardTasks.login(LoginApiPost(emailid, password, ""), object : CallbackApis<LoginApiResponse> {
            override fun returnResult(t: LoginApiResponse) {
                loginView.hideProgress()

                if (t.error_code == ApiStatusCode.LOGIN_SUCCESS) {

                    AppPref.setUserId(t.data.id)
                    AppPref.setUserToken(t.token)
                    AppPref.setExpiryDate(t.data.expiry_date)
                    AppPref.setUserEmail(t.data.email)
                    AppPref.setUsername(t.data.name)
                    AppPref.setUserDOB(t.data.dob)
                    AppPref.setUserAbout(t.data.about)
                    AppPref.setUserPic(t.data.pic)
                    AppPref.setTotalGems(t.gems)
                    AppPref.setUserReason(t.data.reason)
                    // The language prefs are written only when the server returns a language.
                    // Otherwise any previously stored language values stay as they were.
                    if (t.data.language != null) {
                        AppPref.setUserLanguage(t.data.language!!._id)
                        AppPref.setUserLanguageName(t.data.language!!.name)
                        AppPref.setUserLanguageImage(t.data.language!!.bg_image)
                    }
                    AppPref.setUserFrequecny(t.data.fluency)
                    loginView.apiMessage(t.message)
                    // The login flag is set only after all profile fields are stored.
                    AppPref.setIsLogin()

                    val eventAttributes = HashMap<String, Any>()
                    eventAttributes["USER_ID"] = t.data.id
                    eventAttributes["NAME"] = t.data.name
                    eventAttributes["EMAIL"] = t.data.email
                    // SIGNEDUPON is the current device time, not a value from the server.
                    eventAttributes["SIGNEDUPON"] = Date()
                    if (t.data.language == null) {
                        // A missing language is sent as an empty string, so the attribute map
                        // always has this key.
                        eventAttributes["LANGUAGE_NAME"] = ""
                    } else {
                        eventAttributes["LANGUAGE_NAME"] = t.data.language!!.name
                    }
                    eventAttributes["USER_SCORE"] = t.gems
                    Smartech.getInstance(WeakReference<Context>(activity)).updateUserProfile(eventAttributes)

                    Smartech.getInstance(WeakReference<Context>(activity)).setUserIdentity(t.data.id)
                    Smartech.getInstance(WeakReference<Context>(activity)).login(t.data.email)
                    Hansel.getUser().userId = t.data.email
                    // Uses the default locale and time zone. The text after the dot is the time
                    // zone name, not fractions of a second.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z")
                    val currentDateandTime = sdf.format(Date())

                    var login: MutableMap<String, Any?> = HashMap()
                    // These values are read back from AppPref, which were written above from this
                    // same response.
                    login["Email"] = AppPref.getUserEmail()
                    login["User_Id"] = AppPref.getUserId()
                    login["Time of Login"] = currentDateandTime
                    // Sends the login map: email, user id and time of login.
                    Smartech.getInstance(WeakReference<Context>(activity)).trackEvent("Successful Login", login)
                    // The same email, user id and time are sent to Firebase under snake_case keys
                    // and a snake_case event name.
                    var mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    var bundle: Bundle = Bundle()
                    bundle?.putString("email", AppPref.getUserEmail())
                    bundle?.putString("user_id", AppPref.getUserId())
                    bundle?.putString("time_of_login", currentDateandTime)
                    mFirebaseAnalytics.logEvent("successful_login", bundle)
                    // Navigation happens only after all prefs and tracking calls have run in
                    // sequence.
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

    /**
     * The id and email are force-unwrapped, so a null in either throws before any request is sent.
     * The email is passed in two positions of the post body.
     */
    fun socialSignUp(id: String?, name: String, email: String?, picture: String) {
        loginView.showProgress()

        subscription = OnBoardTasks.socialSignup(SocialSignUpApiPost(picture, id!!, email!!, name, "", "", "", email, "", ""),
                object : CallbackApis<SocialSignUpApiResponse> {
                    override fun returnResult(t: SocialSignUpApiResponse) {
                        loginView.hideProgress()
                        // Both codes lead to the same storage, tracking and dashboard jump.
                        if (t.error_code == ApiStatusCode.SUCCESS || t.error_code == ApiStatusCode.REGISTER_SUCCESS) {

                            loginView.apiMessage(t.message)
                            // Unlike login, the id comes from _id here, and the expiry date and
                            // gem count are not stored in AppPref.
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
                            val eventAttributes = HashMap<String, Any>()
                            eventAttributes["USER_ID"] = t.data._id
                            eventAttributes["NAME"] = t.data.name
                            eventAttributes["EMAIL"] = t.data.email
                            eventAttributes["SIGNEDUPON"] = Date()
                            if (t.data.language == null) {
                                eventAttributes["LANGUAGE_NAME"] = ""
                            } else {
                                eventAttributes["LANGUAGE_NAME"] = t.data.language!!.name
                            }
                            eventAttributes["USER_SCORE"] = t.gems
                            Smartech.getInstance(WeakReference<Context>(activity)).updateUserProfile(eventAttributes)

                            Smartech.getInstance(WeakReference<Context>(activity)).setUserIdentity(t.data._id)
                            Smartech.getInstance(WeakReference<Context>(activity)).login(t.data.email)
                            Hansel.getUser().userId = t.data.email

                            // The language is copied only when language_selection is not the
                            // string "true" and a language is present. In every other case the
                            // stored language prefs are left unchanged.
                            if (t.language_selection != "true" && t.data.language != null) {
                                AppPref.setUserLanguage(t.data.language!!._id)
                                AppPref.setUserLanguageName(t.data.language!!.name)
                                AppPref.setUserLanguageImage(t.data.language!!.bg_image)
                            }
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z")
                            val currentDateandTime = sdf.format(Date())

                            var login: MutableMap<String, Any?> = HashMap()
                            login["Email"] = AppPref.getUserEmail()
                            login["User_Id"] = AppPref.getUserId()
                            login["Time of Login"] = currentDateandTime
                            Smartech.getInstance(WeakReference<Context>(activity)).trackEvent("Successful Login", login)
                            var mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            var bundle: Bundle = Bundle()
                            bundle?.putString("email", AppPref.getUserEmail())
                            bundle?.putString("user_id", AppPref.getUserId())
                            bundle?.putString("time_of_login", currentDateandTime)
                            mFirebaseAnalytics.logEvent("successful_login", bundle)
                            FlowController.jumpToDashboard(activity)
                        } else {
                            loginView.apiMessage(t.message)
                        }
                    }

                    // As in login, the error is only logged and progress is hidden.
                    override fun error(throwable: Throwable) {
                        Timber.v(throwable)
                        loginView.hideProgress()
                    }
                })
    }




}
