/*
 * Reply object pairing message and error_code with a list, under the result key, of
 * FetchAllFriendsResponseData entries.
 */
package com.pelnerex.model.leaderboardtask

import com.google.gson.annotations.SerializedName

class FetchAllFriendsResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int

    @SerializedName("result")
    var result: ArrayList<FetchAllFriendsResponseData>

    /**
     * Gson builds result as an ArrayList from the JSON array; since it bypasses this constructor,
     * an absent result key leaves the field null.
     */
    constructor(
        message: String,
        error_code: Int,
        result: ArrayList<FetchAllFriendsResponseData>
    ) {
        this.message = message
        this.error_code = error_code
        this.result = result
    }

}
