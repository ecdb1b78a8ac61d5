/*
 * Gson envelope for author details, made of an error_code, a message and a data list of
 * AutherDetailResponseData entries.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class AutherDetailResponse(@SerializedName("error_code") var error_code:Int,
                           @SerializedName("message") var  message:String,
                           @SerializedName("data") var data:ArrayList<AutherDetailResponseData>) {
}
