/*
 * Maps the data part of the eligibility response: a paid flag and an id. Gson sets isPaid through
 * its backing field despite the private setter, while _id can also be written from code. The
 * Parcelable methods carry only a marker int, so a rebuilt object has isPaid false and an empty
 * _id.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SaptvarnaEligibleResponseData : Parcelable {

    @SerializedName("isPaid")
    var isPaid = false
        private set

    @SerializedName("_id")
    var _id = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SaptvarnaEligibleResponseData> = object : Parcelable.Creator<SaptvarnaEligibleResponseData> {
            override fun createFromParcel(parcel: Parcel): SaptvarnaEligibleResponseData {
                parcel.readInt()
                return SaptvarnaEligibleResponseData()
            }

            override fun newArray(size: Int): Array<SaptvarnaEligibleResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
