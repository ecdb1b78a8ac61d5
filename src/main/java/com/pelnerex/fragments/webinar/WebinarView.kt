package com.pelnerex.fragments.webinar

import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse

/**
 * View of the webinar list and of the author lookup. The two apiResponse overloads have empty
 * defaults, so a caller that needs only one of them overrides only that one.
 */
interface WebinarView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun apiResponse(data: WebinarListResponse) {}
    fun apiResponse(data: AutherDetailResponse) {}
}
