/*
 * Shows subscription plans in a vertical list, lets the user look up promo codes, and opens a
 * Razorpay checkout for a chosen price. getLayoutId inflates both bindings, and onCreate then adds
 * the action bar to the root and creates SubscriptionPresentor, whose results come back through
 * the SubscriptionView callbacks. responceSubscripion attaches the plan adapter. A non-empty promo
 * lookup is stored in Events before the promo list screen opens, and an OK result from it clears
 * the promo field and redraws the list. startPayment records selectedAmount, which
 * onPaymentSuccess sends with the companion's expiry_date and duration to updateSuccessPayment.
 */
package com.pelnerex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.presentor.SubscriptionPresentor
import com.pelnerex.activities.view.SubscriptionView
import com.pelnerex.adapter.SubscriptionAdapter
import com.pelnerex.databinding.ActivitySubscriptionBinding
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.model.OnBoard.paymentsuccess.PaymentSuccessApiPost
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodeResponse
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponse
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.pelnerex.utils.ItemOffsetDecoration
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject

class SubscriptionActivity : BaseActivity(), SubscriptionView, PaymentResultListener {
    private lateinit var binding: ActivitySubscriptionBinding
    private lateinit var custom_action_bar_black: CustomActionBarBlackBinding

    var loadingDialog: AppCompatDialog? = null
    lateinit var subscriptionPresentor: SubscriptionPresentor
    private var subscriptionAdapter: SubscriptionAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null


    /**
     * Both bindings are lateinit and are first read in onCreate right after super.onCreate, so
     * this inflation has to have happened by then; the returned id names the same layout that the
     * binding inflates.
     */
    public override fun getLayoutId(): Int {
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        custom_action_bar_black = CustomActionBarBlackBinding.inflate(layoutInflater)
        return R.layout.activity_subscription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar view is added as the last child of the binding's root before that root
        // becomes the content view.
        binding.root.addView(custom_action_bar_black.root)
        setContentView(binding.root)

        custom_action_bar_black.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }
        custom_action_bar_black.hamburgerActionBarMenuTitleTextview.text = "Subscriptions"

        // The activity is passed as both arguments; request results return through the view
        // methods below rather than as return values.
        subscriptionPresentor = SubscriptionPresentor(this, this)

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recycleview.layoutManager = mLayoutManager
        binding.recycleview.addItemDecoration(ItemOffsetDecoration(context, 10))
        // The request starts before any adapter exists; the list stays empty until
        // responceSubscripion attaches one.
        subscriptionPresentor.getSubcription()

        binding.activitySubscriptionPromocodeApplyButton.setOnClickListener {
            val promocodeText =
                binding.activitySubscriptionPromocodeEdittext.text.toString()
            // Only a completely empty field is rejected with a toast; text made only of spaces is
            // not empty and is still sent as the promo code.
            if(promocodeText.isEmpty()){
                Commonmethod.toastMessage("Please enter promo code", context)
            }else{
                subscriptionPresentor.fetchpromoCode(FetchPromoCodePost(promocodeText))
            }
        }

    }

    /**
     * Shared by every instance and read in onPaymentSuccess; nothing in this class assigns them,
     * so they stay empty strings unless set elsewhere.
     */
    companion object {
        var expiry_date: String = ""
        var duration: String = ""
    }

    /**
     * Each call overwrites loadingDialog, so hideProgress dismisses only the most recently shown
     * dialog.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun responceSubscripion(subscriptionResponse: SubscriptionResponse) {
        subscriptionAdapter = SubscriptionAdapter(this, subscriptionResponse.data)
        binding.recycleview.adapter = subscriptionAdapter
    }

    /**
     * The numeric error code is not used; the toast text comes only from the response string.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Commonmethod.toastMessage(Commonmethod.paymentErrorDescription(response), this)
    }

    /**
     * The record combines the Razorpay payment id, the fixed currency "INR", the amount saved by
     * startPayment, the stored user id, the platform "Android" and the companion's expiry and
     * duration; a null paymentId throws at !! and is caught, so no update is sent.
     */
    override fun onPaymentSuccess(paymentId: String?) {
        try {
            val model = PaymentSuccessApiPost(
                paymentId!!,
                "INR",
                selectedAmount,
                AppPref.getUserId(),
                "Android",
                expiry_date,
                duration,
            )
            subscriptionPresentor.updateSuccessPayment(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by startPayment and read by onPaymentSuccess; it stays empty until a checkout has opened
     * without throwing.
     */
    var selectedAmount = "";

    /**
     * The price string is passed unchanged as the "amount" option; selectedAmount is updated only
     * after co.open returns, so an exception keeps the previous amount.
     */
    fun startPayment(price: String) {
        val activity: Activity = this
        val co = Checkout()
        co.setImage(R.drawable.logo)
        try {
            val options = JSONObject()
            options.put("name", AppPref.getUsername())

            options.put("currency", "INR")
            options.put("amount", price)
            co.open(activity, options)
            selectedAmount = price
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun paymentSuccess() {
        Commonmethod.toastMessage("Payment Successfully", this)
    }

    override fun paymentFailure() {
        Commonmethod.toastMessage("Payment Failure", this)
    }

    /**
     * The promo codes are handed over through the Events singleton rather than the intent, and
     * this must happen before the promo list screen opens.
     */
    override fun fetchPromoCodeSuccess(response: FetchPromoCodeResponse) {
        if(response.data.isNotEmpty()) {
            Events.getInstance()!!.promoCode = response.data
            FlowController.jumpToPromoCodeList(this)
        }else{
            Commonmethod.toastMessage("No Promo code", this)
        }
    }

    override fun fetchPromoCodeError(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun fetchPromoCodeApplySuccess(
        response: ApplyPromoCodeResponse,
        discount: Double
    ) {

    }

    override fun fetchPromoCodeApplyError(msg: String) {

    }

    /**
     * The request code is ignored; any RESULT_OK clears the promo field and redraws the current
     * adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== RESULT_OK){
            binding.activitySubscriptionPromocodeEdittext.setText("")
            subscriptionAdapter!!.notifyDataSetChanged()
        }
    }

}
