/*
 * Reply object that wraps one BhanishiDetailResponse under the data key, next to message and
 * error_code.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

class BhanishiListResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    @SerializedName("data")
    var data: BhanishiDetailResponse
    /**
     * Gson bypasses this constructor, so a missing data key leaves data null.
     */
    constructor(
        message: String,
        error_code: Int,
        data: BhanishiDetailResponse
    ) {
        this.message = message
        this.error_code = error_code
        this.data = data
    }

}
