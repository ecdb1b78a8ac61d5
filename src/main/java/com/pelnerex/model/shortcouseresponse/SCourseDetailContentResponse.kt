/*
 * One content item of a short course as Gson decodes it: an active flag, an order, ids, base text
 * with its difficulty, language and audio fields, a timestamp, and a list of translations. Scalars
 * default to false, zero or an empty string when their keys are missing. Parcelable support writes
 * and reads only one int, so CREATOR yields an item holding those defaults.
 */
package com.pelnerex.model.shortcouseresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SCourseDetailContentResponse() : Parcelable {

    /**
     * The private setter limits changes to this class in Kotlin, yet Gson sets the backing field
     * directly.
     */
    @SerializedName("is_active")
    var is_active: Boolean = false
        private set

    /**
     * Zero when the JSON has no order key.
     */
    @SerializedName("order")
    var order: Int = 0
        private set

    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("scourse_bucket_id")
    val scourse_bucket_id: String = ""

    @SerializedName("base_text")
    val base_text: String = ""

    @SerializedName("base_difficulty")
    val base_difficulty: String = ""

    @SerializedName("base_other_txt")
    val base_other_txt: String = ""

    @SerializedName("base_language")
    val base_language: String = ""

    @SerializedName("base_lang_id")
    val base_lang_id: String = ""

    @SerializedName("base_audio")
    val base_audio: String = ""

    @SerializedName("timestamp")
    val timestamp: String = ""

    @SerializedName("__v")
    val __v: String = ""

    @SerializedName("translations")
    val translations: ArrayList<Translations> = ArrayList()

    /**
     * Must read exactly what writeToParcel wrote, one int, or later reads from the same parcel
     * shift.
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

    companion object CREATOR : Parcelable.Creator<SCourseDetailContentResponse> {
        override fun createFromParcel(parcel: Parcel): SCourseDetailContentResponse {
            return SCourseDetailContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<SCourseDetailContentResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One translation of the base text; isDefault is false unless the JSON sets it.
     */
    class Translations{
        @SerializedName("isDefault")
        var isDefault: Boolean = false
            private set

        @SerializedName("lang_text")
        val lang_text: String = ""

        @SerializedName("lang_head")
        val lang_head: String = ""

    }
}
