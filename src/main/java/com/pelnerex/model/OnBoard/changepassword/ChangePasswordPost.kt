/*
 * Request body for a password change; Gson serializes private fields too, so new_password is sent
 * alongside the others.
 */
package com.pelnerex.model.OnBoard.changepassword

import com.google.gson.annotations.SerializedName

class ChangePasswordPost(
    @SerializedName("new_password")
    private var new_password: String,
    @SerializedName("old_password")
    var old_password: String,
    @SerializedName("user_id")
    var user_id: String
)
