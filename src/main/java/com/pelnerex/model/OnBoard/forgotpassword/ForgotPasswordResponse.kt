/*
 * Gson model of the forgot-password reply: a success string, a message and a numeric error code.
 */
package com.pelnerex.model.OnBoard.forgotpassword

import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse(
    @SerializedName("success")
    var success: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int
)
