/*
 * Reply object carrying only message and error_code; Gson skips the constructor, so missing keys
 * leave null and 0.
 */
package com.pelnerex.model.learnabout

import com.google.gson.annotations.SerializedName

class LearnAboutApiResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    constructor(message: String, error_code: Int) {
        this.message = message
        this.error_code = error_code
    }

}
