/*
 * Holds one subscription entry read by Gson; its no-argument constructor lets missing keys keep
 * their empty or false defaults.
 */
package com.pelnerex.model.learningresponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionDetailResponse() : Parcelable {

    @SerializedName("_id")
    var _id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    /**
     * Kept as text: Gson reads a JSON number such as 49 here as "49".
     */
    @SerializedName("price")
    var price: String = ""

    @SerializedName("slash_price")
    var slash_price: String = ""

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("has_discount")
    var has_discount: Boolean = false


    @SerializedName("isChecked")
    var isChecked:Boolean = false
}
