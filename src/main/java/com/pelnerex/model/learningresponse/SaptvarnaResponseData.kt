/*
 * Maps one item of the list response into a three-level tree: the item with its title, counts and
 * pages; each page (sppages) with its media and dictionary entries; and each entry (spdictionary)
 * with sanskrit, english and hindi strings. Gson fills every level by reflection through the
 * nested list types, so absent keys keep the declared defaults. All three classes implement
 * Parcelable in the same way, writing only the int 1 and rebuilding a default instance, so a
 * parceled item loses its fields and its pages.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SaptvarnaResponseData : Parcelable {

    @SerializedName("_id")
    var _id = ""

    @SerializedName("is_active")
    var is_active = false
        private set

    @SerializedName("title")
    var title = ""

    /**
     * Set only from JSON; 0 when absent, which cannot be told apart from a real 0.
     */
    @SerializedName("position")
    var position = 0
        private set

    /**
     * Taken as sent; nothing here checks it against sppagesList.size.
     */
    @SerializedName("totalPages")
    var totalPages = 0
        private set

    @SerializedName("totalActivities")
    var totalActivities = 0
        private set

    /**
     * Pages are kept in JSON array order; being a var, the list can be replaced from code as well
     * as filled by Gson on parse.
     */
    @SerializedName("sppages")
    var sppagesList: ArrayList<sppages> = ArrayList()


    @SerializedName("content")
    val content: String = ""

    @SerializedName("timestamp")
    val timestamp: String = ""

    @SerializedName("image")
    val image: String = ""

    @SerializedName("__v")
    val __v: String = ""

    @SerializedName("subtitle")
    val subtitle: String = ""

    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("launchDateString")
    val launchDateString: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the marker int that createFromParcel below reads back.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SaptvarnaResponseData> = object : Parcelable.Creator<SaptvarnaResponseData> {
            override fun createFromParcel(parcel: Parcel): SaptvarnaResponseData {
                parcel.readInt()
                return SaptvarnaResponseData()
            }

            override fun newArray(size: Int): Array<SaptvarnaResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One page of an item; its Parcelable round trip also drops spdictionaryList, which comes back
     * empty.
     */
    class sppages : Parcelable {

        @SerializedName("pageNumber")
        var pageNumber = 0
            private set

        /**
         * An int taken as sent from JSON; this class does not generate it.
         */
        @SerializedName("randomNumber")
        var randomNumber = 0
            private set

        @SerializedName("content")
        val content: String = ""

        @SerializedName("image")
        val image: String = ""

        @SerializedName("thumbnail")
        val thumbnail: String = ""

        @SerializedName("audio")
        val audio: String = ""

        /**
         * Entries are kept in JSON array order; the list is empty when the key is missing.
         */
        @SerializedName("spdictionary")
        var spdictionaryList: ArrayList<spdictionary> = ArrayList()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<sppages> = object : Parcelable.Creator<sppages> {
                override fun createFromParcel(parcel: Parcel): sppages {
                    parcel.readInt()
                    return sppages()
                }

                override fun newArray(size: Int): Array<sppages?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * One dictionary row; each of the three strings stays empty when its key is missing.
         */
        class spdictionary : Parcelable {

            @SerializedName("sanskrit")
            val sanskrit: String = ""

            @SerializedName("english")
            val english: String = ""

            @SerializedName("hindi")
            val hindi: String = ""

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<spdictionary> = object : Parcelable.Creator<spdictionary> {
                    override fun createFromParcel(parcel: Parcel): spdictionary {
                        // Reads the marker int so that the parcel stays aligned; the returned
                        // entry has only empty strings.
                        parcel.readInt()
                        return spdictionary()
                    }

                    override fun newArray(size: Int): Array<spdictionary?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }
}
