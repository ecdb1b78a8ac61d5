/*
 * Holds one tag for a filter list: its name, whether it is selected and a count, all freely
 * mutable. It has no Gson annotations, so it is filled in code. Its Parcelable methods pass only a
 * marker int, so a copy rebuilt from a Parcel has an empty name, false and 0.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable

class LearningTagListData : Parcelable {


    var tagName = ""

    var tag_selected = false
    var tag_count = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LearningTagListData> = object : Parcelable.Creator<LearningTagListData> {
            override fun createFromParcel(parcel: Parcel): LearningTagListData {
                parcel.readInt()
                return LearningTagListData()
            }

            override fun newArray(size: Int): Array<LearningTagListData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
