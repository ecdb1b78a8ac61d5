/*
 * Checks the registration form, then registers the account and, on success, logs straight in with
 * the same credentials. onValidateInputs runs the field checks in a fixed order and stops at the
 * first failure. register posts to OnBoardTasks.register and, when the server reports success,
 * records analytics and calls login. login stores the returned profile in AppPref, sends tracking
 * data and opens the dashboard, or shows the message and closes the basic register screen. Both
 * requests share the one subscription field, so unSubscribe cancels only the most recent call.
 */
package com.pelnerex.fragments.onboard.register

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.model.OnBoard.login.LoginApiResponse
import com.pelnerex.model.OnBoard.register.RegisterApiPost
import com.pelnerex.model.OnBoard.register.RegisterApiResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import rx.Subscription
import timber.log.Timber

class RegisterPresentor(private val registerView: RegisterView) {
    /**
     * Holds the in-flight request; register and login each overwrite it.
     */
    private var subscription: Subscription? = null


    fun onValidateInputs(
        username: String,
        emailid: String,
        password: String,
        confirpassword: String,
        activity: Activity,
        checkTerms: Boolean
    ) {
        // Every empty check runs before any format check, so an email of "abc" with an empty
        // password shows the password error, not the email one.
        if (username.length == 0) {
            registerView.validateUsername("Please enter username")
            return
        } else {
            // Each passing field clears an error left from an earlier tap before the next check
            // runs.
            registerView.removeErrorUsername()
        }
        if (emailid.length == 0) {
            registerView.validateEmailId("Please enter emailid")
            return
        } else {
            registerView.removeErrorEmailId()
        }

        if (password.length == 0) {
            registerView.validatePassword("Please enter password")
            return
        } else {
            registerView.removeErrorPassword()
        }

        if (confirpassword.length == 0) {
            registerView.validateConfirmPassword("Please enter confirm password")
            return
        } else {
            registerView.removeErrorConfirmPassword()
        }

        if (!DisplayUtils.isValidEmail(emailid)) {
            registerView.validateEmailId("Please enter valid emailid")
            return
        } else {
            registerView.removeErrorEmailId()
        }

        // Example: password "abc", confirm "abd", and an email accepted by isValidEmail; all four
        // are non-empty, so this is the first failing check and "Password not match" lands on the
        // confirm field.
        if (password != confirpassword) {
            registerView.validateConfirmPassword("Password not match")
            return
        } else {
            registerView.removeErrorConfirmPassword()
        }
        // Terms are checked last and reported as a toast, since the checkbox has no error field.
        if(!checkTerms){
            Toast.makeText(
                activity,
                "Please accept terms and conditions and privacy policy",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The four choices come from BasicRegisterFragment's companion fields; any that is null
        // throws a NullPointerException here, after validation has passed.
        register(
            username,
            emailid,
            password,
            BasicRegisterFragment.selectedLearnAbout!!,
            BasicRegisterFragment.selectedAge!!,
            BasicRegisterFragment.selectedYourMotivation!!,
            BasicRegisterFragment.selectedLanguageId!!,
            activity
        )
    }

    fun register(
        username: String,
        emailid: String,
        password: String,
        from_where: String,
        age_range: String,
        why_learn: String,
        language: String,
        activity: Activity
    ) {
        // The dialog stays up until either callback runs hideProgress.
        registerView.showProgress()
        subscription = OnBoardTasks.register(RegisterApiPost(emailid, password, username, from_where, age_range, why_learn, language,""),object :CallbackApis<RegisterApiResponse>{
            override fun returnResult(t: RegisterApiResponse) {
                registerView.hideProgress()
                // A code that equals neither REGISTER_SUCCESS nor REGISTER_FAILURE just closes the
                // dialog with no message.
                if (t.error_code == ApiStatusCode.REGISTER_SUCCESS) {
                    // The id is stored before the events below read it back through
                    // AppPref.getUserId.
                    AppPref.setUserId(t.data.id)
                    // One timestamp string feeds both the Smartech and Firebase events, so they
                    // match.
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z")
                    val time_of_registration = formatter.format(Date())
                    val eventData_r = HashMap<String, Any>()
                    eventData_r["Email"] = t.data.email
                    eventData_r["User_Id"] = AppPref.getUserId()
                    eventData_r["Time of registration"] = time_of_registration
                    Smartech.getInstance(WeakReference(activity))
                        .trackEvent("Successful Registration", eventData_r)
                    var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    val bundle1 = Bundle()
                    bundle1.putString("email", t.data.email)
                    bundle1.putString("user_id", AppPref.getUserId())
                    bundle1.putString("time_of_registration", time_of_registration)
                    firebaseAnalytics!!.logEvent("successful_registration", bundle1)
                    // Logs in with the email and password the user typed, not values from the
                    // response.
                    login(emailid, password, activity)

                } else if (t.error_code == ApiStatusCode.REGISTER_FAILURE) {
                    // Joins the server's property and message with a space.
                    registerView.apiMessage(t.property+" "+t.message)
                }

            }

            override fun error(throwable: Throwable) {
                // Network errors are logged; the dialog closes and a message is shown.
                Timber.v(throwable)
                registerView.hideProgress()
                registerView.apiMessage("Registration failed. Please try again.")
            }

        })
    }
    fun login(emailid: String, password: String,activity: Activity) {
        registerView.showProgress()
        // Replaces the register subscription, so unSubscribe from now on cancels this call.
        subscription = OnBoardTasks.login(LoginApiPost(emailid, password, ""), object :CallbackApis<LoginApiResponse>{
            override fun returnResult(t: LoginApiResponse) {
                registerView.hideProgress()
                // Any other code goes to the else branch below and is treated as a failed login.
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
                    // language can be null; its three fields are saved only when it is set, and
                    // otherwise the stored language values are not touched here.
                    if (t.data.language != null) {
                        AppPref.setUserLanguage(t.data.language!!._id)
                        AppPref.setUserLanguageName(t.data.language!!.name)
                        AppPref.setUserLanguageImage(t.data.language!!.bg_image)
                    }

                    AppPref.setUserFrequecny(t.data.fluency)
                    registerView.apiMessage(t.message)
                    // Marks the session as logged in only after every profile field above is
                    // stored.
                    AppPref.setIsLogin()

                    //Smartech
                    val eventData = java.util.HashMap<String, Any>()
                    eventData["USER_ID"] = t.data.id
                    eventData["NAME"] = t.data.name
                    eventData["EMAIL"] = t.data.email
                    eventData["SIGNEDUPON"] = Date()
                    // Smartech gets an empty language name rather than no entry when the account
                    // has no language.
                    if (t.data.language == null) eventData["LANGUAGE_NAME"] =
                        "" else eventData["LANGUAGE_NAME"] = t.data.language!!.name
                    eventData["USER_SCORE"] = t.gems
                    Smartech.getInstance(WeakReference(activity)).updateUserProfile(eventData)
                    Smartech.getInstance(WeakReference(activity)).setUserIdentity(t.data.id)
                    Smartech.getInstance(WeakReference(activity)).login(t.data.email)
                    Hansel.getUser().setUserId(t.data.email)

                    // Track the language being learnt, when the account has one
                    if (t.data.language != null) {
                        val eventData2 = java.util.HashMap<String, Any>()
                        eventData2["Language_Id"] = t.data.language!!._id
                        eventData2["Email"] = t.data.email
                        eventData2["User_Id"] = t.data.id
                        eventData2["Language_Name"] = t.data.language!!.name
                        Smartech.getInstance(WeakReference(activity))
                            .trackEvent("Language Learnt", eventData2)
                        var firebaseAnalytics_r = FirebaseAnalytics.getInstance(activity)
                        // The same map is converted to a Bundle for Firebase, so both trackers get
                        // identical keys.
                        firebaseAnalytics_r!!.logEvent("Language_Learnt", PelneRexAppilcation.hashMapToBundle(eventData2))
                    }

                    // Leaves onboarding once all data is saved and the events are sent.
                    FlowController.jumpToDashboard(activity)

                } else {
                    // On a rejected login the message is shown and the basic register screen is
                    // removed, as in the network error case.
                    registerView.apiMessage(t.message)
                    (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_BASIC_REGISTER)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                registerView.hideProgress()
                // Registration worked but login could not reach the server: tell the user and close
                // the basic register screen.
                registerView.apiMessage("Registration successful. Please log in.")
                (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_BASIC_REGISTER)
            }

        })
    }
    /**
     * Does nothing if no request has been started; otherwise cancels only the last stored one.
     */
    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}
