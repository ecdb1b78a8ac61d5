/*
 * Callbacks a webinar detail screen implements so a caller can toggle progress, show messages and
 * deliver detail or transaction responses.
 */
package com.pelnerex.fragments.webinar

import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarTransactionResponse

interface WebinarDetailView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun apiResponse(data: WebinarDetailResponse)
    fun apiResponse(data: WebinarTransactionResponse)
}
