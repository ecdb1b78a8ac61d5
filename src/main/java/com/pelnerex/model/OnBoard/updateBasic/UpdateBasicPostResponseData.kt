/*
 * Maps a Gson-parsed profile whose language is a nested object, unlike the plain string in the
 * request.
 */
package com.pelnerex.model.OnBoard.updateBasic

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so the empty-string initializers below do not
 * run and missing keys stay null.
 */
class UpdateBasicPostResponseData (
    @SerializedName("reason")
    var reason: String,
    @SerializedName("fluency")
    var fluency: String,
    @SerializedName("language")
    var language: Language
) {

    @SerializedName("_id")
    val _id: String = ""
    @SerializedName("name")
    val name: String = ""
    @SerializedName("email")
    val email: String = ""
    @SerializedName("dob")
    val dob: String = ""
    @SerializedName("pic")
    val pic: String = ""
    @SerializedName("about")
    val about: String = ""

    /**
     * Has a no-argument constructor, so here the empty-string defaults survive for omitted keys.
     */
    class Language {
        @SerializedName("_id")
        val _id: String = ""
        @SerializedName("bg_image")
        val bg_image: String = ""
        @SerializedName("image")
        val image: String = ""
        @SerializedName("name")
        val name: String = ""
    }

}
