/*
 * Models a Gson-parsed reply with status text, a message, a token, an integer error code and
 * nested profile data.
 */
package com.pelnerex.model.OnBoard.updateBasic

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson allocates this without running the constructor, so absent
 * keys leave null despite non-null types.
 */
class UpdateBasicPostResponse (
    @SerializedName("success")
    var success: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: UpdateBasicPostResponseData
    )
