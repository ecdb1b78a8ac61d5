/*
 * Reply envelope with an error code, a message and a chapter bucket list; any key missing from the
 * JSON keeps these defaults.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class ChaptersBucketsResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: ArrayList<ChaptersBucketsResponseData> = ArrayList()
}
