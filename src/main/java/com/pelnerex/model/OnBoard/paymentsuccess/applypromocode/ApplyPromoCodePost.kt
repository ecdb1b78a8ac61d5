/*
 * Gson request body with two string keys, promo_code and user_id, and nothing else.
 */
package com.pelnerex.model.OnBoard.paymentsuccess.applypromocode

import com.google.gson.annotations.SerializedName

class ApplyPromoCodePost (
        @SerializedName("promo_code") private var promo_code:String,
        @SerializedName("user_id") private var user_id: String
)
