/*
 * Gson request body whose only key is the promo_code string.
 */
package com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode

import com.google.gson.annotations.SerializedName

class FetchPromoCodePost (
        @SerializedName("promo_code") private var promo_code:String
)
