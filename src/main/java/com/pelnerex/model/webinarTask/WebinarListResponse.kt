/*
 * Gson envelope for the webinar list, made of an error_code, a message and a data list of
 * WebinarListResponseData items.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class WebinarListResponse(@SerializedName("error_code") var error_code:Int,
                          @SerializedName("message") var  message:String,
                          @SerializedName("data") var data:ArrayList<WebinarListResponseData>) {

}
