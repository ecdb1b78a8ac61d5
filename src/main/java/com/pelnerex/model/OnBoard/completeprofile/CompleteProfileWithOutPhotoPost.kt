/*
 * Same fields as CompleteProfilePost minus the avatar key; the private user_id is still
 * serialized.
 */
package com.pelnerex.model.OnBoard.completeprofile

import com.google.gson.annotations.SerializedName

class CompleteProfileWithOutPhotoPost(
    @SerializedName("user_id")
    private var user_id: String,
    @SerializedName("about")
    var about: String,
    @SerializedName("dob")
    var dob: String
)
