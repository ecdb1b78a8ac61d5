/*
 * Maps one webinar session from JSON; Gson fills is_one_on_one through its field, but Kotlin code
 * cannot reassign it.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ForumSessionResponse {
    @SerializedName("webinar_id")
    val webinar_id: String = ""

    @SerializedName("language_id")
    val language_id: String = ""

    @SerializedName("webinar_name")
    val webinar_name: String = ""

    @SerializedName("is_one_on_one")
    var is_one_on_one: Boolean=false
        private set


}
