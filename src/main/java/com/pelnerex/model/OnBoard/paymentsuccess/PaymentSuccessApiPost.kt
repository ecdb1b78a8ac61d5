/*
 * Gson request body made of seven string keys: transaction id, currency, amount, user, device
 * type, expiry date and duration.
 */
package com.pelnerex.model.OnBoard.paymentsuccess

import com.google.gson.annotations.SerializedName

/**
 * Amount and duration are also sent as JSON strings, so callers turn numbers into text before
 * building this.
 */
class PaymentSuccessApiPost (
        @SerializedName("transaction_id") private var transaction_id:String,
        @SerializedName("currency_code") private var currency_code: String,
        @SerializedName("amount") private var amount: String,
        @SerializedName("user_id") private var user_id: String,
        @SerializedName("is_deviceType") private var is_deviceType: String,
        @SerializedName("expiry_date") private var expiry_date: String,
        @SerializedName("duration") private var duration: String
)
