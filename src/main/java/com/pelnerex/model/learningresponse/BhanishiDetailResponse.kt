/*
 * Holds source, target and audio strings read by Gson, each defaulting to empty, and can be passed
 * between Android components as a Parcelable. Writing and reading a parcel are paired around one
 * int, and creation always goes through the no-arg constructor.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BhanishiDetailResponse() : Parcelable {
    @SerializedName("source")
    var source: String = ""

    @SerializedName("target")
    var target: String = ""

    @SerializedName("audio")
    var audio: String = ""
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BhanishiDetailResponse> {
            override fun createFromParcel(parcel: Parcel): BhanishiDetailResponse {
                // Consumes the marker int so the parcel's read position stays in step with
                // writeToParcel.
                parcel.readInt()
                return BhanishiDetailResponse()
            }

            override fun newArray(size: Int): Array<BhanishiDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
