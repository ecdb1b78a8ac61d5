/*
 * Maps the course-level response from JSON through Gson: the message and counters sit beside
 * nested settings, a course image, carousel and home-image lists, and the per-level data list. The
 * outer class takes every field in its constructor. Each nested class has only default-initialised
 * fields, so Gson builds it through its implicit no-argument constructor and keeps the default
 * wherever a key is absent.
 */
package com.pelnerex.model.levelTask

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FetchCourseLevelResponse(
    @SerializedName("message") var message: String,
    @SerializedName("settings") var settings: Settings,
    @SerializedName("carousel") var carousel: ArrayList<Carousel>,
    @SerializedName("homeImages") var homeImages: ArrayList<HomeImages>,
    @SerializedName("error_code") var error_code: Int,
    @SerializedName("totalChapters") var totalChapters: Int,
    @SerializedName("totalCompleted") var totalCompleted: Int,
    @SerializedName("completedPercentage") var completedPercentage: Int,
    @SerializedName("course") var course: Course,
    @SerializedName("data") var data: ArrayList<FetchCourseLevelResponseData>
) {


    class Course {
        /**
         * Declared val, yet Gson writes it by reflection, so the empty default remains only when
         * the key is missing.
         */
        @SerializedName("image")
        val image: String = ""
    }

    class Carousel {

        @SerializedName("url")
        val url: String = ""

        @SerializedName("carousel_type")
        val carousel_type: String = ""

        @SerializedName("carousel_redirection")
        val carousel_redirection: String = ""

        @SerializedName("twomin_id")
        val twomin_id: String = ""

        @SerializedName("image")
        val image: String = ""

        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("name")
        val name: String = ""
    }

    /**
     * Reads the same seven keys as Carousel; the two classes differ only in which list holds them.
     */
    class HomeImages {

        @SerializedName("url")
        val url: String = ""

        @SerializedName("carousel_type")
        val carousel_type: String = ""

        @SerializedName("carousel_redirection")
        val carousel_redirection: String = ""

        @SerializedName("twomin_id")
        val twomin_id: String = ""

        @SerializedName("image")
        val image: String = ""

        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("name")
        val name: String = ""
    }


    class Settings {

        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("module_id")
        val module_id: String = ""

        /**
         * Unlock values are text; a JSON number such as 3 arrives as "3" and must be parsed before
         * any numeric comparison.
         */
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

        @SerializedName("current_chapter")
        val current_chapter: String = ""

        @SerializedName("current_level")
        val current_level: String = ""

        /**
         * The private setter means only Gson's reflective write can change this flag; app code can
         * only read it.
         */
        @SerializedName("can_access")
        var can_access: Boolean = false
            private set

        @SerializedName("is_part_subscription")
        var is_part_subscription: Boolean = false
            private set

        /**
         * Nullable with a null default, so it stays null rather than empty when the key is
         * missing.
         */
        @SerializedName("hide_top_menu_items")
        var hide_top_menu_items: ArrayList<String>? = null


    }
}
