/*
 * Connects a ReviewView to WordBoxTaks.fetchBucketsVocab. It shows progress, starts the fetch,
 * hides progress on either outcome and forwards only successful results to apiResponse.
 */
package com.pelnerex.fragments.wordbox

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.tasks.WordBoxTaks
import rx.Subscription

class ReviewPresentor(var reviewView: ReviewView, val activity: Activity) {
    private var subscription: Subscription? = null

    fun fetchBucketsVocabs(userId:String) {
        reviewView.showProgress()
        subscription = WordBoxTaks.fetchBucketsVocab(userId, object :
            CallbackApis<Any> {
            override fun returnResult(t: Any) {

                reviewView.hideProgress()
                reviewView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                // Errors only hide progress; the view gets neither apiResponse nor apiMessage.
                reviewView.hideProgress()
            }

        })

    }

}
