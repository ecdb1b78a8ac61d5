/*
 * Holds one webinar as Gson parses it: six boolean flags plus string fields for title, author,
 * schedule, price, promo, media and status. The class has a no-argument constructor, so any key
 * missing from the JSON leaves its false or empty default. Prices, percentages and session counts
 * arrive as strings and are not converted here.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class WebinarDetailResponseData {

    /**
     * Flags use var with a private setter, so Gson, which assigns fields by reflection, can fill
     * them while other Kotlin code can only read them.
     */
    @SerializedName("user_paid") var user_paid:Boolean=false
        private set
    @SerializedName("hidePromo") var hidePromo:Boolean=false
        private set
    @SerializedName("freeDemoAvailable") var freeDemoAvailable:Boolean=false
        private set
    @SerializedName("webinar_is_recurring") var webinar_is_recurring:Boolean=false
        private set
    @SerializedName("webinar_enroll_closed") var webinar_enroll_closed:Boolean=false
        private set
    @SerializedName("is_one_on_one") var is_one_on_one:Boolean=false
        private set
    @SerializedName("_id") val _id:String=""
    /**
     * webinar_auher_id and the webinar_author_id key further down are separate JSON keys, and each
     * is read on its own.
     */
    @SerializedName("webinar_auher_id") val webinar_auher_id:String=""
    @SerializedName("webinar_title") val webinar_title:String=""
    @SerializedName("webinar_author") val webinar_author:String=""
    @SerializedName("webinar_author_image") val webinar_author_image:String=""
    @SerializedName("webinar_schedule") val webinar_schedule:String=""
    @SerializedName("webinar_description") val webinar_description:String=""
    @SerializedName("webinar_price") val webinar_price:String=""
    @SerializedName("webinar_price_discount") val webinar_price_discount:String=""
    @SerializedName("webinar_status") val webinar_status:String=""
    @SerializedName("webinar_status_text") val webinar_status_text:String=""
    @SerializedName("webinar_redirect_url") val webinar_redirect_url:String=""
    @SerializedName("webinar_image") val webinar_image:String=""
    @SerializedName("webinar_promo_text") val webinar_promo_text:String=""
    @SerializedName("webinar_promo_code") val webinar_promo_code:String=""
    @SerializedName("webinar_promo_percent") val webinar_promo_percent:String=""
    @SerializedName("webinar_total_session") val webinar_total_session:String=""
    @SerializedName("webinar_author_id") val webinar_author_id:String=""
    @SerializedName("webinar_started_on") val webinar_started_on:String=""
    @SerializedName("webinar_video") val webinar_video:String=""
    @SerializedName("webinar_course_dur") val webinar_course_dur:String=""
    @SerializedName("webinar_course_sche") val webinar_course_sche:String=""
    @SerializedName("webinar_google_cal") val webinar_google_cal:String=""
}
