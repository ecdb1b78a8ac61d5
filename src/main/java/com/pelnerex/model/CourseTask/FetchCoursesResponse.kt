/*
 * Models the course-list reply: an error code, a Settings block of unlock and version values, an
 * expiry string, and a list of FetchCoursesResponseData entries, each bound to its JSON key by its
 * SerializedName annotation.
 */
package com.pelnerex.model.CourseTask

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FetchCoursesResponse (
    @SerializedName("error_code")
    var error_code: Int,
    @SerializedName("settings")
    var settings: Settings,
    @SerializedName("expiry_date")
    var expiry_date: String,
    @SerializedName("data")
    var data: ArrayList<FetchCoursesResponseData>
    )
    {
        /**
         * Settings has a no-argument constructor, so Gson starts from these empty-string defaults
         * and overwrites only the keys present in the JSON.
         */
        class Settings
        {
            @SerializedName("_id")
            val _id: String = ""

            @SerializedName("courses_unlocked")
            val courses_unlocked: String = ""

            @SerializedName("levels_unlocked")
            val levels_unlocked: String = ""

            @SerializedName("chapters_unlocked")
            val chapters_unlocked: String = ""

            @SerializedName("buckets_unlocked")
            val buckets_unlocked: String = ""

            @SerializedName("version")
            val version: String = ""

            @SerializedName("chapterbuckets_unlocked")
            val chapterbuckets_unlocked: String = ""

            @SerializedName("timestamp")
            val timestamp: String = ""
        }


    }
