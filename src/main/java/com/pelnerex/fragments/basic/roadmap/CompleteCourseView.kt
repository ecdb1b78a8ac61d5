/*
 * Callbacks through which the presenter reports progress, results and errors.
 */
package com.pelnerex.fragments.basic.roadmap

interface CompleteCourseView {
    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg:String)

}
