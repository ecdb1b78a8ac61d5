/*
 * Gson model of the fluency-list reply: a message, a numeric error code and a list of option
 * entries.
 */
package com.pelnerex.model.OnBoard.basicprofile.fluency

import com.google.gson.annotations.SerializedName

class FetchFluency(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: ArrayList<FetchFluencyData>

)
