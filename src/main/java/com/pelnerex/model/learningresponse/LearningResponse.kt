/*
 * Reply object whose data key holds a JSON array of LearningResponseData items, next to message
 * and error_code.
 */
package com.pelnerex.model.learningresponse

import com.google.gson.annotations.SerializedName

class LearningResponse {
    @SerializedName("message")
    var message: String

    @SerializedName("error_code")
    var error_code: Int


    /**
     * Gson builds each element through LearningResponseData's no-arg constructor, so keys missing
     * from an element keep their defaults.
     */
    @SerializedName("data")
    var data: ArrayList<LearningResponseData>

    constructor(message: String, error_code: Int, data: ArrayList<LearningResponseData>) {
        this.message = message
        this.error_code = error_code
        this.data = data
    }

}
