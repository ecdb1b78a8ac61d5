/*
 * Maps one content item of a learning module from JSON: its base text with audio, tags and
 * difficulty, a list of word meanings and a list of translations into other languages. Gson fills
 * the fields by reflection, so any key absent from the JSON keeps its empty-string, false or
 * empty-list default. The Parcelable methods carry only a marker int, so an item rebuilt from a
 * Parcel holds only those defaults.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LearningResponseListData : Parcelable {


    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("learning_bucket_id")
    val learning_bucket_id: String = ""

    @SerializedName("base_text")
    val base_text: String = ""

    @SerializedName("base_language")
    val base_language: String = ""

    @SerializedName("base_lang_id")
    val base_lang_id: String = ""

    @SerializedName("base_audio")
    val base_audio: String = ""

    /**
     * Kept as one string and not split into separate tags here.
     */
    @SerializedName("base_tags")
    val base_tags: String = ""

    @SerializedName("base_english")
    val base_english: String = ""

    @SerializedName("base_diacritic")
    val base_diacritic: String = ""


    @SerializedName("base_other_txt")
    val base_other_txt: String = ""

    @SerializedName("base_difficulty")
    val base_difficulty: String = ""

    @SerializedName("word_meaning")
    val word_meaning: ArrayList<Word_meaning> = ArrayList()

    @SerializedName("other_languages")
    val other_languageslist: ArrayList<other_languages> = ArrayList()

    /**
     * Stored as a String, so sorting by it gives text order: "10" sorts before "2".
     */
    @SerializedName("order")
    val order: String = ""

    /**
     * The setter is private to Kotlin code, yet Gson still sets the field from the JSON
     * "completed" key.
     */
    @SerializedName("completed")
    var completed = false
        private set

    @SerializedName("timestamp")
    val timestamp: String = ""

    @SerializedName("__v")
    val __v: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LearningResponseListData> = object : Parcelable.Creator<LearningResponseListData> {
            override fun createFromParcel(parcel: Parcel): LearningResponseListData {
                parcel.readInt()
                return LearningResponseListData()
            }

            override fun newArray(size: Int): Array<LearningResponseListData?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Not Parcelable; the lists holding these are never written to a Parcel by writeToParcel
     * above.
     */
    class Word_meaning {
        @SerializedName("word")
        val word: String = ""

        @SerializedName("meaning")
        val meaning: String = ""

        @SerializedName("free_text")
        val free_text: String = ""

    }

    /**
     * Also not Parcelable; each entry pairs free_text with lang_name and langId exactly as sent.
     */
    class other_languages {
        @SerializedName("free_text")
        val free_text: String = ""

        @SerializedName("lang_name")
        val lang_name: String = ""

        @SerializedName("langId")
        val langId: String = ""

    }





}
