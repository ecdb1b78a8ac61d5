/*
 * One list entry built by Gson through the no-arg constructor, so missing keys keep the
 * empty-string and 0 defaults.
 */
package com.pelnerex.model.leaderboardtask

import com.google.gson.annotations.SerializedName

class FetchAllFriendsResponseData {
    @SerializedName("name")
    val name: String? = ""

    @SerializedName("_id")
    val _id: String? = ""

    @SerializedName("pic")
    val pic: String? = ""

    @SerializedName("gems")
    var gems: Int =
        0
        /**
         * Only this class and Gson's field reflection can change gems.
         */
        private set

}
