/*
 * Gson target for a reply with only an error_code integer and a message.
 */
package com.pelnerex.model.OnBoard.paymentsuccess

import com.google.gson.annotations.SerializedName

class PaymentSuccessApiResponse(
        @SerializedName("error_code") var error_code:Int,
        @SerializedName("message") var message:String
)
