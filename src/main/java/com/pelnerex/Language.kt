/*
 * Describes one language entry and parses it from JSON.
 */
package com.pelnerex

import org.json.JSONException
import org.json.JSONObject

data class Language(
    val code: String,
    val label: String,
    val active: Boolean
) {
    companion object {
        /**
         * Throws JSONException when any of the three keys is missing or has the wrong type.
         */
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): Language {
            return Language(
                json.getString("code"),
                json.getString("label"),
                json.getBoolean("active")
            )
        }
    }
}
