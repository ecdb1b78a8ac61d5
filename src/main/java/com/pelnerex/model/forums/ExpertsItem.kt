/*
 * Carries an entry from the expert list, parsed by Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * the isFollowing flag, name, id, followers_count, then pic.
 */
package com.pelnerex.model.forums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertsItem(
    @SerializedName("isFollowing")
    var isFollowing: Boolean? = null,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("_id")
    val id: String = "",

    @SerializedName("followers_count")
    var followers_count: Int = 0,

    @SerializedName("pic")
    val pic: String = ""
) : Parcelable {
    class Creator : Parcelable.Creator<ExpertsItem> {
        override fun createFromParcel(parcel: Parcel): ExpertsItem {
            // A leading 0 marks a null isFollowing; otherwise the next int holds its value
            return ExpertsItem(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpertsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable system looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertsItem> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a presence flag before the value: null gives 0, false gives 1 then 0, and true
        // gives 1 then 1.
        val following = isFollowing
        if (following == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (following) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(followers_count)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

}
