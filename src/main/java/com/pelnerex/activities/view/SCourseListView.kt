/*
 * Callbacks for a short-course screen: progress toggling, a detail response, a second untyped
 * response, and messages.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.shortcouseresponse.ShortCourseDetailResponse

interface SCourseListView {
    fun showProgress()
    fun hideProgress()
    fun apiresponce(data: ShortCourseDetailResponse)
    fun apiMessage(msg: String)
    fun apiResponse(data: Any)
}
