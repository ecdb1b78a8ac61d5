/*
 * One search hit in the parent-categories reply, carrying the word, its translation, description,
 * image, audio, gender and title, plus category id and path strings.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabSerchResponse {
    @SerializedName("image") val image = ""
    @SerializedName("searched") val searched = ""
    @SerializedName("word") val word = ""
    @SerializedName("translated_word") val translated_word = ""
    @SerializedName("description") val description = ""
    @SerializedName("audio_file") val audio_file = ""
    /**
     * Gender defaults to empty here, not "-1" as in VocabCategoryResponseData.
     */
    @SerializedName("gender") val gender = ""
    @SerializedName("title") val title = ""
    @SerializedName("cat_id") val cat_id = ""
    @SerializedName("path") val path = ""

}
