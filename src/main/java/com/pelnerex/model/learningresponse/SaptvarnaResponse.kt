/*
 * Wraps a list response as message, error_code and an ArrayList of SaptvarnaResponseData, one
 * element for each item in the JSON data array.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SaptvarnaResponse(
        @SerializedName("message")
        var message: String,
        @SerializedName("error_code")
        var error_code: Int,
        @SerializedName("data")
        var data: ArrayList<SaptvarnaResponseData>
)
