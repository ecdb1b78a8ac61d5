package com.pelnerex.fragments.basic.roadmap

import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse

/**
 * Contract for the screens fed with the course's levels: loading indicator, API messages and the
 * level and course data.
 */
interface RoadMapView {

    fun showProgress()
    fun hideProgress()

    fun apiMessage(msg: String)
    fun apiResponse(data: Any)

    fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse)
    fun updateCourse(fetchCoursesResponse: FetchCoursesResponse)
}
