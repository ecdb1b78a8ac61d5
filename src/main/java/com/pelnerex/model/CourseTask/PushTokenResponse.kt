/*
 * Reply to a push token submission, carrying only an error code.
 */
package com.pelnerex.model.CourseTask

import com.google.gson.annotations.SerializedName

class PushTokenResponse (
    @SerializedName("error_code")
    var error_code: Int)
