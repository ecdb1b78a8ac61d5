/*
 * Holds one forum category parsed from JSON, with flags, image paths, position, timestamp, status
 * and language id. Keys missing from the JSON keep their defaults of false or empty string. Only
 * id and name can be reassigned after parsing.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ForumCategoryDataResponse {

    @SerializedName("is_active")
    val is_active: Boolean = false

    @SerializedName("is_type_closed")
    val is_type_closed: Boolean = false

    @SerializedName("_id")
    var id: String = ""

    @SerializedName("bg_image")
    val bg_image: String = ""

    @SerializedName("image")
    val image: String = ""

    @SerializedName("position")
    val position: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("timestamp")
    val timestamp: String = ""

    @SerializedName("status")
    val status: String = ""

    @SerializedName("language_id")
    val language_id: String = ""
}
