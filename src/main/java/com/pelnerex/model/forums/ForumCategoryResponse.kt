/*
 * Wraps a message, an integer error code and the list of forum categories read from the data key.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ForumCategoryResponse(

    @SerializedName("message")
    var message:String,
    @SerializedName("error_code")
    var error_code:Int,
    @SerializedName("data")
    var data:ArrayList<ForumCategoryDataResponse>
)
