package com.pelnerex.model.OnBoard.completeprofile

import com.google.gson.annotations.SerializedName

/**
 * The saved profile; only the picture path is read (stored with AppPref.setUserPic).
 */
class CompleteProfileResponseData {
    @SerializedName("pic")
    var pic: String = ""
}
