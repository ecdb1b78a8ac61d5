/*
 * One vocabulary word entry with an id, image, description, word, title, translated word and audio
 * file name.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryResponseData {
    @SerializedName("_id")
    val _id = ""

    @SerializedName("image")
    val image = ""

    @SerializedName("description")
    val description = ""

    @SerializedName("word")
    val word = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("translated_word")
    val translated_word = ""

    @SerializedName("audio_file")
    val audio_file = ""

    /**
     * This stays "-1" when the reply omits gender, while the other fields default to empty.
     */
    @SerializedName("gender")
    val gender = "-1"
}
