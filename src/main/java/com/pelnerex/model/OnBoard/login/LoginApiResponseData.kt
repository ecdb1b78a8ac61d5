/*
 * Gson target for the user record nested under data, with profile strings and a nullable nested
 * Language object.
 */
package com.pelnerex.model.OnBoard.login

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson builds it without running the constructor,
 * and a key missing from the JSON leaves that field null even though its type is non-null.
 */
class LoginApiResponseData (
        @SerializedName("_id") var id:String,
        @SerializedName("expiry_date") var expiry_date: String,
        @SerializedName("name") var name: String,
        @SerializedName("email") var email: String,
        @SerializedName("dob") var dob: String,
        @SerializedName("about") var about: String,
        @SerializedName("pic") var pic: String,
        @SerializedName("fluency") var fluency: String,
        @SerializedName("reason") var reason: String,
        @SerializedName("language") var language: Language?
) {
        /**
         * Every field has a default, so Kotlin creates a no-argument constructor and missing keys
         * stay empty strings.
         */
        class Language (
                @SerializedName("_id") val _id: String = "",
                @SerializedName("bg_image") val bg_image: String = "",
                @SerializedName("image") val image: String = "",
                @SerializedName("name") val name: String = ""
        )
}
