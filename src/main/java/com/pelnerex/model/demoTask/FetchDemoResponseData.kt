/*
 * Describes a demo parsed from JSON: an id, a name and a list of questions. Each question has an
 * optional type and word object, a list of words, media paths, texts and answer options. Gson
 * fills each field from its serialized key. Keys missing from the JSON keep the defaults set here,
 * so strings become empty, lists become empty and the two nested objects stay null.
 */
package com.pelnerex.model.demoTask

import com.google.gson.annotations.SerializedName

class FetchDemoResponseData {


            @SerializedName("_id")
            val _id:String=""
            @SerializedName("name")
            val name:String=""


            /**
             * Starts empty, so code that loops over it needs no null check when the JSON has no
             * questions.
             */
            @SerializedName("questions")
            val questions:ArrayList<Questions> =ArrayList()



    class Questions{
        @SerializedName("_id")
        val _id:String=""

        @SerializedName("question_title")

        val question_title:String=""

        // Unlike the string fields, this is null when the key is missing, so callers must check it
        // before reading its _id or title.
        @SerializedName("question_type")
        val question_type: Question_Type? = null

        @SerializedName("word_id")

        val word_id: Word_id? = null
        // Each entry uses the same six keys as Word_id.
        @SerializedName("multiple_word_id")
        val multiple_word_id:ArrayList<Multipli_Word_id> =ArrayList()

        @SerializedName("question_audio")

        val question_audio:String=""

        @SerializedName("question_image")
        val question_image:String=""

        @SerializedName("heading")
        val heading:String=""
        @SerializedName("desc")
        val desc:String=""
        @SerializedName("conversation_starter")
        val conversation_starter:String=""
        @SerializedName("options")
        val options:ArrayList<Options> =ArrayList()

        class Question_Type{
            @SerializedName("_id")
            val _id:String=""
            @SerializedName("title")
            val title:String=""
        }
        class Word_id{
            @SerializedName("_id")

            val _id:String=""

            @SerializedName("image")

            val image:String=""

            @SerializedName("audio")

            val audio:String=""

            @SerializedName("desc")

            val desc:String=""

            @SerializedName("translation")

            val translation:String=""

            @SerializedName("word")

            val word:String=""
        }
        class Multipli_Word_id{
            @SerializedName("_id")

            val _id:String=""

            @SerializedName("image")

            val image:String=""

            @SerializedName("audio")

            val audio:String=""

            @SerializedName("desc")

            val desc:String=""

            @SerializedName("translation")

            val translation:String=""

            @SerializedName("word")

            val word:String=""
        }

        // All six values are strings, including is_correct and is_active, so they are compared as
        // text, not as booleans.
        class Options{
            @SerializedName("is_correct")
            val is_correct:String=""

            @SerializedName("is_active")
            val is_active:String=""


            @SerializedName("blanks")
            val blanks:String=""


            @SerializedName("audio")
            val audio:String=""

            @SerializedName("image")
            val image:String=""

            @SerializedName("title")
            val title:String=""
        }

    }

}
