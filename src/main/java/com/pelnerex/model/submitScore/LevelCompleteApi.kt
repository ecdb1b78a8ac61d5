/*
 * Request body that Gson serializes into a user_id and level_id pair, with the course_id property
 * supplying level_id.
 */
package com.pelnerex.model.submitScore

import com.google.gson.annotations.SerializedName

class LevelCompleteApi(@SerializedName("user_id") private var user_id: String,
                       @SerializedName("level_id") private var course_id: String) {
}
