/*
 * Reply holding only a message and an error code for an email verification call.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

class VerifyEmailPostResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int
    ) {
}
