/*
 * Wraps the subscription order reply: a message, an error code and a single order data object.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

class SubscriptionOrderResponse (
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: SubscriptionOrderDataResponse )
