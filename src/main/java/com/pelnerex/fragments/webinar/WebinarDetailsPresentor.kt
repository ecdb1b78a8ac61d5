/*
 * Presenter for one webinar's screen. It shows progress, starts a WebinarTasks request, and hands
 * the response or the error message to a view. The details and transaction calls report to the
 * WebinarDetailView given in the constructor. The author lookup reports to whichever WebinarView
 * is passed in. Every call hides progress on both success and failure.
 */
package com.pelnerex.fragments.webinar

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarTransactionResponse
import com.pelnerex.tasks.WebinarTasks
import rx.Subscription

/**
 * Loads one webinar, its authors, and records the webinar transaction after payment.
 */
class WebinarDetailsPresentor(var webinarDetailView: WebinarDetailView, val activity: Activity) {
    /**
     * Holds only the most recently started request. Each method overwrites it, whichever call it
     * came from.
     */
    private var subscription: Subscription? = null

    fun fetchWebinarDetails(webinarId: String) {
        webinarDetailView.showProgress()
        subscription = WebinarTasks.fetchWebinarDetails(webinarId, object : CallbackApis<WebinarDetailResponse> {
            override fun returnResult(t: WebinarDetailResponse) {
                webinarDetailView.hideProgress()
                webinarDetailView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                webinarDetailView.hideProgress()
                // Progress is hidden either way, but a message is shown only when the throwable
                // has one.
                if (throwable.localizedMessage != null)
                    webinarDetailView.apiMessage(throwable.localizedMessage)
            }
        })
    }

    /**
     * Reports to the view argument rather than webinarDetailView, so any WebinarView can receive
     * the author list through this presenter.
     */
    fun fetchWebinarAutherDetail(view: WebinarView) {
        view.showProgress()
        subscription = WebinarTasks.fetchWebinarAutherDetail(object : CallbackApis<AutherDetailResponse> {
            override fun returnResult(t: AutherDetailResponse) {
                view.hideProgress()
                view.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                view.hideProgress()
                if (throwable.localizedMessage != null)
                    view.apiMessage(throwable.localizedMessage)
            }
        })
    }

    fun addTransaction(
        userId: String, webinarId: String, amount: String?, paymentType: String,
        transactionId: String?, currencyCode: String, paymentStatus: String
    ) {
        webinarDetailView.showProgress()
        // Arguments go through in the order addTransactionAPI takes them. amount and transactionId
        // may be null and are passed on unchanged.
        subscription = WebinarTasks.addTransactionAPI(userId, webinarId, amount, paymentType, transactionId,
            currencyCode, paymentStatus, object : CallbackApis<WebinarTransactionResponse> {
                override fun returnResult(t: WebinarTransactionResponse) {
                    webinarDetailView.hideProgress()
                    webinarDetailView.apiResponse(t)
                }

                override fun error(throwable: Throwable) {
                    webinarDetailView.hideProgress()
                    if (throwable.localizedMessage != null)
                        webinarDetailView.apiMessage(throwable.localizedMessage)
                }
            })
    }
}
