/*
 * Wraps the transactions-list reply: a message, an error code and the list of transaction records.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FetchTransactionsResponse (
    @SerializedName("message")
    var message: String,
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("data")
    var data: ArrayList<FetchTransactionsResponseData> )
