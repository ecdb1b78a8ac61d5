/*
 * Request body for completing a profile with about text, birth date and an avatar string; the
 * private user_id is still serialized.
 */
package com.pelnerex.model.OnBoard.completeprofile

import com.google.gson.annotations.SerializedName

class CompleteProfilePost(
    @SerializedName("user_id")
    private var user_id: String,
    @SerializedName("about")
    var about: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("avatar")
    var avatar: String
)
