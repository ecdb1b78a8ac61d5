/*
 * Request body for email registration: the constructor copies each argument into a private field,
 * and Gson reads those fields by reflection when serializing, so every value reaches the JSON
 * under its annotated key even though no Kotlin code can read it back.
 */
package com.pelnerex.model.OnBoard.register

import com.google.gson.annotations.SerializedName

class RegisterApiPost(
    email: String, password: String, name: String,
    from_where: String, age_range: String, why_learn: String, language: String,
    device_token: String
) {
    @SerializedName("email")
    private var email: String = email

    @SerializedName("password")
    private var password: String = password

    @SerializedName("name")
    private var name: String = name

    @SerializedName("from_where")
    private var from_where: String = from_where

    @SerializedName("age_range")
    private var age_range: String = age_range

    @SerializedName("why_learn")
    private var why_learn: String = why_learn

    @SerializedName("language")
    private var language: String = language

    @SerializedName("device_token")
    private var device_token: String = device_token

}
