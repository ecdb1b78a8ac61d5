/*
 * Holds an expert profile parsed from JSON: identity and about text, counts kept as strings, the
 * expert's posts and a list of webinar sessions. The JSON key posts is read into the property
 * named data.
 */
package com.pelnerex.model.forums

import com.google.gson.annotations.SerializedName

class ExpertDataResponse(
    @SerializedName("_id")
    var _id: String,
    @SerializedName("name")
    var name: String,

    @SerializedName("pic")
    var pic: String,

    @SerializedName("expert_about")
    var expert_about: String,
    @SerializedName("followers_count")

    var followers_count: String,
    @SerializedName("posts_count")
    var posts_count: String,
    @SerializedName("followers_likes")
    var followers_likes: String,
    @SerializedName("posts")
    var data:ArrayList<ForumPostDataResponse>,
    @SerializedName("webinar_list")
    var webinar_list:ArrayList<ForumSessionResponse>
)
