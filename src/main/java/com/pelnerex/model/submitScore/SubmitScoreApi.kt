/*
 * Request body that Gson serializes for a score submission: five string fields, plus minutes and
 * seconds as integers.
 */
package com.pelnerex.model.submitScore

import com.google.gson.annotations.SerializedName

/**
 * Private properties are still serialized because Gson reads fields directly. Being a data class
 * gives value-based equals and toString.
 */
data class SubmitScoreApi(@SerializedName("user_id") private var user_id: String,
                     @SerializedName("course_id") private var course_id: String,
                     @SerializedName("chapter_id") private var chapter_id: String,
                     @SerializedName("level") private var level: String,
                     @SerializedName("score") private var score: String,
                     @SerializedName("minutes") private var minutes: Int,
                     @SerializedName("seconds") private var seconds:  Int){
}
