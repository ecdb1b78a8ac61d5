/*
 * One language entry with id, name, two image strings and a culture flag, each keeping its default
 * when its key is absent.
 */
package com.pelnerex.model.OnBoard.basicprofile.language

import com.google.gson.annotations.SerializedName

class FetchLanguageData {
    @SerializedName("is_type_culture")
    var is_type_culture: Boolean = false
        /**
         * Gson sets the field directly, so the private setter only stops Kotlin callers from
         * writing it.
         */
        private set
    @SerializedName("_id")
    val _id: String = ""
    @SerializedName("name")
    val name: String = ""
    @SerializedName("bg_image")
    val bg_image: String = ""
    @SerializedName("image")
    val image: String = ""
}
