/*
 * Reply envelope that pairs a list of parent vocabulary categories with a list of search hits.
 * Both lists stay empty unless the JSON supplies them.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryParentsResponse {
    @SerializedName("error_code")
    var error_code = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: ArrayList<VocabCategoryParentsResponseData> =
        ArrayList<VocabCategoryParentsResponseData>()

    @SerializedName("search")
    var search: ArrayList<VocabSerchResponse> = ArrayList()
}
