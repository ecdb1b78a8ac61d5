/*
 * Gson target for a reply with error_code, message, token, gems and a nested LoginApiResponseData
 * object under data.
 */
package com.pelnerex.model.OnBoard.login

import com.google.gson.annotations.SerializedName

class LoginApiResponse(
        @SerializedName("error_code") var error_code:Int,
        @SerializedName("message") var message:String,
        @SerializedName("token") var token: String,
        @SerializedName("gems") var gems: Int,
        @SerializedName("data") var data: LoginApiResponseData
)
