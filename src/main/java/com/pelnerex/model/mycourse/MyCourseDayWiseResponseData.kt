/*
 * Holds one day-wise course entry as Gson decodes it: a webinar_resources list whose items carry
 * heading, content, timestamp and video URL strings. It also implements Parcelable, but only one
 * int crosses the parcel, so a copy rebuilt through CREATOR starts with an empty list.
 */
package com.pelnerex.model.mycourse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MyCourseDayWiseResponseData() : Parcelable {

    @SerializedName("webinar_resources")
    val webinar_resources: ArrayList<Webinar_resources> = ArrayList()

    /**
     * Consumes exactly the one int that writeToParcel puts down and ignores it, which keeps the
     * parcel position aligned for any later reads.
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

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when unparcelling; newArray
     * returns slots that start as null.
     */
    companion object CREATOR : Parcelable.Creator<MyCourseDayWiseResponseData> {
        override fun createFromParcel(parcel: Parcel): MyCourseDayWiseResponseData {
            return MyCourseDayWiseResponseData(parcel)
        }

        override fun newArray(size: Int): Array<MyCourseDayWiseResponseData?> {
            return arrayOfNulls(size)
        }
    }



    /**
     * Each field defaults to an empty string, which remains when the JSON omits that key.
     */
    class Webinar_resources{
        @SerializedName("heading")
        val heading: String = ""

        @SerializedName("videos_content")
        val videos_content: String = ""

        @SerializedName("notes_content")
        val notes_content: String = ""

        @SerializedName("timestamp")
        val timestamp: String = ""

        @SerializedName("videos_url")
        val videos_url: String = ""

    }
}
