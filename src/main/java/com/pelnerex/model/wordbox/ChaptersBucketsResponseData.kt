/*
 * One chapter's bucket group parsed from JSON, with its title, image and chapter id, plus nested
 * word entries that hold id, audio, translation and word strings.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class ChaptersBucketsResponseData {
    /**
     * This defaults to null, so a reply without buckets yields null rather than an empty list.
     */
    @SerializedName("buckets")
    var buckets: ArrayList<Buckets>? = null

    @SerializedName("bucket_title")
    val bucket_title = ""

    @SerializedName("bucket_image")
    val bucket_image = ""

    @SerializedName("chapter_id")
    val chapter_id = ""

    class Buckets {
        @SerializedName("_id")
        val _id = ""

        @SerializedName("audio")
        val audio = ""

        @SerializedName("translation")
        val translation = ""

        @SerializedName("word")
        val word = ""
    }
}
