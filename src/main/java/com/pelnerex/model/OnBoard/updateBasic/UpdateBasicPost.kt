/*
 * Holds four strings that Gson serializes under the annotated snake-case JSON keys.
 */
package com.pelnerex.model.OnBoard.updateBasic

import com.google.gson.annotations.SerializedName

/**
 * Gson still writes the private language field, since it reads fields reflectively.
 */
class UpdateBasicPost(
    @SerializedName("language")
    private var language: String,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("fluency")
    var fluency: String,
    @SerializedName("user_id")
    var user_id: String
)
