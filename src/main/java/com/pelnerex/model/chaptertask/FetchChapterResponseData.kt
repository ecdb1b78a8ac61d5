/*
 * Describes a chapter as Gson parses it: an id and name, a group of twomin-prefixed strings, then
 * a list of questions. Each question carries a type, a single word_id, a multiple_word_id list and
 * answer options. Every class here has a no-argument constructor, so Gson runs it first and fields
 * the JSON lacks keep their declared defaults. Those defaults are empty strings, empty lists, null
 * for the two nested single objects, and "0" for an option's gender.
 */
package com.pelnerex.model.chaptertask

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these val fields reflectively after the constructor assigns the defaults.
 */
class FetchChapterResponseData {


    @SerializedName("_id")
    val _id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("twomintitle")
    val twomintitle: String = ""

    @SerializedName("two_min_id")
    val two_min_id: String = ""

    @SerializedName("twomindesc")
    val twomindesc: String = ""

    @SerializedName("twominwebview")
    val twominwebview: String = ""

    @SerializedName("twomintop")
    val twomintop: String = ""

    @SerializedName("twominimage")
    val twominimage: String = ""

    @SerializedName("twominvideo")
    val twominvideo: String = ""


    /**
     * Stays an empty list when the key is absent, but an explicit JSON null still overwrites it
     * with null.
     */
    @SerializedName("questions")
    val questions: ArrayList<Questions> = arrayListOf()


    class Questions {

        // Only Gson assigns this, by reflection; the private setter blocks Kotlin callers, and it
        // stays null when absent.
        @SerializedName("question_type")
        var question_type: Question_Type? = null
            private set

        // Same pattern as question_type: read-only to callers, null when the key is missing.
        @SerializedName("word_id")
        var word_id: Word_id? = null
            private set


        @SerializedName("_id")
        val _id: String = ""

        @SerializedName("question_title")
        val question_title: String = ""

        @SerializedName("question_audio")
        val question_audio: String = ""

        @SerializedName("question_image")
        val question_image: String = ""

        @SerializedName("heading")
        val heading: String = ""

        @SerializedName("desc")
        val desc: String = ""

        @SerializedName("video_url")
        val video_url: String = ""
        @SerializedName("conversation_starter")
        val conversation_starter: String = ""
        @SerializedName("tips")
        val tips: String = ""

        @SerializedName("options")
        val options: ArrayList<Options> = arrayListOf()

        @SerializedName("multiple_word_id")
        val multiple_word_id: ArrayList<Multipli_Word_id> = arrayListOf()

        // Has the same keys as Word_id and is used for each entry of multiple_word_id.
        class Multipli_Word_id{
            @SerializedName("_id")
            val _id: String = ""

            @SerializedName("image")
            val image: String = ""

            @SerializedName("audio")
            val audio: String = ""

            @SerializedName("desc")
            val desc: String = ""

            @SerializedName("translation")
            val translation: String = ""

            @SerializedName("word")
            val word: String = ""

        }

        class Options {


            /**
             * Kept private and exposed through is_correct(), holding the raw JSON string, "" when
             * absent.
             */
            @SerializedName("is_correct")
            private val is_correct: String = ""

            /**
             * Declared String? because an explicit JSON null can land in the non-null field.
             */
            fun is_correct(): String? {
                return is_correct
            }

            @SerializedName("is_active")
            private val is_active: String = ""

            fun is_active(): String? {
                return is_active
            }

            @SerializedName("blanks")
            val blanks: String = ""

            @SerializedName("audio")
            val audio: String = ""

            @SerializedName("image")
            val image: String = ""

            @SerializedName("title")
            val title: String = ""

            /**
             * Defaults to "0" rather than "" when the gender key is absent.
             */
            @SerializedName("gender")
            val gender: String = "0"

            @SerializedName("person_name")
            val person_name: String = ""

        }


        // Names the question's kind by id and title.
        class Question_Type {


            @SerializedName("_id")
            val _id: String = ""

            @SerializedName("title")
            val title: String = ""


        }

        // One word with its media, description and translation.
        class Word_id {


            @SerializedName("_id")
            val _id: String = ""

            @SerializedName("image")
            val image: String = ""

            @SerializedName("audio")
            val audio: String = ""

            @SerializedName("desc")
            val desc: String = ""

            @SerializedName("translation")
            val translation: String = ""

            @SerializedName("word")
            val word: String = ""


        }
    }
}
