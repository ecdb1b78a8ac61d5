/*
 * Sends the email-verification, transaction-recording and transaction-history requests through the
 * onboarding API service and reports each outcome to a CallbackApis. Each method subscribes on the
 * RxJava IO scheduler, observes on the Android main thread and returns the Subscription so the
 * caller can unsubscribe. The service is built from the user id in AppPref, while the transaction
 * methods also send a separate userId argument to the endpoint.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponse
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentTasks {

    companion object {

        fun isVerifiedEmail(
                email: String,
                callback: CallbackApis<VerifyEmailPostResponse>
        ): Subscription {
            // This is the only call in this class built with addToken = false, so the email check
            // goes out without the token that the transaction calls attach.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = false)
                    .isVerifiedEmail(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<VerifyEmailPostResponse>() {
                        // The parameter is declared non-null, so Kotlin checks it on entry, and a
                        // null emission throws before the callback runs.
                        override fun onNext(t: VerifyEmailPostResponse) {
                            callback.returnResult(t)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // The !! asserts the throwable is non-null; a null error would throw
                            // here instead of reaching the callback.
                            callback.error(e!!)
                        }
                    })
        }

        /**
         * amount and transactionId may be null; they are then sent as empty fields.
         */
        fun addTransactionAPI(userId: String,
                      amount: String?,
                      paymentType: String,
                      transactionId: String?,
                      currencyCode: String,
                      paymentStatus: String,
                      callback: CallbackApis<VerifyEmailPostResponse>
        ): Subscription {
            // Arguments go to addTransactionData in the order userId, amount, paymentType,
            // transactionId, currencyCode, paymentStatus; for example amount = null with
            // transactionId = "T1" sends "" and "T1".
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .addTransactionData(userId, amount ?: "", paymentType, transactionId ?: "", currencyCode, paymentStatus)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<VerifyEmailPostResponse>() {
                        override fun onNext(t: VerifyEmailPostResponse) {
                            callback.returnResult(t)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            callback.error(e!!)
                        }
                    })
        }

        fun fetchUserTransactions(userId: String,
                                  callback: CallbackApis<FetchTransactionsResponse>
        ): Subscription {
            // The service is built from AppPref.getUserId(), but the query uses the userId
            // argument, so the two ids may differ.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .getUserTransactions(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchTransactionsResponse>() {
                        override fun onNext(t: FetchTransactionsResponse) {
                            callback.returnResult(t)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            callback.error(e!!)
                        }
                    })
        }
    }
}
