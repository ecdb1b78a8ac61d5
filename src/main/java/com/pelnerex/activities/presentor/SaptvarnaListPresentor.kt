/*
 * Shows progress, then fetches the Saptvarna issues for one language id through LearningTasks.
 * After hiding progress, it passes either the response's data or the error's message to
 * SaptvarnaListView.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.SaptvarnaListView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.learningresponse.SaptvarnaResponse
import com.pelnerex.tasks.LearningTasks
import rx.Subscription

/**
 * Loads the Saptvarna issues of a language and reports back through SaptvarnaListView.
 */
class SaptvarnaListPresentor(var saptvarnaListView: SaptvarnaListView, val activity: Activity) {
    /**
     * Each fetch overwrites this with its own Subscription.
     */
    private var subscription: Subscription? = null

    fun fetchSaptvarnaList(languageId: String) {
        saptvarnaListView.showProgress()
        subscription = LearningTasks.fetchSaptvarnaList(languageId, object : CallbackApis<SaptvarnaResponse> {
            override fun returnResult(t: SaptvarnaResponse) {
                saptvarnaListView.hideProgress()
                saptvarnaListView.apiresponce(t.data)
            }

            override fun error(throwable: Throwable) {
                saptvarnaListView.hideProgress()
                // An error without a message only hides the progress, and the view is told
                // nothing.
                if (throwable.localizedMessage != null)
                    saptvarnaListView.apiMessage(throwable.localizedMessage)
            }
        })
    }
}
