/*
 * Five strings set only through the constructor; every property is private, so they leave the
 * object only through reflective serialization under their SerializedName keys.
 */
package com.pelnerex.model.learnabout

import com.google.gson.annotations.SerializedName

class LearnAboutApiPost(
    @SerializedName("user_id")
    private var user_id:String,
    @SerializedName("language")
    private var language:String,
    @SerializedName("age_range")
    private var age_range:String,
    @SerializedName("from_where")
    private var from_where:String,
    @SerializedName("why_learn")
    private var why_learn:String
)
