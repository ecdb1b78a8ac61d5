/*
 * Runs two LearningTasks requests for a short course and reports through SCourseListView. One
 * loads the course's details and the other records its purchase. Both show progress first, hide it
 * in either callback and then pass on the result or a non-null error message. A successful
 * transaction goes to the view as a response rather than starting a reload, so the view decides
 * what follows.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.SCourseListView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseDetailResponse
import com.pelnerex.tasks.LearningTasks
import rx.Subscription

/**
 * Loads the phrases of one short course and records its purchase, reporting through
 * SCourseListView.
 */
class ShortListPresentor(var sCourseListView: SCourseListView, val activity: Activity) {
    /**
     * Each call overwrites this with the Subscription of its own request.
     */
    private var subscription: Subscription? = null

    fun fetchSCoureseList(languageId: String, scourseId: String) {
        sCourseListView.showProgress()
        subscription = LearningTasks.fetchShortCourseDetails(languageId, scourseId,
            object : CallbackApis<ShortCourseDetailResponse> {
                override fun returnResult(t: ShortCourseDetailResponse) {
                    sCourseListView.hideProgress()
                    // The whole response is handed over, not only its data.
                    sCourseListView.apiresponce(t)
                }

                override fun error(throwable: Throwable) {
                    sCourseListView.hideProgress()
                    if (throwable.localizedMessage != null)
                        sCourseListView.apiMessage(throwable.localizedMessage)
                }
            })
    }

    fun addTransaction(
        userId: String, amount: String?, paymentType: String, transactionId: String?,
        currencyCode: String, paymentStatus: String, scourseId: String
    ) {
        sCourseListView.showProgress()
        // The course is identified only by scourseId here, and no language id is sent.
        subscription = LearningTasks.addTransactionShortCourse(userId, amount, paymentType, transactionId,
            currencyCode, paymentStatus, scourseId, object : CallbackApis<VerifyEmailPostResponse> {
                override fun returnResult(t: VerifyEmailPostResponse) {
                    sCourseListView.hideProgress()
                    // The view receives the transaction response; nothing is reloaded here.
                    sCourseListView.apiResponse(t)
                }

                override fun error(throwable: Throwable) {
                    sCourseListView.hideProgress()
                    if (throwable.localizedMessage != null)
                        // An error without a message only hides the progress, and the view is told
                        // nothing.
                        sCourseListView.apiMessage(throwable.localizedMessage)
                }
            })
    }
}
