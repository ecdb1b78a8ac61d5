/*
 * Holds one course record that Gson parses from JSON. It has string, list, price and flag fields,
 * and each defaults to empty, zero or false when its key is absent. It also implements Parcelable:
 * parceling writes one int, and unparceling reads that int back and builds a fresh default
 * instance.
 */
package com.pelnerex.model.shortcouseresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShotCourseResponseData:Parcelable {
    @SerializedName("_id")
    val _id: String? = ""

    @SerializedName("title")
   val title: String? = ""

    @SerializedName("image")
   val image: String? = ""

    @SerializedName("languages")
    val languages: ArrayList<String>? = ArrayList()

    @SerializedName("languages_id")
    val languages_id: ArrayList<String>? = ArrayList()

    /**
     * A private setter stops other Kotlin code from changing the value, while Gson still fills it
     * by writing the field through reflection.
     */
    @SerializedName("discountPrice")
    var discountPrice: Int =0
        private set

    @SerializedName("discountCoupon")
    val discountCoupon: String? = ""

    @SerializedName("price")
    var price: Int = 0
        private set

    @SerializedName("timestamp")
    val timestamp: String? = ""

    @SerializedName("__v")
   val __v: String? = ""

    @SerializedName("total_free")
    var total_free: Int =0
        private set

    @SerializedName("tenure")
    var tenure: Int = 0
        private set

    @SerializedName("is_active")
    var is_active: Boolean = false
        private set

    @SerializedName("is_paid")
    var is_paid: Boolean = false
        private set

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Only the constant 1 is written, and createFromParcel must read exactly that one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

   class Creator:Parcelable.Creator<ShotCourseResponseData>{
      override fun createFromParcel(parcel: Parcel): ShotCourseResponseData {
         // Reading the int keeps the parcel position in step with writeToParcel. The returned
         // object holds only default field values.
         parcel.readInt()
         return ShotCourseResponseData()
      }

      override fun newArray(size: Int): Array<ShotCourseResponseData?> {
   return arrayOfNulls(size)
      }

   }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ShotCourseResponseData> = Creator()
    }
}
