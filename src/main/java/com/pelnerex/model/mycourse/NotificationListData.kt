/*
 * One notification record decoded by Gson: id, platform, heading, content, timestamp and __v, all
 * kept as strings with empty defaults. It can be passed as a Parcelable, but only a single int is
 * parcelled, so an unparcelled copy holds empty strings.
 */
package com.pelnerex.model.mycourse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NotificationListData() : Parcelable {


    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("platform")
    val platform: String = ""

    @SerializedName("notification_heading")
    val notification_heading: String = ""

    @SerializedName("notification_content")
    val notification_content: String = ""

    @SerializedName("timestamp")
    val timestamp: String = ""

    /**
     * Kept as a String; Gson turns a numeric JSON value into its text form here.
     */
    @SerializedName("__v")
    val __v: String = ""

    /**
     * Pairs with the writeInt in writeToParcel; the value read is not used.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationListData> {
        override fun createFromParcel(parcel: Parcel): NotificationListData {
            return NotificationListData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationListData?> {
            return arrayOfNulls(size)
        }
    }
}
