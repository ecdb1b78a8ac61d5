/*
 * Runs the social sign-up screen: it starts Facebook or Google login from the fragment and sends
 * the social profile to the sign-up API. On a success code, the presenter writes the response into
 * AppPref. It then identifies the user to Smartech and Hansel, sends a login event to Smartech and
 * Firebase Analytics, and opens the dashboard. Any other code, or an error, only shows a message.
 * The presenter drives the screen through BasicRegisterView: showProgress before the request, then
 * hideProgress first in each callback, then apiMessage. Google results come back through the
 * fragment and are passed straight on to the view.
 */
package com.pelnerex.fragments.basicregister.basicregisterfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiPost
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiResponse
import com.pelnerex.tasks.OnBoardTasks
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
import java.util.HashMap

/**
 * Holds the activity, used for Smartech, Firebase and dashboard navigation, and the view, which
 * receives all screen feedback.
 */
class BasicRegisterPresentor(
    private val basicRegisterView: BasicRegisterView,
    private val activity: Activity
) {
    private var subscription: Subscription? = null
    /**
     * The fragment overload of LoginManager starts login from basicRegisterFragment, so the
     * Facebook result arrives through that fragment; asList is the list of read permissions
     * requested.
     */
    fun onClickOnFacebookLogin(basicRegisterFragment: BasicRegisterFragment, asList: List<String>) {
        LoginManager.getInstance().logInWithReadPermissions(basicRegisterFragment, asList)
    }

    fun onClickGoogleLogin(
        basicRegisterFragment: BasicRegisterFragment,
        googleSignInClient: GoogleSignInClient?
    ) {

        // googleSignInClient must be non-null here; a null client throws NullPointerException
        // before any intent is started.
        val signInIntent: Intent = googleSignInClient!!.signInIntent
        // The result returns to the fragment under RequestCodes.GMAIL_SIGN_IN, and the fragment
        // must match that code to recognise a Google sign-in.
        basicRegisterFragment.startActivityForResult(
            signInIntent,
            RequestCodes.GMAIL_SIGN_IN
        )
    }

    /**
     * Passes the parsed Google result, which may be null, unchanged to the view.
     */
    fun googleSignInResultP(result: GoogleSignInResult?) {
        this.basicRegisterView.googleSignInResultP(result)
    }

    /**
     * id and email must be non-null, because the !! calls below throw NullPointerException while
     * building the request.
     */
    fun socialSignUp(
        id: String?,
        name: String,
        email: String?,
        picture: String,
        from_where: String,
        age_range: String,
        why_learn: String,
        password: String,
        languageId: String
    ) {
        basicRegisterView.showProgress()
        // SocialSignUpApiPost takes its values in a different order from this method's parameters
        // (picture first, password before why_learn), and the last value is always an empty
        // string, so any edit must follow the constructor's order.
        subscription = OnBoardTasks.socialSignup(SocialSignUpApiPost(
            picture,
            id!!,
            email!!,
            name,
            from_where,
            age_range,
            languageId,
            password,
            why_learn,
            ""
        ), object : CallbackApis<SocialSignUpApiResponse> {
            override fun returnResult(socialSignUpApiResponse: SocialSignUpApiResponse) {
                basicRegisterView.hideProgress()
                // Only ApiStatusCode.SUCCESS counts as success; every other code falls to the else
                // branch.
                if (socialSignUpApiResponse.error_code == ApiStatusCode.SUCCESS) {
                    basicRegisterView.apiMessage(socialSignUpApiResponse.message)
                    AppPref.setUserId(socialSignUpApiResponse.data._id)
                    AppPref.setUsername(socialSignUpApiResponse.data.name)
                    AppPref.setUserDOB(socialSignUpApiResponse.data.dob)
                    AppPref.setUserAbout(socialSignUpApiResponse.data.about)
                    AppPref.setUserPic(socialSignUpApiResponse.data.pic)
                    AppPref.setUserToken(socialSignUpApiResponse.token)
                    // language may be null, so its id and background image are stored only when it
                    // is present, and earlier values stay otherwise.
                    if (socialSignUpApiResponse.data.language != null) {
                        AppPref.setUserLanguage(
                            socialSignUpApiResponse.data.language!!._id
                        )
                        AppPref.setUserLanguageImage(
                            socialSignUpApiResponse.data.language!!.bg_image
                        )
                    }
                    // reason and fluency are optional; a null value leaves the previously stored
                    // preference untouched.
                    socialSignUpApiResponse.data.reason
                        ?.let { AppPref.setUserReason(it) }
                    socialSignUpApiResponse.data.fluency
                        ?.let { AppPref.setUserFrequecny(it) }

                    AppPref.setIsLogin()
                    // Profile properties for Smartech: id, name and email from the response, the
                    // current Date as the sign-up time, the language name, and gems as the score.
                    var smartech_properties: HashMap<String, Any> = HashMap()
                    smartech_properties.put("USER_ID", socialSignUpApiResponse.data._id)
                    smartech_properties.put("NAME", socialSignUpApiResponse.data.name)
                    smartech_properties.put("EMAIL", socialSignUpApiResponse.data.email)
                    smartech_properties.put(
                        "SIGNEDUPON",
                        Date()
                    )
                    // LANGUAGE_NAME is always sent, as an empty string when the response has no
                    // language.
                    if (socialSignUpApiResponse.data.language == null) {
                        smartech_properties.put(
                            "LANGUAGE_NAME",
                            ""
                        )
                    } else {
                        smartech_properties.put(
                            "LANGUAGE_NAME",
                            socialSignUpApiResponse.data.language!!.name as Any
                        )
                    }
                    smartech_properties.put(
                        "USER_SCORE",
                        socialSignUpApiResponse.gems
                    )
                    // The map is cast to the nullable map type that updateUserProfile accepts;
                    // each Smartech call wraps the activity in a new WeakReference.
                    Smartech.getInstance(
                        WeakReference(
                            activity
                        )
                    ).updateUserProfile(smartech_properties as Map<String?, Any?>?)
                    Smartech.getInstance(
                        WeakReference(
                            activity
                        )
                    ).setUserIdentity(socialSignUpApiResponse.data._id)
                    Smartech.getInstance(
                        WeakReference(
                            activity
                        )
                    ).login(socialSignUpApiResponse.data.email)
                    // Hansel is keyed by the user's email, not by the server id that Smartech gets
                    // as its identity.
                    Hansel.getUser().setUserId(socialSignUpApiResponse.data.email)
                    // The pattern ends with a dot and the time-zone name rather than milliseconds,
                    // and the same string goes into both the Smartech and Firebase events so they
                    // agree.
                    val time_of_login_successful = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.z"
                    ).format(Date())
                    // CustomProperties for success Login

                    smartech_properties = java.util.HashMap()
                    // The email is read from AppPref, which this callback never writes, while
                    // User_Id reads back the id stored just above.
                    smartech_properties.put("Email", AppPref.getUserEmail())
                    smartech_properties.put("User_Id", AppPref.getUserId())
                    smartech_properties.put(
                        "Time of Login",
                        time_of_login_successful
                    )
                    Smartech.getInstance(
                        WeakReference(
                            activity
                        )
                    )
                        .trackEvent("Successful Login", smartech_properties)
                    // The Firebase event mirrors the Smartech event with lower-case keys.
                    var mFirebaseAnalytics: FirebaseAnalytics
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    val bundleSuccessLogin = Bundle()
                    bundleSuccessLogin.putString("email", AppPref.getUserEmail())
                    bundleSuccessLogin.putString("user_id", AppPref.getUserId())
                    bundleSuccessLogin.putString("time_of_login",time_of_login_successful)
                    mFirebaseAnalytics.logEvent("successful_login", bundleSuccessLogin)

                    // The dashboard opens only after all preferences are written and all tracking
                    // calls are made.
                    FlowController.jumpToDashboard(activity)
                } else {
                    // A non-success response shows the server's message and changes no stored
                    // preference.
                    basicRegisterView.apiMessage(socialSignUpApiResponse.message)
                }
            }

            // Failures are logged, the progress hidden and the error message shown to the user.
            override fun error(throwable: Throwable) {
                // Logs at verbose level; the shown message falls back to toString when the
                // throwable has no localized message.
                Timber.v(throwable)
                basicRegisterView.hideProgress()
                basicRegisterView.apiMessage(throwable.localizedMessage ?: throwable.toString())
            }
        })
    }

}
