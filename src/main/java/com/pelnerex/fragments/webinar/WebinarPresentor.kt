/*
 * Presenter for the webinar list. It runs the list request and the author request independently,
 * each reporting to the WebinarView passed to that call. Each kind keeps its own subscription, so
 * a repeated call cancels only its own earlier request. onDestroy cancels both.
 */
package com.pelnerex.fragments.webinar

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.tasks.WebinarTasks
import rx.Subscription

/**
 * Loads the webinar list and the authors, reporting to the WebinarView passed to each call.
 */
class WebinarPresentor(var webinarView: WebinarView, val activity: Activity) {
    /**
     * Subscription of the list request; restarting the list never cancels an author load.
     */
    private var subscription: Subscription? = null
    /**
     * Subscription of the author request, kept apart from the list request for the same reason.
     */
    private var autherSubscription: Subscription? = null

    /**
     * Once unsubscribed, neither request delivers a result, so no callback reaches a view that is
     * gone.
     */
    fun onDestroy() {
        subscription?.unsubscribe()
        autherSubscription?.unsubscribe()
    }

    fun fetchWebinars(view: WebinarView) {
        view.showProgress()
        // Cancels any earlier list load, so only the latest one calls hideProgress and
        // apiResponse.
        subscription?.unsubscribe()
        subscription = WebinarTasks.fetchWebinars(object : CallbackApis<WebinarListResponse> {
            override fun returnResult(t: WebinarListResponse) {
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

    fun fetchWebinarAutherDetail(view: WebinarView) {
        view.showProgress()
        // Cancels any earlier author load, so only the latest one reports.
        autherSubscription?.unsubscribe()
        autherSubscription = WebinarTasks.fetchWebinarAutherDetail(object : CallbackApis<AutherDetailResponse> {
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
}
