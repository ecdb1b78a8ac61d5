/*
 * Declares callbacks for showing and hiding progress and for displaying an API message.
 */
package com.pelnerex.fragments.basic.roadmap

interface ChapterDetailsView {

    fun showProgress()
    fun hideProgress()

    fun apiMessage(msg: String)
}
