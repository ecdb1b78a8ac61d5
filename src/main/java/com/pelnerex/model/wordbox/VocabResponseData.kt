/*
 * One vocabulary list entry with an id, image, title and timestamp, each kept as a string that is
 * empty when absent.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabResponseData {
    @SerializedName("_id")
    val _id = ""

    @SerializedName("image")
    val image = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("timestamp")
    val timestamp = ""
}
