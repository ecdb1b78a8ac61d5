package com.pelnerex.fragments.learning

import com.pelnerex.model.learningresponse.LearningResponse
import com.pelnerex.model.mycourse.MyCourseResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseResponse

/**
 * View of the my-courses, short-course and learning lists. Each screen overrides only the
 * apiResponse it receives.
 */
interface LearningView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun apiResponse(data: MyCourseResponse) {}
    fun apiResponse(data: ShortCourseResponse) {}
    fun apiResponse(data: LearningResponse) {}
}
