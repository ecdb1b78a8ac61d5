/*
 * Wraps a Gson-read list of subscription entries with the response's message and numeric error
 * code.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SubscriptionListResponse(
    @SerializedName("message") var message: String,
    @SerializedName("error_code") var error_code: Int,
    @SerializedName("data") var data: ArrayList<SubscriptionDetailResponse>
)
