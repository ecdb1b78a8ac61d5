/*
 * Runs four OnBoardTasks requests behind SubscriptionView: loading the packages, fetching promo
 * codes, applying one and recording a completed payment. Each call shows progress and hides it in
 * both callbacks. A reply counts as success only when error_code equals ApiStatusCode.SUCCESS, and
 * any other reply goes to the view's matching error method. Request failures are logged with
 * Timber. Three of them show a fixed retry text, while the payment call reports paymentFailure
 * with no text.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.SubscriptionView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.paymentsuccess.PaymentSuccessApiPost
import com.pelnerex.model.OnBoard.paymentsuccess.PaymentSuccessApiResponse
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodeResponse
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponse
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription
import timber.log.Timber

/**
 * Loads the subscription packages, fetches and applies promo codes and records a paid
 * subscription, reporting every outcome through SubscriptionView.
 */
class SubscriptionPresentor(private val subscriptionView: SubscriptionView, private val activity: Activity) {

    /**
     * Each call overwrites this with the Subscription of its own request.
     */
    private var subscription: Subscription? = null

    fun getSubcription() {
        subscriptionView.showProgress()
        subscription = OnBoardTasks.getSubscription(object : CallbackApis<SubscriptionResponse> {
            override fun returnResult(t: SubscriptionResponse) {
                subscriptionView.hideProgress()
                // Success is judged by error_code alone, even though the reply did arrive.
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    subscriptionView.responceSubscripion(t)
                } else {
                    // A refused reply shows this fixed text, whatever message the server sent.
                    subscriptionView.apiMessage("No subscription found")
                }
            }

            override fun error(throwable: Throwable) {
                // The throwable is logged at verbose level, and the user sees only the generic
                // text.
                Timber.v(throwable)
                subscriptionView.hideProgress()
                subscriptionView.apiMessage("Something went wrong. Please try again...")
            }
        })
    }

    fun fetchpromoCode(fetchPromoCodePost: FetchPromoCodePost) {
        subscriptionView.showProgress()
        subscription = OnBoardTasks.fetchPromoCode(fetchPromoCodePost, object : CallbackApis<FetchPromoCodeResponse> {
            override fun returnResult(t: FetchPromoCodeResponse) {
                subscriptionView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    subscriptionView.fetchPromoCodeSuccess(t)
                } else {
                    // A refused fetch passes on the server's own message, unlike getSubcription.
                    subscriptionView.fetchPromoCodeError(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                subscriptionView.hideProgress()
                // A request failure reaches the same error method as a refusal, so the view
                // handles both in one place.
                subscriptionView.fetchPromoCodeError("Something went wrong. Please try again...")
            }
        })
    }

    /**
     * discount is the promo's percent; it is handed back with the response once the server has
     * accepted the code.
     */
    fun applypromoCode(applyPromoCodePost: ApplyPromoCodePost, discount: Double) {
        subscriptionView.showProgress()
        subscription = OnBoardTasks.applyPromoCode(applyPromoCodePost, object : CallbackApis<ApplyPromoCodeResponse> {
            override fun returnResult(t: ApplyPromoCodeResponse) {
                subscriptionView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    // discount is not checked or changed here. For example, 10.0 passed in reaches
                    // the view as 10.0 together with the server's response.
                    subscriptionView.fetchPromoCodeApplySuccess(t, discount)
                } else {
                    // A refused code passes on the server's message, so the view can show why it
                    // failed.
                    subscriptionView.fetchPromoCodeApplyError(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                subscriptionView.hideProgress()
                subscriptionView.fetchPromoCodeApplyError("Something went wrong. Please try again...")
            }
        })
    }

    fun updateSuccessPayment(paymentSuccessApiPost: PaymentSuccessApiPost) {
        subscriptionView.showProgress()
        // paymentSuccessApiPost is sent as built by the caller, and nothing in it is changed here.
        subscription = OnBoardTasks.updatePaymentSuccess(paymentSuccessApiPost, object : CallbackApis<PaymentSuccessApiResponse> {
            override fun returnResult(t: PaymentSuccessApiResponse) {
                subscriptionView.hideProgress()
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    // paymentSuccess gets no data from the response; the view has only the fact of
                    // success.
                    subscriptionView.paymentSuccess()
                } else {
                    subscriptionView.paymentFailure()
                }
            }

            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                subscriptionView.hideProgress()
                // A failed request and a refused payment end the same way for the view.
                subscriptionView.paymentFailure()
            }
        })
    }
}
