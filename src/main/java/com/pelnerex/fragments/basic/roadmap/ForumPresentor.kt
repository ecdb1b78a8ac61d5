package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import com.pelnerex.fragments.ForumMenuView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.tasks.ForumTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription

/**
 * Loads the forum's languages, categories, posts and experts and sends the post actions, reporting
 * to the ForumMenuView it was made with. A response whose error_code is not SUCCESS shows its
 * message instead.
 */
class ForumPresentor(var forumMenuView: ForumMenuView, val activity: Activity) {
    private var subscription: Subscription? = null

    /**
     * The shared callback: hides the progress, then hands a successful response to onSuccess.
     */
    private fun <T> callback(errorCode: (T) -> Int, message: (T) -> String, onSuccess: (T) -> Unit): CallbackApis<T> {
        return object : CallbackApis<T> {
            override fun returnResult(t: T) {
                forumMenuView.hideProgress()
                if (errorCode(t) == ApiStatusCode.SUCCESS) {
                    onSuccess(t)
                } else {
                    forumMenuView.apiMessage(message(t))
                }
            }

            override fun error(throwable: Throwable) {
                forumMenuView.hideProgress()
                if (throwable.localizedMessage != null)
                    forumMenuView.apiMessage(throwable.localizedMessage)
            }
        }
    }

    private fun postCallback(onSuccess: (ForumPostResponse) -> Unit) =
        callback<ForumPostResponse>({ it.error_code }, { it.message }, onSuccess)

    fun fetchLanguage() {
        subscription = UpdateBasicTasks.fetchLanguageHome(
            callback<FetchLanguage>({ it.error_code }, { it.message }) { forumMenuView.updateLanguage(it.data) })
    }

    fun fetchCategories(languageId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.fetchCategories(languageId,
            callback<ForumCategoryResponse>({ it.error_code }, { it.message }) { forumMenuView.apiResponse(it) })
    }

    /**
     * An empty catId fetches the posts of every category.
     */
    fun fetchPosts(languageId: String, catId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.fetchPosts(languageId, catId, postCallback { forumMenuView.apiResponse(it) })
    }

    fun fetchUserPosts(languageId: String, postUserId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.fetchUserPosts(languageId, postUserId, postCallback { forumMenuView.apiResponse(it) })
    }

    fun fetchPostDetails(postId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.fetchPostDetails(postId, postCallback { forumMenuView.apiResponse(it) })
    }

    /**
     * Likes the post, or takes the like back when it is already liked.
     */
    fun likePost(postId: String) {
        subscription = ForumTasks.likePost(postId, postCallback { forumMenuView.updatePost(it.data[0]) })
    }

    /**
     * selectedOption is the option key: "option1".."option4".
     */
    fun votePost(postId: String, selectedOption: String) {
        subscription = ForumTasks.votePost(postId, selectedOption, postCallback { forumMenuView.updatePost(it.data[0]) })
    }

    fun addComment(postId: String, text: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.addComment(postId, text, postCallback { forumMenuView.updatePost(it.data[0]) })
    }

    fun deleteComment(postId: String, commentId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.deleteComment(postId, commentId, postCallback { forumMenuView.updatePost(it.data[0]) })
    }

    /**
     * Follows the expert, or unfollows one already followed.
     */
    fun followExpert(expertId: String) {
        subscription = ForumTasks.followExpert(expertId,
            callback<ForumCreatePostResponse>({ it.error_code }, { it.message }) { forumMenuView.expertFollowed(expertId) })
    }

    fun fetchExpertProfile(expertId: String) {
        forumMenuView.showProgress()
        subscription = ForumTasks.fetchExpertProfile(expertId,
            callback<ExpertResponse>({ it.error_code }, { it.message }) { forumMenuView.apiResponse(it) })
    }
}
