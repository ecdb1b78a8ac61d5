/*
 * Gson target for the user record in the social sign-up reply; its no-arg constructor lets Gson
 * start from the declared defaults and overwrite only the keys present.
 */
package com.pelnerex.model.OnBoard.socialsignup

import com.google.gson.annotations.SerializedName

class SocialSignUpApiResponseData() {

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

    @SerializedName("phone")
    val phone: String = ""

    /**
     * language, fluency and reason stay null when the reply omits them, and their private setters
     * leave assignment to Gson's reflection.
     */
    @SerializedName("language")
    var language: Language? = null
        private set

    @SerializedName("fluency")
    var fluency: String? = null
        private set

    @SerializedName("reason")
    var reason: String? = null
        private set


    /**
     * Nested language object; any key the JSON lacks keeps its empty-string default.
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
