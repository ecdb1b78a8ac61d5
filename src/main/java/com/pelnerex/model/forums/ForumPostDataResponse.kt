/*
 * Holds one forum post parsed by Gson, with nested types for a multiple-choice block and for
 * counts and comments. Each class has a no-argument constructor that Gson calls before filling
 * fields, so a key missing from the JSON leaves its Kotlin initializer in place. Gson writes
 * backing fields directly, so val fields and fields with private setters are still filled, though
 * Kotlin code cannot reassign them.
 */
package com.pelnerex.model.forums

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

class ForumPostDataResponse {
    @Parcelize
    class MCQ_Details() : Parcelable {
        @SerializedName("option1")
        val option1: String = ""

        @SerializedName("option2")
        val option2: String = ""

        @SerializedName("option3")
        val option3: String = ""

        @SerializedName("option4")
        val option4: String = ""

        /**
         * selected_option is the only writable field in this class, so a choice can be recorded
         * after parsing while the four options stay fixed.
         */
        @SerializedName("selected_option")
        var selected_option: String = ""
    }

    @Parcelize
    class MetaDetails() : Parcelable {
        @Parcelize
        class Comments() : Parcelable {
            @SerializedName("_id")
            var _id: String = ""

            @SerializedName("pic")
            var pic: String = ""
            @SerializedName("text")
            var text: String = ""
            @SerializedName("timestamp")
            var timestamp: String = ""

            @SerializedName("is_can_edit")
            var is_can_edit: Boolean=false

            @SerializedName("can_be_block")
            var can_be_block: Boolean=false

            /**
             * A comment whose JSON has no user_name key shows "Admin" as its author name.
             */
            @SerializedName("user_name")
            var user_name: String = "Admin"
        }

        /**
         * Counts arrive as strings and must be parsed before doing arithmetic on them; only
         * total_likes can be reassigned after parsing.
         */
        @SerializedName("total_likes")
        var total_likes: String = ""

        @SerializedName("total_comments")
        val total_comments: String = ""

        @SerializedName("total_views")
        val total_views: String = ""

        @SerializedName("comments")
        val comments: ArrayList<Comments> = ArrayList()
    }

    @SerializedName("meta_details")
    val meta_details: MetaDetails = MetaDetails()

    /**
     * Both default to empty objects rather than null, so their fields can be read even when the
     * post's JSON lacks these keys.
     */
    @SerializedName("mcq_details")
    val mcq_details: MCQ_Details = MCQ_Details()


    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("postType")
    val postType: String = ""

    @SerializedName("mimeType")
    val mimeType: String = ""

    @SerializedName("url")
    val url: String = ""

    @SerializedName("text")
    var text: String = ""

    @SerializedName("timestamp")
    val timestamp: String = ""

    @SerializedName("updated_timestamp")
    val updated_timestamp: String = ""

    @SerializedName("language_id")
    val language_id: String = ""

    @SerializedName("cat_id")
    val cat_id: String = ""

    @SerializedName("share_text")
    var share_text: String? = null
        private set

    @SerializedName("pic")
    val pic: String = ""

    @SerializedName("cat_name")
    val cat_name: String = ""

    @SerializedName("userName")
    val userName: String = ""

    @SerializedName("userId")
    val userId: String = ""

    @SerializedName("userEmail")
    val userEmail: String = ""

    /**
     * These top-level options map their own keys and are filled separately from the same-named
     * fields in mcq_details.
     */
    @SerializedName("option1")
    val option1: String = ""

    @SerializedName("option2")
    val option2: String = ""

    @SerializedName("option3")
    val option3: String = ""

    @SerializedName("option4")
    val option4: String = ""

    @SerializedName("optionCorrectKey")
    val optionCorrectKey: String = ""

    @SerializedName("is_poll")
    var is_poll: Boolean=false
        private set

    /**
     * Unlike the flags around it, is_liked has a public setter and can be changed after parsing.
     */
    @SerializedName("is_liked")
    var is_liked: Boolean=false

    @SerializedName("is_active")
    var is_active: Boolean=false
        private set

    @SerializedName("is_expert")
    var is_expert: Boolean=false
        private set

    @SerializedName("is_can_edit")
    var is_can_edit: Boolean=false
        private set




}
