/*
 * Wraps a forum post list reply with its message, error code and posts, and puts the "experts"
 * array into expertdata.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ForumPostResponse(
    @SerializedName("message") var message: String,
    @SerializedName("error_code") var error_code: Int,
    @SerializedName("data") var data: ArrayList<ForumPostDataResponse>,
    @SerializedName("experts") var expertdata: ArrayList<ExpertsItem>
)
