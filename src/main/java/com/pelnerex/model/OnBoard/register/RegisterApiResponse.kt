/*
 * Gson target for the registration reply, with its data object parsed as RegisterApiResponseData.
 */
package com.pelnerex.model.OnBoard.register

import com.google.gson.annotations.SerializedName

/**
 * Lacking a no-arg constructor, Gson bypasses this one, so a key missing from the JSON leaves its
 * field null despite the non-null type.
 */
class RegisterApiResponse(
    error_code: Int, message: String, property: String,
    token: String, data: RegisterApiResponseData
) {
    @SerializedName("error_code")
    var error_code: Int = error_code

    @SerializedName("message")
    var message: String = message

    @SerializedName("property")
    var property: String = property

    @SerializedName("token")
    var token: String = token

    @SerializedName("data")
    var data: RegisterApiResponseData = data
}
