/*
 * Describes the JSON payload of a learning module as Gson-mapped fields: the module record
 * (Learning), its access settings (Setting), an access flag, the content items and the tag names
 * used for filtering. Gson fills the fields by reflection from the annotated keys, so each class
 * relies on its no-argument constructor and on the defaults declared here for any key absent from
 * the JSON. Each class also implements Parcelable, but writeToParcel writes only the int 1, and
 * each CREATOR reads that int back and returns a new default instance, so field values do not
 * travel through a Parcel.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LearningResponseDataList : Parcelable {

    @SerializedName("learnings")
    var learnings: Learning? = null

    @SerializedName("setting")
    var setting: Setting? = null

    /**
     * The private setter stops Kotlin callers from changing the flag, but Gson writes the backing
     * field directly, so it still receives the JSON value.
     */
    @SerializedName("canAccess")
    var canAccess = false
        private set

    /**
     * Each element is mapped with the key names declared in LearningResponseListData; an absent
     * key leaves this empty list rather than null.
     */
    @SerializedName("content")
    var contentList: ArrayList<LearningResponseListData> = ArrayList()


    /**
     * Tag strings are kept as sent, with no deduplication or sorting here.
     */
    @SerializedName("tagsFilter")
    var tagsFilter: ArrayList<String> = ArrayList()

    /**
     * Access settings for the module; its fields are read-only outside this class and get values
     * only from JSON.
     */
    class Setting : Parcelable {
        @SerializedName("levels_unlocked")
        var levels_unlocked = 0
            private set

        @SerializedName("can_access")
        var can_access = false
            private set

        @SerializedName("is_part_subscription")
        var is_part_subscription = false
            private set


        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("module_id")
        val module_id: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one marker int and no fields; the matching createFromParcel must read exactly
            // one int so that the parcel position stays aligned for whatever is read after it.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Setting> = object : Parcelable.Creator<Setting> {
                override fun createFromParcel(parcel: Parcel): Setting {
                    // Consumes the marker int written by writeToParcel; the returned Setting holds
                    // only default values, such as 0 levels and false flags.
                    parcel.readInt()
                    return Setting()
                }

                override fun newArray(size: Int): Array<Setting?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


    /**
     * The module record; price and discountPrice are plain ints taken as sent, and each is 0 when
     * its key is absent.
     */
    class Learning : Parcelable {

        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("image")
        val image: String = ""

        @SerializedName("languages_id")
        val languages_id: ArrayList<String> = ArrayList()

        @SerializedName("languages")
        val languages: ArrayList<String> = ArrayList()

        @SerializedName("discountCoupon")
        val discountCoupon: String = ""

        @SerializedName("title")
        val title: String = ""

        @SerializedName("price")
        var price = 0
            private set

        @SerializedName("discountPrice")
        var discountPrice = 0
            private set

        @SerializedName("is_paid")
        var is_paid = false
            private set

        @SerializedName("tenure")
        var tenure = 0
            private set

        @SerializedName("total_free")
        var total_free = 0
            private set

        @SerializedName("is_active")
        var is_active = false
            private set

        @SerializedName("timestamp")
        val timestamp: String = ""

        @SerializedName("__v")
        val __v: String = ""

        @SerializedName("long_audio")
        val long_audio: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Learning> = object : Parcelable.Creator<Learning> {
                override fun createFromParcel(parcel: Parcel): Learning {
                    parcel.readInt()
                    return Learning()
                }

                override fun newArray(size: Int): Array<Learning?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LearningResponseDataList> = object : Parcelable.Creator<LearningResponseDataList> {
            override fun createFromParcel(parcel: Parcel): LearningResponseDataList {
                parcel.readInt()
                return LearningResponseDataList()
            }

            override fun newArray(size: Int): Array<LearningResponseDataList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
