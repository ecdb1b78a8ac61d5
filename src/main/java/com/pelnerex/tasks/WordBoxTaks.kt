/*
 * Wraps the vocabulary calls of the onboarding API service in RxJava subscriptions. Each request
 * runs on the IO scheduler and reports on the Android main thread. Every method builds its service
 * from Utils.getApiOnboardingInvokerService with the stored user id. It then forwards each
 * emission to callback.returnResult and any failure to callback.error. Callers keep the returned
 * Subscription and can unsubscribe to stop delivery. fetchBucketsVocab zips two requests, so its
 * callback fires once, after both have emitted.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.model.wordbox.VocabCategoryPost
import com.pelnerex.model.wordbox.VocabCategoryResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WordBoxTaks {

    companion object {

        /**
         * The userId argument is only sent with the buckets request; the service itself is built
         * with AppPref's user id. The category parents are requested for AppPref's stored
         * language.
         */
        fun fetchBucketsVocab(userId: String, callback: CallbackApis<Any>): Subscription {

            val currentUserId = AppPref.getUserId()

            val service = Utils.getApiOnboardingInvokerService(currentUserId, false, true)
            val bucketsRequest = service.fetchChaptersBuckets(userId)
            val observable: MutableList<Observable<*>> = mutableListOf(bucketsRequest)

            val categoryParentsRequest: Observable<VocabCategoryParentsResponse> = service.fetchVocabCategoryParents(AppPref.getUserLanguage())
            // The order of adding sets the order in the zipped array: buckets at index 0, category
            // parents at index 1.
            observable.add(categoryParentsRequest)

            // Combines both responses into one result array
            val os = Observable.zip(observable) { os -> os }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The result is the array of both emissions. If either request fails, only
            // callback.error is called and no result is delivered.
            val subscribe = os.subscribe({ result
                ->
                    callback.returnResult(result)
                },{
                        error->
                            callback.error(error)
                })
            return subscribe

        }

        /**
         * Posts a VocabCategoryPost built from the three arguments. onCompleted is empty, so the
         * callback only hears onNext and onError.
         */
        fun fetchVocabCategory(languageId: String,catId: String,isSanscript: Boolean, callback: CallbackApis<VocabCategoryResponse>): Subscription {
            val userId = AppPref.getUserId()
            val service = Utils.getApiOnboardingInvokerService(userId, false, false)
            return service.fetchVocabBucketCatbyId(VocabCategoryPost(languageId,catId,isSanscript))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<VocabCategoryResponse>() {
                    override fun onError(e: Throwable) {
                        callback.error(e)
                    }

                    override fun onNext(t: VocabCategoryResponse) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {

                    }

                })!!
        }




        /**
         * Makes the same request as the second half of fetchBucketsVocab, but for a caller-chosen
         * languageId and without waiting on the buckets call.
         */
        fun fetchVocabCategoryParents(languageId: String, callback: CallbackApis<VocabCategoryParentsResponse>): Subscription {
            val userId = AppPref.getUserId()
            val service = Utils.getApiOnboardingInvokerService(userId,  false, true)
            return service.fetchVocabCategoryParents(languageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<VocabCategoryParentsResponse>() {
                        override fun onError(e: Throwable) {
                            callback.error(e)
                        }

                        override fun onNext(t: VocabCategoryParentsResponse) {
                            callback.returnResult(t)
                        }

                        override fun onCompleted() {

                        }

                    })!!
        }
    }
}
