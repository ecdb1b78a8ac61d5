/*
 * One reason option; an absent JSON key leaves its field as the empty string.
 */
package com.pelnerex.model.OnBoard.basicprofile.reason

import com.google.gson.annotations.SerializedName

class FetchReasonData {
    @SerializedName("_id")
    val _id: String = ""
    @SerializedName("name")
    val name: String = ""
}
