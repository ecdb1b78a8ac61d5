/*
 * User record nested in the registration reply, filled by Gson.
 */
package com.pelnerex.model.OnBoard.register

import com.google.gson.annotations.SerializedName

class RegisterApiResponseData(id: String, email: String, phone: String, name: String) {

    /**
     * The server's "_id" key lands in id; the other keys match their field names.
     */
    @SerializedName("_id")
    var id: String = id

    @SerializedName("email")
    var email: String = email

    @SerializedName("phone")
    var phone: String = phone

    @SerializedName("name")
    var name: String = name


}
