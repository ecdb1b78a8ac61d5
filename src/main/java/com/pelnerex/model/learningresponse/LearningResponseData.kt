/*
 * One item parsed from JSON by Gson that can also be passed between Android components as a
 * Parcelable, with a nested Description type for its list of heading, text and image entries. Gson
 * creates it through the no-arg primary constructor, so any key missing from the JSON keeps the
 * default shown, then writes each field by reflection, including val fields and those with private
 * setters. The item and Description parcel the same way: one int marker is written, then read
 * back.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LearningResponseData() : Parcelable {
    @SerializedName("_id")
    var _id: String = ""

    @SerializedName("image")
    val image: String = ""

    @SerializedName("title")
    var title: String = ""

    /**
     * Private setters keep outside code from changing this and the similar fields below, while
     * Gson still writes their backing fields directly.
     */
    @SerializedName("tenure")
    var tenure: Int = 0
        private set

    @SerializedName("timestamp")
    val timestamp: String = ""

    /**
     * Kotlin code reads the JSON key languages under the name chapters.
     */
    @SerializedName("languages")
    val chapters: ArrayList<String> = ArrayList()

    @SerializedName("languages_id")
    val languages_id: ArrayList<String> = ArrayList()

    @SerializedName("is_active")
    var is_active: Boolean = false
        private set

    @SerializedName("is_paid")
    var is_paid: Boolean = false
        private set

    @SerializedName("price")
    var price: Int = 0
        private set

    @SerializedName("discountPrice")
    var discountPrice: Int = 0
        private set

    @SerializedName("__v")
    val __v: String = ""

    @SerializedName("total_free")
    var total_free: Int = 0
        private set

    @SerializedName("discountCoupon")
    val discountCoupon: String = ""

    /**
     * Gson fills this List with an ArrayList of Description elements built through Description's
     * no-arg constructor; an absent key keeps the empty list.
     */
    @SerializedName("description")
    val description: List<Description> = ArrayList()
    /**
     * With no SerializedName, Gson still maps this field under its own name icon; the nullable
     * type admits an explicit JSON null.
     */
    var icon: String? = ""

    /**
     * A nested, not inner, class, so it holds no reference to an enclosing item and Gson can build
     * it on its own.
     */
    class Description() : Parcelable {
        @SerializedName("heading")
        val heading: String = ""

        @SerializedName("description")
        val description: String = ""

        @SerializedName("image_url")
        val image_url: String = ""
        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is parcelled; the fields are not carried over.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Description> {
                override fun createFromParcel(parcel: Parcel): Description {
                    // Reads the marker back so the read position matches what writeToParcel wrote.
                    parcel.readInt()
                    return Description()
                }

                override fun newArray(size: Int): Array<Description?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors go into the parcel.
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
        val CREATOR = object : Parcelable.Creator<LearningResponseData> {
            override fun createFromParcel(parcel: Parcel): LearningResponseData {
                parcel.readInt()
                return LearningResponseData()
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<LearningResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
