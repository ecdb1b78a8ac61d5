/*
 * Callbacks for a payment screen: progress toggling, an untyped response, and messages.
 */
package com.pelnerex.activities.view

interface LearningPaymentView {
    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
}
