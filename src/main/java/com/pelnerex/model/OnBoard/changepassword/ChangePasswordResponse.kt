/*
 * Gson model of the password-change reply, where success is a string rather than a boolean, plus
 * message and error code.
 */
package com.pelnerex.model.OnBoard.changepassword

import com.google.gson.annotations.SerializedName

class ChangePasswordResponse(
    @SerializedName("success")
    var success: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int
)
