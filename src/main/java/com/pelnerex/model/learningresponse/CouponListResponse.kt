/*
 * Reply object that pairs message and error_code with one CouponDetailResponse read from the data
 * key.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

class CouponListResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    @SerializedName("data")
    var data: CouponDetailResponse

    /**
     * Gson fills fields by reflection instead, so a missing data key leaves data null.
     */
    constructor(message: String, error_code: Int, data: CouponDetailResponse) {
        this.message = message
        this.error_code = error_code
        this.data = data
    }

}
