/*
 * Integer codes for matching activity results; the values 1 to 4 are all distinct.
 */
package com.pelnerex.utils

class RequestCodes {

    companion object {
        val GMAIL_SIGN_IN = 1
        val REQUEST_CODE_QUESTION_ANSWER_END = 2
        val RESULT_CODE_QUESTION_ANSWER_END = 3
        val REQUEST_CODE_SETTING = 4
    }
}
