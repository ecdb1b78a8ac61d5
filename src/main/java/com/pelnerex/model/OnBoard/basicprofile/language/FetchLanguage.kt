/*
 * Gson model of the language-list reply: a message, a numeric error code and a list of language
 * entries.
 */
package com.pelnerex.model.OnBoard.basicprofile.language

import com.google.gson.annotations.SerializedName

class FetchLanguage(
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: ArrayList<FetchLanguageData>
)
