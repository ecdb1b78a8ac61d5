/*
 * Parsed reply to a score submission that carries only the error_code integer.
 */
package com.pelnerex.model.submitScore

import com.google.gson.annotations.SerializedName

class SubmitScoreApiResponse(@SerializedName("error_code")var error_code:Int) {
}
