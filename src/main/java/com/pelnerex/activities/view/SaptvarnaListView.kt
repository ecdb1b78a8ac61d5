/*
 * Callbacks a screen implements to toggle progress, receive a list of response items, and show
 * messages.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.learningresponse.SaptvarnaResponseData

interface SaptvarnaListView {
    fun showProgress()
    fun hideProgress()
    fun apiresponce(data: List<SaptvarnaResponseData>)
    fun apiMessage(msg: String)
}
