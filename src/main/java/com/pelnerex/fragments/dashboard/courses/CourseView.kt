/*
 * Screen callbacks a course presenter uses: progress toggled around each request, then a message,
 * course data, a language list or navigation onward.
 */
package com.pelnerex.fragments.dashboard.courses

import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import java.util.ArrayList

interface CourseView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun updateCourse(fetchCoursesResponse: FetchCoursesResponse)
    fun navigateToNext()
    fun updateLanguage(data: ArrayList<FetchLanguageData>)
}
