/*
 * Request body Gson writes as sanscript and chapter_id, including both private fields.
 */
package com.pelnerex.model.chaptertask

import com.google.gson.annotations.SerializedName

data class FetchChapterTaskApi(
    @SerializedName("sanscript")
    private val is_sanskrit:Boolean,
    @SerializedName("chapter_id")
    private val chapter_id:String)
