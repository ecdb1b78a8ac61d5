/*
 * One course entry with id, title and author strings that Gson fills by key, each left empty when
 * its key is missing. Its Parcelable methods carry a single int, so an instance rebuilt from a
 * parcel holds only those empty defaults.
 */
package com.pelnerex.model.mycourse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MyCourseResponseData() : Parcelable {

    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("webinar_title")
    val webinar_title: String = ""

    @SerializedName("webinar_author")
    val webinar_author: String = ""


    /**
     * Reads back the lone int written by writeToParcel and discards it, so the two methods must
     * change together.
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

    companion object CREATOR : Parcelable.Creator<MyCourseResponseData> {
        override fun createFromParcel(parcel: Parcel): MyCourseResponseData {
            return MyCourseResponseData(parcel)
        }

        override fun newArray(size: Int): Array<MyCourseResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
