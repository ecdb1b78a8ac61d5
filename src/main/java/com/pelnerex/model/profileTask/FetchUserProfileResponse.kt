/*
 * Profile reply envelope; the JSON key data lands in the result property, alongside error_code.
 */
package com.pelnerex.model.profileTask

import com.google.gson.annotations.SerializedName

class FetchUserProfileResponse (

    @SerializedName("error_code")
    var error_code: Int,

    @SerializedName("data")
    var result: FetchUserProfileResponseData
)
