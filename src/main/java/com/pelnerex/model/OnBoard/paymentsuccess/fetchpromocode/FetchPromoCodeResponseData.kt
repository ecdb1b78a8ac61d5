/*
 * Gson target for one entry of the data list in FetchPromoCodeResponse, with all ten fields typed
 * String.
 */
package com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality and toString over all ten fields, and Gson turns JSON
 * numbers and booleans such as percent or is_active into these strings.
 */
data class FetchPromoCodeResponseData (
        @SerializedName("_id") var id:String,
        @SerializedName("timestamp_validity") var timestamp_validity: String,
        @SerializedName("promo_identifier") var promo_identifier: String,
        @SerializedName("desc") var desc: String,
        @SerializedName("promo_code") var promo_code: String,
        @SerializedName("name") var name: String,
        @SerializedName("__v") var __v: String,
        @SerializedName("timestamp") var timestamp: String,
        @SerializedName("is_active") var is_active: String,
        @SerializedName("percent") var percent: String
)
