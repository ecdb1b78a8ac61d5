/*
 * One parent vocabulary category with a title, image and id, holding a nested list of child
 * categories that each carry an id, image and title.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryParentsResponseData {
    @SerializedName("title")
    val title = ""

    @SerializedName("image")
    val image = ""

    /**
     * The JSON key _id maps to the property named id here.
     */
    @SerializedName("_id")
    val id = ""

    /**
     * This is empty by default, but an explicit JSON null still leaves it null.
     */
    @SerializedName("categories")
    var categories: ArrayList<VocabCategoryParentsResponseCategoriesData>? = ArrayList()

    class VocabCategoryParentsResponseCategoriesData {
        @SerializedName("_id")
        val _id = ""

        @SerializedName("image")
        val image = ""

        @SerializedName("title")
        val title = ""
    }
}
