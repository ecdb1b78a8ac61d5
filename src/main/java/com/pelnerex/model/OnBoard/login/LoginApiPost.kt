/*
 * Gson body with the email, password and device_token keys; Gson writes private fields through
 * reflection.
 */
package com.pelnerex.model.OnBoard.login

import com.google.gson.annotations.SerializedName

class LoginApiPost (
        @SerializedName("email") private var email:String,
        @SerializedName("password") private var password: String,
        @SerializedName("device_token") private var device_token: String
)
