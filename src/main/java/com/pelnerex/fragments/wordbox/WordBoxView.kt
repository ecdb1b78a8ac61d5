/*
 * Callbacks the presenter uses to drive progress and deliver results.
 */
package com.pelnerex.fragments.wordbox

interface WordBoxView {

    fun apiMessage(msg: String)
    fun apiResponse(data: Any)
    fun hideProgress()
    fun showProgress()
}
