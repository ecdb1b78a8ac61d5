/*
 * Sends payment requests through PaymentTasks and relays each outcome to a PaymentView:
 * showProgress before, hideProgress after, then apiResponse or apiMessage. Each call stores its
 * Subscription in the one field, replacing the previous one.
 */
package com.pelnerex.fragments.Payment

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponse
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.tasks.PaymentTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription
import timber.log.Timber

/**
 * Records payments and loads the user's transactions, reporting through PaymentView.
 */
class PaymentPresentor(private val paymentView: PaymentView, private val activity: Activity) {

    private var subscription: Subscription? = null

    fun fetchTransactions(userId: String) {
        paymentView.showProgress()
        subscription = PaymentTasks.fetchUserTransactions(userId, object : CallbackApis<FetchTransactionsResponse> {
            override fun returnResult(t: FetchTransactionsResponse) {
                paymentView.hideProgress()
                // Any parsed response goes to apiResponse; error_code is not checked here, unlike
                // in addTransaction.
                paymentView.apiResponse(t)
            }

            // The throwable is logged at verbose level, and the user sees a generic message
            // instead of its text.
            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                paymentView.hideProgress()
                paymentView.apiMessage("Something went wrong. Please try again...")
            }
        })
    }

    /**
     * amount and transactionId may be null and are forwarded as given.
     */
    fun addTransaction(
        userId: String,
        amount: String?,
        paymentType: String,
        transactionId: String?,
        currencyCode: String,
        paymentStatus: String
    ) {
        paymentView.showProgress()
        subscription = PaymentTasks.addTransactionAPI(userId, amount, paymentType, transactionId, currencyCode, paymentStatus,
            object : CallbackApis<VerifyEmailPostResponse> {
                override fun returnResult(t: VerifyEmailPostResponse) {
                    paymentView.hideProgress()
                    // A reply counts as success only when error_code equals ApiStatusCode.SUCCESS;
                    // otherwise the server's message is shown and apiResponse is not called.
                    if (t.error_code == ApiStatusCode.SUCCESS) {
                        paymentView.apiResponse(t)
                    } else {
                        paymentView.apiMessage(t.message)
                    }
                }

                override fun error(throwable: Throwable) {
                    Timber.v(throwable)
                    paymentView.hideProgress()
                    paymentView.apiMessage("Something went wrong. Please try again...")
                }
            })
    }
}
