/*
 * Callbacks a course screen implements to toggle progress, receive day-wise course entries, and
 * show messages.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.mycourse.MyCourseDayWiseResponseData

import java.util.ArrayList

interface MyCourseView {
    fun showProgress()
    fun hideProgress()
    fun apiresponce(data: ArrayList<MyCourseDayWiseResponseData>)
    fun apiMessage(msg: String)
}
