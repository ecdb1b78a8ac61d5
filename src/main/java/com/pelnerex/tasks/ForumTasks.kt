/*
 * Static wrappers for the forum endpoints. Each one builds the API service, picks the endpoint and
 * passes it to a shared subscribe helper. The helper runs the request on the io scheduler,
 * delivers on the main thread and maps onNext and onError to the CallbackApis. The returned
 * Subscription lets the caller cancel delivery.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Forum calls: categories, posts, post details, likes, poll votes, comments, experts and new
 * posts. Every call is made for the signed-in user, and results are delivered on the main thread.
 */
class ForumTasks {
    companion object {

        /**
         * Bridges an Observable to CallbackApis. Each emitted item goes to returnResult, an error
         * goes to error, and completion is ignored. Results arrive on the main thread.
         */
        private fun <T> subscribe(observable: Observable<T>, callback: CallbackApis<T>): Subscription {
            return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<T>() {
                    override fun onNext(t: T) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        // A null throwable is dropped, so the callback then hears nothing at all.
                        if (e != null)
                            callback.error(e)
                    }
                })
        }

        /**
         * Builds a new service on every call for the current AppPref user id, with both flags
         * false. LeaderBoardTaks and OnCourseTasks pass addToken = true instead.
         */
        private fun api() = Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)

        fun fetchCategories(languageId: String, callback: CallbackApis<ForumCategoryResponse>): Subscription {
            // Only this call sends no user id in the request itself. The others pass
            // AppPref.getUserId() as their first argument.
            return subscribe(api().fetchForumCategories(languageId), callback)
        }

        fun fetchPosts(languageId: String, catId: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            // catId selects the category and languageId selects the language of the posts.
            return subscribe(api().fetchForumPosts(AppPref.getUserId(), languageId, catId), callback)
        }

        fun fetchUserPosts(languageId: String, postUserId: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            // postUserId is the author whose posts are listed. The signed-in user's id is sent
            // separately, ahead of it.
            return subscribe(api().fetchForumUserPosts(AppPref.getUserId(), languageId, postUserId), callback)
        }

        fun fetchPostDetails(postId: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            return subscribe(api().fetchForumPostDetails(AppPref.getUserId(), postId), callback)
        }

        fun likePost(postId: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            return subscribe(api().likeForumPost(AppPref.getUserId(), postId), callback)
        }

        /**
         * selectedOption is passed through as given; no check is made here that it is one of the
         * poll's options.
         */
        fun votePost(postId: String, selectedOption: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            return subscribe(api().voteForumPost(AppPref.getUserId(), postId, selectedOption), callback)
        }

        fun addComment(postId: String, text: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            return subscribe(api().addForumComment(AppPref.getUserId(), postId, text), callback)
        }

        fun deleteComment(postId: String, commentId: String, callback: CallbackApis<ForumPostResponse>): Subscription {
            // Returns the post response, as likes, votes and comments do.
            return subscribe(api().deleteForumComment(AppPref.getUserId(), postId, commentId), callback)
        }

        /**
         * Returns the same response type as createPost, not an expert response.
         */
        fun followExpert(expertId: String, callback: CallbackApis<ForumCreatePostResponse>): Subscription {
            return subscribe(api().followForumExpert(AppPref.getUserId(), expertId), callback)
        }

        fun fetchExpertProfile(expertId: String, callback: CallbackApis<ExpertResponse>): Subscription {
            return subscribe(api().fetchForumExpertProfile(AppPref.getUserId(), expertId), callback)
        }

        /**
         * The post text goes in last, after language and category.
         */
        fun createPost(languageId: String, catId: String, text: String, callback: CallbackApis<ForumCreatePostResponse>): Subscription {
            return subscribe(api().createForumPost(AppPref.getUserId(), languageId, catId, text), callback)
        }
    }
}
