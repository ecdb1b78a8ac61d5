/*
 * One entry from the subscription array, filled by Gson.
 */
package com.pelnerex.model.OnBoard.subscription

import com.google.gson.annotations.SerializedName

class SubscriptionResponseData(
    id: String, duration: String, usd: String, inr: String,
    timestamp: String
) {

    @SerializedName("_id")
    var id: String = id

    @SerializedName("duration")
    var duration: String = duration

    /**
     * Both prices are kept as text, so callers must parse usd and inr before comparing or summing
     * them.
     */
    @SerializedName("usd")
    var usd: String = usd

    @SerializedName("inr")
    var inr: String = inr

    @SerializedName("timestamp")
    var timestamp: String = timestamp

    
}
