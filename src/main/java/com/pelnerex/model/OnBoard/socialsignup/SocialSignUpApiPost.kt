/*
 * Request body for social sign-up, carrying every field of the email registration body plus pic
 * and social_id, each copied into a private field that Gson serializes by reflection.
 */
package com.pelnerex.model.OnBoard.socialsignup

import com.google.gson.annotations.SerializedName

/**
 * Arguments are positional Strings, so callers must pass them in this exact order; swapping two,
 * such as language and password, still compiles.
 */
class SocialSignUpApiPost(
    pic: String, social_id: String, email: String, name: String,
    from_where: String, age_range: String, language: String, password: String, why_learn: String,
    device_token: String
) {
    @SerializedName("pic")
    private var pic: String = pic

    @SerializedName("social_id")
    private var social_id: String = social_id

    @SerializedName("email")
    private var email: String = email

    @SerializedName("name")
    private var name: String = name

    @SerializedName("from_where")
    private var from_where: String = from_where

    @SerializedName("age_range")
    private var age_range: String = age_range

    @SerializedName("language")
    private var language: String = language

    @SerializedName("password")
    private var password: String = password

    @SerializedName("why_learn")
    private var why_learn: String = why_learn

    @SerializedName("device_token")
    private var device_token: String = device_token

}
