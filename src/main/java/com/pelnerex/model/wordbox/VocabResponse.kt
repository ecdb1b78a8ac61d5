/*
 * Reply envelope holding a message, an error code and a list of vocabulary entries.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data") var data: ArrayList<VocabResponseData>
)
