/*
 * Runs LearningTasks requests for one learning and reports through LearningListView. Each method
 * shows progress, starts one request and hides progress in both callbacks. It then passes on
 * either the result or the error message. addTransaction continues into fetchLearningList on
 * success, so a recorded purchase ends with a fresh load of the same learning. Only the latest
 * request's Subscription is kept.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.LearningListView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.model.learningresponse.LearningListResponse
import com.pelnerex.tasks.LearningTasks
import rx.Subscription

/**
 * Loads one learning with its content, and records its purchase (then loads it again, as the
 * server now grants access), reporting back through LearningListView.
 */
class LearningListPresentor(var learningListView: LearningListView, val activity: Activity) {
    /**
     * Each call overwrites this with its own request's Subscription.
     */
    private var subscription: Subscription? = null

    fun fetchLearningList(languageId: String, learningId: String) {
        learningListView.showProgress()
        subscription = LearningTasks.fetchLearningDetails(languageId, learningId,
            object : CallbackApis<LearningListResponse> {
                override fun returnResult(t: LearningListResponse) {
                    learningListView.hideProgress()
                    learningListView.apiresponce(t)
                }

                override fun error(throwable: Throwable) {
                    learningListView.hideProgress()
                    // An error with no message only hides the progress, and the view gets no text.
                    if (throwable.localizedMessage != null)
                        learningListView.apiMessage(throwable.localizedMessage)
                }
            })
    }

    /**
     * languageId is not sent with the transaction. It is kept only for the reload that follows
     * success.
     */
    fun addTransaction(
        userId: String, amount: String?, paymentType: String, transactionId: String?,
        currencyCode: String, paymentStatus: String, languageId: String, learningId: String
    ) {
        learningListView.showProgress()
        subscription = LearningTasks.addTransactionLearning(userId, amount, paymentType, transactionId,
            currencyCode, paymentStatus, learningId, object : CallbackApis<VerifyEmailPostResponse> {
                override fun returnResult(t: VerifyEmailPostResponse) {
                    learningListView.hideProgress()
                    // The transaction response itself is not passed on. Success is shown by
                    // reloading the learning, which opens the progress again.
                    fetchLearningList(languageId, learningId)
                }

                override fun error(throwable: Throwable) {
                    learningListView.hideProgress()
                    if (throwable.localizedMessage != null)
                        learningListView.apiMessage(throwable.localizedMessage)
                }
            })
    }
}
