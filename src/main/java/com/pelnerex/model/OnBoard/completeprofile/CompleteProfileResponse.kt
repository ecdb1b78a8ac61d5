/*
 * Gson model of the profile-completion reply, carrying a message, an error code and one nested
 * data object.
 */
package com.pelnerex.model.OnBoard.completeprofile

import com.google.gson.annotations.SerializedName

class CompleteProfileResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: CompleteProfileResponseData
)
