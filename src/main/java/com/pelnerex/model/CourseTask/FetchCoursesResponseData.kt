/*
 * Holds one course entry from the data array of the course-list reply, with every value typed as
 * String.
 */
package com.pelnerex.model.CourseTask

import com.google.gson.annotations.SerializedName

class FetchCoursesResponseData {

    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("desc")
    val desc: String = ""

    @SerializedName("is_active")
    val is_active: String = ""

    /**
     * Gson's String reading also accepts a JSON number, so a count such as 5 arrives as the text
     * "5".
     */
    @SerializedName("total_levels")
    val total_levels: String = ""

    @SerializedName("gems")
    val gems: String = ""

    @SerializedName("total_gems")
    val total_gems: String = ""

    @SerializedName("attempted_levels")
    val attempted_levels: String = ""
}
