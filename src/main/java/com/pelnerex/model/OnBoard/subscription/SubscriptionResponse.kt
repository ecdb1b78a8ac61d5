/*
 * Gson target for the subscription list reply: an error code plus an array of plans parsed as
 * SubscriptionResponseData.
 */
package com.pelnerex.model.OnBoard.subscription

import com.google.gson.annotations.SerializedName

class SubscriptionResponse(error_code: Int, data: ArrayList<SubscriptionResponseData>) {

    @SerializedName("error_code")
    var error_code: Int = error_code

    @SerializedName("data")
    var data: ArrayList<SubscriptionResponseData> = data

}
