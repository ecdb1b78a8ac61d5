/*
 * Wraps the created post's id object with a message and an integer error code.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ForumCreatePostResponse(

    @SerializedName("message")
    var message:String,
    @SerializedName("error_code")
    var error_code:Int,
    @SerializedName("data")
    var data: ForumCreatePostDataResponse
)
