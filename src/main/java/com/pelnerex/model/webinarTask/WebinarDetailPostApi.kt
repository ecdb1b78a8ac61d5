/*
 * Request body that Gson serializes under the webinar_id and user_id keys.
 */
package com.pelnerex.model.webinarTask

import com.google.gson.annotations.SerializedName

class WebinarDetailPostApi(@SerializedName("webinar_id") private var webinar_id:String,
                      @SerializedName("user_id") private var user_id:String)
