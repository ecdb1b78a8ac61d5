package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.tasks.ForumTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription

/**
 * Loads the forum's languages, categories, posts and experts and sends the post actions, reporting
 * to the ForumView it was made with. A response whose error_code is not SUCCESS shows its
 * message instead.
 */
class ForumPresentor(var forumView: ForumView, val activity: Activity) {
    private var subscription: Subscription? = null

    /**
     * The shared callback: hides the progress, then hands a successful response to onSuccess.
     */
    private fun <T> callback(errorCode: (T) -> Int, message: (T) -> String, onSuccess: (T) -> Unit): CallbackApis<T> {
        return object : CallbackApis<T> {
            override fun returnResult(t: T) {
                forumView.hideProgress()
                if (errorCode(t) == ApiStatusCode.SUCCESS) {
                    onSuccess(t)
                } else {
                    forumView.apiMessage(message(t))
                }
            }

            override fun error(throwable: Throwable) {
                forumView.hideProgress()
                if (throwable.localizedMessage != null)
                    forumView.apiMessage(throwable.localizedMessage)
            }
        }
    }

    private fun postCallback(onSuccess: (ForumPostResponse) -> Unit) =
        callback<ForumPostResponse>({ it.error_code }, { it.message }, onSuccess)

    fun fetchLanguage() {
        subscription = UpdateBasicTasks.fetchLanguageHome(
            callback<FetchLanguage>({ it.error_code }, { it.message }) { forumView.updateLanguage(it.data) })
    }

    fun fetchCategories(languageId: String) {
        forumView.showProgress()
        subscription = ForumTasks.fetchCategories(languageId,
            callback<ForumCategoryResponse>({ it.error_code }, { it.message }) { forumView.apiResponse(it) })
    }

    /**
     * An empty catId fetches the posts of every category.
     */
    fun fetchPosts(languageId: String, catId: String) {
        forumView.showProgress()
        subscription = ForumTasks.fetchPosts(languageId, catId, postCallback { forumView.apiResponse(it) })
    }

    fun fetchUserPosts(languageId: String, postUserId: String) {
        forumView.showProgress()
        subscription = ForumTasks.fetchUserPosts(languageId, postUserId, postCallback { forumView.apiResponse(it) })
    }

    fun fetchPostDetails(postId: String) {
        forumView.showProgress()
        subscription = ForumTasks.fetchPostDetails(postId, postCallback { forumView.apiResponse(it) })
    }

    /**
     * Likes the post, or takes the like back when it is already liked.
     */
    fun likePost(postId: String) {
        subscription = ForumTasks.likePost(postId, postCallback { forumView.updatePost(it.data[0]) })
    }

    /**
     * selectedOption is the option key: "option1".."option4".
     */
    fun votePost(postId: String, selectedOption: String) {
        subscription = ForumTasks.votePost(postId, selectedOption, postCallback { forumView.updatePost(it.data[0]) })
    }

    fun addComment(postId: String, text: String) {
        forumView.showProgress()
        subscription = ForumTasks.addComment(postId, text, postCallback { forumView.updatePost(it.data[0]) })
    }

    fun deleteComment(postId: String, commentId: String) {
        forumView.showProgress()
        subscription = ForumTasks.deleteComment(postId, commentId, postCallback { forumView.updatePost(it.data[0]) })
    }

    /**
     * Follows the expert, or unfollows one already followed; then switches the item's follow state
     * and follower count as the server did.
     */
    fun followExpert(item: ExpertsItem) {
        subscription = ForumTasks.followExpert(item.id,
            callback<ForumCreatePostResponse>({ it.error_code }, { it.message }) {
                item.isFollowing = item.isFollowing != true
                item.followers_count += if (item.isFollowing == true) 1 else -1
                forumView.expertFollowed(item)
            })
    }

    fun fetchExpertProfile(expertId: String) {
        forumView.showProgress()
        subscription = ForumTasks.fetchExpertProfile(expertId,
            callback<ExpertResponse>({ it.error_code }, { it.message }) { forumView.apiResponse(it) })
    }

    /**
     * Sends a text post of the user, filed under the category catId of the language languageId.
     */
    fun createPost(languageId: String, catId: String, text: String) {
        forumView.showProgress()
        subscription = ForumTasks.createPost(languageId, catId, text,
            callback<ForumCreatePostResponse>({ it.error_code }, { it.message }) { forumView.apiResponse(it) })
    }
}
