/*
 * One author entry with id, name, desc and image strings, each of which stays empty unless the
 * JSON supplies it.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class AutherDetailResponseData {
    @SerializedName("_id") val _id:String=""
    @SerializedName("name") val name:String=""
    @SerializedName("desc") val desc:String=""
    @SerializedName("image") val image:String=""

}
