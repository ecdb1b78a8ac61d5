/*
 * Gson target for a reply holding error_code, message and a java.util.ArrayList of
 * FetchPromoCodeResponseData entries under data.
 */
package com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FetchPromoCodeResponse(
        @SerializedName("error_code") var error_code:Int,
        @SerializedName("message") var message:String,
        @SerializedName("data") var data: ArrayList<FetchPromoCodeResponseData>
)
