/*
 * Request body for one category's words: the language id, the category id, and a flag sent under
 * the sanscript key.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryPost(
    @SerializedName("language_id") private var language_id:String,
    @SerializedName("cat_id") private var cat_id:String,
    @SerializedName("sanscript") private var is_sanskrit:Boolean) {}
