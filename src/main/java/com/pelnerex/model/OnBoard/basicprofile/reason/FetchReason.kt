/*
 * Gson model of the reason-list reply: a message, a numeric error code and a list of reason
 * entries.
 */
package com.pelnerex.model.OnBoard.basicprofile.reason

import com.google.gson.annotations.SerializedName

class FetchReason(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: ArrayList<FetchReasonData>
)
