package com.pelnerex.fragments.basic.roadmap

import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse

/**
 * Screen callbacks that ForumPresentor calls from its request results.
 */
interface ForumView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun updateLanguage(data: ArrayList<FetchLanguageData>)
    fun apiResponse(data: ForumCategoryResponse)
    fun apiResponse(data: ForumPostResponse)
    fun apiResponse(data: ExpertResponse)

    /**
     * The post sent by createPost was stored; data.message is the server's word on it.
     */
    fun apiResponse(data: ForumCreatePostResponse)

    /**
     * A like, vote or comment change came back with the post as the server now has it.
     */
    fun updatePost(post: ForumPostDataResponse)

    /**
     * The follow state and follower count of item were switched as the server just did.
     */
    fun expertFollowed(item: ExpertsItem)
}
