/*
 * Holds the order data returned for a subscription, including the rz_order_id value.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

class SubscriptionOrderDataResponse (
    @SerializedName("_id")
    var id: String,
    @SerializedName("rz_order_id")
    var rz_order_id: String
)
