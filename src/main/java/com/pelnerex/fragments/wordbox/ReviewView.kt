/*
 * Callbacks a screen implements so that ReviewPresentor can drive its progress display and deliver
 * results.
 */
package com.pelnerex.fragments.wordbox

interface ReviewView {
    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
}
