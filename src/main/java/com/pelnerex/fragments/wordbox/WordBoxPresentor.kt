/*
 * Runs the bucket fetch on behalf of a WordBoxView and keeps the returned subscription. It shows
 * progress first. On success the callback hides progress and then passes the result to
 * apiResponse; on error it only hides progress.
 */
package com.pelnerex.fragments.wordbox

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.tasks.WordBoxTaks
import rx.Subscription

class WordBoxPresentor(var wordBoxView: WordBoxView, val activity: Activity) {

    private var subscription: Subscription? = null
    fun fetchBucketsVocabs(userId: String, wordBoxFragment: WordBoxFragment) {
        wordBoxView.showProgress()
        subscription = WordBoxTaks.fetchBucketsVocab(userId,

            object : CallbackApis<Any> {

                override fun returnResult(t: Any) {
                    wordBoxView.hideProgress()
                    wordBoxView.apiResponse(t)
                }

                override fun error(throwable: Throwable) {
                    wordBoxView.hideProgress()
                }
            })
    }


}
