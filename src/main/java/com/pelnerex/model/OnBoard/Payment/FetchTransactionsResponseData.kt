/*
 * Describes one payment transaction record from the transactions list, with each JSON key mapped
 * by SerializedName.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

class FetchTransactionsResponseData (
    @SerializedName("_id")
    var id: String,
    @SerializedName("timestamp")
    var timestamp: String,
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("transaction_description")
    var transaction_description: String,
    @SerializedName("payment_type")
    var payment_type: String,
    @SerializedName("transaction_id")
    var transaction_id: String,
    @SerializedName("currency_code")
    var currency_code: String,
    @SerializedName("payment_status")
    var payment_status: String,
    @SerializedName("__v")
    var v: String
    )
