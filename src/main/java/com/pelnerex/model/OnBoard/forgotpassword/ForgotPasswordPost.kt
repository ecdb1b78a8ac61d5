/*
 * Request body holding only the email, which Gson serializes even though the property is private.
 */
package com.pelnerex.model.OnBoard.forgotpassword

import com.google.gson.annotations.SerializedName

class ForgotPasswordPost(
    @SerializedName("email")
    private var email: String
) {

}
