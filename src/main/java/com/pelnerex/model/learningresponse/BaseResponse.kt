/*
 * Minimal reply shape of message and error_code, which Gson fills by reflection rather than
 * through the constructor, leaving absent keys null or 0.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

class BaseResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    constructor(
        message: String,
        error_code: Int
    ) {
        this.message = message
        this.error_code = error_code
    }

}
