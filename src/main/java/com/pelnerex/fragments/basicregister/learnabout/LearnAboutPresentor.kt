/*
 * Sends the chosen language, source and motivation for an existing user to
 * OnBoardTasks.updateSocialSignUp and reports back through LearnAboutView. Any delivered response
 * counts as success: a registration event with email, user id and a timestamp goes to Smartech and
 * Firebase Analytics, then the progress is hidden and navigateToNext runs. On error the progress
 * is hidden and a message is shown. The held subscription lets the fragment cancel the request
 * through unSubscribe.
 */
package com.pelnerex.fragments.basicregister.learnabout

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.learnabout.LearnAboutApiPost
import com.pelnerex.model.learnabout.LearnAboutApiResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech
import rx.Subscription
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class LearnAboutPresentor(
    private val learnAboutView: LearnAboutView,
    private val activity: Activity
) {
    private var subscription: Subscription? = null

    fun updateDataForSocialSignUp(
        userid: String,
        languageId: String,
        age_range: String,
        from_where: String,
        why_learn: String
    ) {
        learnAboutView.showProgress()

        subscription = OnBoardTasks.updateSocialSignUp(
            LearnAboutApiPost(userid, languageId, age_range, from_where, why_learn),
            object : CallbackApis<LearnAboutApiResponse> {
                // No field of the response is checked, so any result leads to the events and to
                // navigation.
                override fun returnResult(learnAboutApiResponse: LearnAboutApiResponse) {

                    // Uses the same timestamp pattern as the login event, ending with a dot and
                    // the time-zone name.
                    val time_of_registration_successful = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.z"
                    ).format(Date())
                    var smartech_properties: HashMap<String, Any> = HashMap()
                    smartech_properties.put("Email", AppPref.getUserEmail())
                    smartech_properties.put("User_Id", AppPref.getUserId())
                    smartech_properties.put(
                        "Time of registration",
                        time_of_registration_successful
                    )
                    Smartech.getInstance(
                        WeakReference(
                            activity
                        )
                    )
                        .trackEvent("Successful Registration", smartech_properties)
                    var mFirebaseAnalytics: FirebaseAnalytics
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    val bundleSuccessLogin = Bundle()
                    bundleSuccessLogin.putString("email", AppPref.getUserEmail())
                    bundleSuccessLogin.putString("user_id", AppPref.getUserId())
                    bundleSuccessLogin.putString("time_of_registration", time_of_registration_successful)
                    mFirebaseAnalytics.logEvent("successful_registration", bundleSuccessLogin)
                    // The progress is hidden only after both analytics calls, just before
                    // navigation.
                    learnAboutView.hideProgress()
                    learnAboutView.navigateToNext()
                }

                override fun error(throwable: Throwable) {
                    learnAboutView.hideProgress()
                    // A throwable without a localized message hides the progress but shows
                    // nothing.
                    throwable.localizedMessage?.let { learnAboutView.apiMessage(it) }
                }
            })


    }

    /**
     * Does nothing when no request has been started.
     */
    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}
