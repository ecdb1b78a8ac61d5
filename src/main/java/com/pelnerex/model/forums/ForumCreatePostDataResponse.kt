/*
 * Holds the _id returned for a created post, which stays empty when the key is missing.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ForumCreatePostDataResponse {
    @SerializedName("_id")
    val _id: String=""
}
