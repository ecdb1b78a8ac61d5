/*
 * Gson target for the social sign-up reply, holding the token, gem count, and the user record
 * parsed as SocialSignUpApiResponseData.
 */
package com.pelnerex.model.OnBoard.socialsignup

import com.google.gson.annotations.SerializedName

class SocialSignUpApiResponse(
    error_code: Int,
    message: String,
    token: String,
    gems: Int,
    advance_details: String,
    language_selection: String,
    data: SocialSignUpApiResponseData
) {
    @SerializedName("error_code")
    var error_code: Int = error_code

    @SerializedName("message")
    var message: String = message

    @SerializedName("token")
    var token: String = token

    /**
     * gems is read from a JSON number into an Int, so a non-integer value such as 2.5 fails the
     * whole parse.
     */
    @SerializedName("gems")
    var gems: Int = gems

    @SerializedName("advance_details")
    var advance_details: String = advance_details

    @SerializedName("language_selection")
    var language_selection: String = language_selection

    @SerializedName("data")
    var data: SocialSignUpApiResponseData = data
}
