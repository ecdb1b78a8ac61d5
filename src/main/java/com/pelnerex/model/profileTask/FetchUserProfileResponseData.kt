/*
 * Describes the fetched user profile as Gson reads it: gems, email, login and join times, name and
 * picture as strings, plus a list of attempted entries. Each entry gives levels and
 * levelsCompleted counts and a language, and the counts stay zero when their keys are absent.
 */
package com.pelnerex.model.profileTask

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FetchUserProfileResponseData {

    @SerializedName("gems")
    val gems: String = ""

    @SerializedName("email")
    val email: String = ""

    @SerializedName("lastlogin")
    val lastlogin: String = ""

    @SerializedName("joined")
    val joined: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("pic")
    val pic: String = ""

 @SerializedName("attempted")
    val attempted: ArrayList<Attempted> = ArrayList()

    /**
     * The private setters stop other Kotlin code from changing the counts, while Gson still writes
     * the fields by reflection.
     */
    class Attempted{
        @SerializedName("levels")
        var levels: Int = 0
            private set

        @SerializedName("levelsCompleted")
        var levelsCompleted: Int = 0
            private set

        @SerializedName("language")
        val language: String = ""

    }
}
