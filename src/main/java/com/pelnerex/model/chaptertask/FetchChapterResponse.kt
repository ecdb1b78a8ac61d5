/*
 * Wraps a Gson-parsed chapter reply: an integer error code plus chapter data.
 */
package com.pelnerex.model.chaptertask

import com.google.gson.annotations.SerializedName

class FetchChapterResponse(

    @SerializedName("error_code")
    var error_code: Int,

    @SerializedName("data")
    var data: FetchChapterResponseData


)
