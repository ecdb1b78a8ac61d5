package com.pelnerex.fragments.GuruDakshina

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.tasks.PaymentTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription
import timber.log.Timber

/**
 * Checks that the user's email is verified before a Guru Dakshina payment.
 */
class GuruDakshinaPresentor(private val guruDakshinaView: GuruDakshinaView, private val activity: Activity) {

    private var subscription: Subscription? = null

    fun checkEmailVerified(email: String) {
        guruDakshinaView.showProgress()
        subscription = PaymentTasks.isVerifiedEmail(email, object : CallbackApis<VerifyEmailPostResponse> {
            override fun returnResult(t: VerifyEmailPostResponse) {
                guruDakshinaView.hideProgress()
                // Only a verified email lets the payment go on; otherwise the server message is shown.
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    guruDakshinaView.apiResponse(t)
                } else {
                    guruDakshinaView.apiMessage(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                guruDakshinaView.hideProgress()
                guruDakshinaView.apiMessage("Something went wrong. Please try again...")
            }
        })
    }
}
