/*
 * Reply envelope for a category's words: a message, an error code and the word entries, all set
 * through the constructor.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryResponse(

    @SerializedName("message")
    var message:String,
    @SerializedName("error_code")
    var error_code:Int,
    @SerializedName("data")
    var data:ArrayList<VocabCategoryResponseData>)
