/*
 * Reply object whose message, error_code and gems fields are each bound by Gson to the JSON key of
 * the same name.
 */
package com.pelnerex.model.hamburgerTask

import com.google.gson.annotations.SerializedName

class GetUserGemsResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    @SerializedName("gems")
    var gems: Int

    /**
     * Gson fills fields by reflection without this constructor, so an absent key leaves message
     * null and the numbers 0.
     */
    constructor(message: String, error_code: Int, gems: Int) {
        this.message = message
        this.error_code = error_code
        this.gems = gems
    }

}
