/*
 * Parsed reply made of a message and an error_code, with no data payload.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class WebinarTransactionResponse(@SerializedName("message") var message:String,
                                 @SerializedName("error_code") var error_code:Int) {
}
