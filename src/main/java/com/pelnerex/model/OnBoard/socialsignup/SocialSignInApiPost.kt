/*
 * Request body for social sign-in: three private fields that Gson serializes by reflection under
 * their annotated keys, with no getters in Kotlin.
 */
package com.pelnerex.model.OnBoard.socialsignup

import com.google.gson.annotations.SerializedName

class SocialSignInApiPost(
    social_id: String, email: String,
    device_token: String
) {
    @SerializedName("social_id")
    private var social_id: String = social_id

    @SerializedName("email")
    private var email: String = email


    @SerializedName("device_token")
    private var device_token: String = device_token

}
