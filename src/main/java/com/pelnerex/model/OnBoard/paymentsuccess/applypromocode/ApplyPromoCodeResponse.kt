/*
 * Gson target for an error_code and message reply, shaped like PaymentSuccessApiResponse.
 */
package com.pelnerex.model.OnBoard.paymentsuccess.applypromocode

import com.google.gson.annotations.SerializedName

class ApplyPromoCodeResponse(
        @SerializedName("error_code") var error_code:Int,
        @SerializedName("message") var message:String
)
