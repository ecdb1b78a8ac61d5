package com.pelnerex.model.chaptertask

import com.google.gson.annotations.SerializedName

/**
 * One two-minute read, fetched by its id (the chapters carry the same fields).
 */
class TwoMinReadResponse {
    @SerializedName("data")
    val data: TwoMinReadData = TwoMinReadData()

    class TwoMinReadData {
        @SerializedName("twomintitle")
        val twomintitle: String = ""

        @SerializedName("twomindesc")
        val twomindesc: String = ""

        @SerializedName("twominimage")
        val twominimage: String = ""

        @SerializedName("twominwebview")
        val twominwebview: String = ""
    }
}
