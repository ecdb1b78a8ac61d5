/*
 * Request body for adding a payment transaction; Gson serializes its private fields under the
 * annotated keys rather than the Kotlin property names.
 */
package com.pelnerex.model.OnBoard.Payment

import com.google.gson.annotations.SerializedName

class PaymentAddTransactionPost(@SerializedName("user_id")
                                private val user_id: String,
                                @SerializedName("amount")
                                private val amount: String,
                                @SerializedName("payment_type")
                                private val is_deviceType: String,
                                @SerializedName("transaction_id")
                                private val transaction_id: String,
                                @SerializedName("currency_code")
                                private val currency_code: String,
                                @SerializedName("payment_status")
                                private val expiry_date: String,
                                @SerializedName("duration")
                                private val duration: String
)
    {
}
