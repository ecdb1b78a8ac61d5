/*
 * Callbacks a learning-list screen implements: progress toggling, the loaded list response, and
 * messages.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.learningresponse.LearningListResponse

interface LearningListView {
    fun showProgress()
    fun hideProgress()
    fun apiresponce(data: LearningListResponse)
    fun apiMessage(msg: String)
}
