package com.pelnerex.fragments

import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse

/**
 * View of the forum screens, driven by ForumPresentor. The result callbacks have empty defaults,
 * so a screen overrides only those it needs.
 */
interface ForumMenuView
{
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)

    // Implementers always receive lId and lName together in one call.
    fun getPostBottomData(lId: String, lName: String) {}

    fun updateLanguage(data: ArrayList<FetchLanguageData>) {}
    fun apiResponse(data: ForumCategoryResponse) {}
    fun apiResponse(data: ForumPostResponse) {}
    fun apiResponse(data: ExpertResponse) {}

    /**
     * A like, vote or comment change came back with the post as the server now has it.
     */
    fun updatePost(post: ForumPostDataResponse) {}

    /**
     * The follow state of this expert was switched on the server.
     */
    fun expertFollowed(expertId: String) {}
}
