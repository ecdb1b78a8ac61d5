/*
 * Describes one course level and its chapters as read by Gson. Both classes rely on no-argument
 * constructors, so absent keys keep their empty defaults. Both are marked Parcelable through
 * kotlinx.parcelize.
 */
package com.pelnerex.model.levelTask

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
class FetchCourseLevelResponseData() : Parcelable {
    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("course_id")
    val course_id: String = ""

    @SerializedName("desc")
    val desc: String = ""

    @SerializedName("courseMapdesc")
    val courseMapdesc: String = ""

    @SerializedName("name")
    val name: String = ""

    /**
     * Status values are text; Gson turns a JSON true into "true" and a number 5 into "5".
     */
    @SerializedName("is_active")
    val is_active: String = ""

    @SerializedName("score")
    val score: String = ""

    @SerializedName("level_completed")
    val level_completed: String = ""

    @SerializedName("level_question_count")
    val level_question_count: String = ""

    @SerializedName("image")
    val image: String = ""


    var isWanttoRead:Boolean = true

    /**
     * Defaults to an empty list, so a level without a chapters key yields no chapters instead of
     * null.
     */
    @SerializedName("chapters")
    val chapters: ArrayList<Chapters> = arrayListOf()



    @Parcelize
    class Chapters() : Parcelable {

        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("level_id")
        val level_id: String = ""

        @SerializedName("desc")
        val desc: String = ""

        @SerializedName("name")
        val name: String = ""

        @SerializedName("is_active")
        val is_active: String = ""

        @SerializedName("image")
        val image: String = ""

        // Unlike most chapter fields, this one and the twomin fields are var, so code may
        // overwrite them after parsing.
        @SerializedName("chapter_completed")
        var chapter_completed: String = ""

        @SerializedName("question_count")
        val question_count: String = ""

        @SerializedName("twominvideo")
        var twominvideo: String = ""

        @SerializedName("twomintitle")
        var twomintitle: String = ""

        @SerializedName("two_min_id")
        var two_min_id: String = ""

        @SerializedName("twomindesc")
        var twomindesc: String = ""

        @SerializedName("twominwebview")
        var twominwebview: String = ""

        @SerializedName("twominimage")
        var twominimage: String = ""

        @SerializedName("twomintop")
        var twomintop: String = ""

    }
}
