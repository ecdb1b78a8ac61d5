/*
 * Gson target for the course list reply: a message, an error_code, and a data array of course
 * entries.
 */
package com.pelnerex.model.mycourse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MyCourseResponse (
    @SerializedName("message")
    var message: String,

    @SerializedName("error_code")
    var error_code: Int,

    @SerializedName("data")
    var data: ArrayList<MyCourseResponseData>
)
