/*
 * Gson decodes a short course detail into this class: an access flag, an optional Scourse summary,
 * a dropdown list of strings, and the content items found under the JSON key content. Scourse
 * carries the price figures, flags and language lists. Both the outer class and Scourse implement
 * Parcelable by writing a single int each, so parcelling keeps neither the nested Scourse nor the
 * lists. A rebuilt object therefore has a null scourse and empty lists.
 */
package com.pelnerex.model.shortcouseresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ShortCourseDetailDataResponse() : Parcelable {


    /**
     * False unless the JSON sets canAccess; the private setter leaves changes to this class or to
     * Gson's reflection.
     */
    @SerializedName("canAccess")
    var canAccess: Boolean = false
        private set

    /**
     * Nullable: stays null when the reply has no scourse object, so callers must check it before
     * reading its fields.
     */
    @SerializedName("scourse")
    var scourse: Scourse? = null

    @SerializedName("dropdown")
    val dropdown: ArrayList<String> = ArrayList()

    /**
     * The property name differs from the JSON key content; it is a var, so callers may replace the
     * whole list.
     */
    @SerializedName("content")
    var contentList: ArrayList<SCourseDetailContentResponse> = ArrayList()


    /**
     * Reads the one int written below and drops it, so contentList, dropdown and scourse keep
     * their defaults.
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

    companion object CREATOR : Parcelable.Creator<ShortCourseDetailDataResponse> {
        override fun createFromParcel(parcel: Parcel): ShortCourseDetailDataResponse {
            return ShortCourseDetailDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShortCourseDetailDataResponse?> {
            return arrayOfNulls(size)
        }
    }



    /**
     * Nested course summary; its numeric fields are Ints, so a JSON value with a fraction or
     * outside Int range makes Gson parsing fail.
     */
    class Scourse() : Parcelable {
        @SerializedName("discountPrice")
        var discountPrice: Int = 0
            private set

        @SerializedName("is_active")
        var is_active: Boolean = false
            private set

        @SerializedName("is_paid")
        var is_paid: Boolean = false
            private set

        @SerializedName("price")
        var price: Int = 0
            private set

        @SerializedName("tenure")
        var tenure: Int = 0
            private set

        @SerializedName("total_free")
        var total_free: Int = 0
            private set


        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("image")
        val image: String = ""

        @SerializedName("discountCoupon")
        val discountCoupon: String = ""

        @SerializedName("title")
        val title: String = ""

        @SerializedName("timestamp")
        val timestamp: String = ""

        @SerializedName("__v")
        val __v: String = ""

        @SerializedName("languages")
        val languages: ArrayList<String> = ArrayList()

        @SerializedName("languages_id")
        val languages_id: ArrayList<String> = ArrayList()

        /**
         * Same single-int pairing as the outer class; the value read is ignored.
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
         * Nested CREATOR for Scourse; the outer class's parcel methods never reach it, because
         * scourse is not written to the parcel.
         */
        companion object CREATOR : Parcelable.Creator<Scourse> {
            override fun createFromParcel(parcel: Parcel): Scourse {
                return Scourse(parcel)
            }

            override fun newArray(size: Int): Array<Scourse?> {
                return arrayOfNulls(size)
            }
        }
    }


}
