/*
 * One fluency option; an absent JSON key leaves its field as the empty string.
 */
package com.pelnerex.model.OnBoard.basicprofile.fluency

import com.google.gson.annotations.SerializedName

class FetchFluencyData {
    @SerializedName("_id")
    val _id: String = ""
    @SerializedName("name")
    val name: String = ""
}
