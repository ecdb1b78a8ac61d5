/*
 * Callbacks a subscription screen implements: progress toggling, the subscription data, payment
 * success or failure, and separate success and error callbacks for fetching promo codes and for
 * applying one, where a successful apply also delivers the discount as a Double.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodeResponse
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponse
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponse

interface SubscriptionView {
    fun showProgress()
    fun hideProgress()
    fun responceSubscripion(data: SubscriptionResponse)
    fun paymentSuccess()
    fun fetchPromoCodeSuccess(response: FetchPromoCodeResponse)
    fun fetchPromoCodeApplySuccess(response: ApplyPromoCodeResponse, discount: Double)
    fun fetchPromoCodeError(msg: String)
    fun fetchPromoCodeApplyError(msg: String)
    fun apiMessage(msg: String)
    fun paymentFailure()
}
