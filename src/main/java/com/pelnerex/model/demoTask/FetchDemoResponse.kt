/*
 * Wraps a response with a message, an integer error code and a data payload parsed as
 * FetchChapterResponseData.
 */
package com.pelnerex.model.demoTask

import com.google.gson.annotations.SerializedName
import com.pelnerex.model.chaptertask.FetchChapterResponseData

class FetchDemoResponse(

    @SerializedName("message")
    var message:String,
    @SerializedName("error_code")
    var error_code:Int,
    @SerializedName("data")
    var data: FetchChapterResponseData
)
