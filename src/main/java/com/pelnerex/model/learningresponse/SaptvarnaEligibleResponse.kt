/*
 * Wraps the eligibility response as message, error_code and a single data object, each mapped by
 * its JSON key.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

class SaptvarnaEligibleResponse(
        @SerializedName("message")
        var message: String,
        @SerializedName("error_code")
        var error_code: Int,
        @SerializedName("data")
        var data: SaptvarnaEligibleResponseData)
