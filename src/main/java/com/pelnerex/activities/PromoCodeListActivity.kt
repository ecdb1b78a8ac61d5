/*
 * Shows the promo codes held by the Events singleton in a vertical list and reports back when one
 * has been applied. onCreate builds the list and hands the presenter to the adapter, so requests
 * start from the rows and never from the activity itself. The presenter answers through the
 * SubscriptionView callbacks below. A successful apply stores the discount in
 * SubscriptionAdapter's shared field, returns RESULT_OK and closes the screen. An error only shows
 * a toast and keeps the screen open.
 */
package com.pelnerex.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.presentor.SubscriptionPresentor
import com.pelnerex.activities.view.SubscriptionView
import com.pelnerex.adapter.PromoCodeListAdapter
import com.pelnerex.adapter.SubscriptionAdapter
import com.pelnerex.databinding.ActivityPromoCodeBinding
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodeResponse
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponse
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.ItemOffsetDecoration



class PromoCodeListActivity : BaseActivity(), SubscriptionView {
    lateinit var subscriptionPresentor: SubscriptionPresentor
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var promoCodeListAdapter: PromoCodeListAdapter
    var loadingDialog: AppCompatDialog? = null
    private lateinit var binding: ActivityPromoCodeBinding
    private lateinit var binding1: CustomActionBarBlackBinding


    override fun getLayoutId(): Int {
        // binding and binding1 are only assigned here, so onCreate reads them after super.onCreate
        // and would throw if this had not run first.
        binding = ActivityPromoCodeBinding.inflate(layoutInflater)
        binding1 = CustomActionBarBlackBinding.inflate(layoutInflater)
        return R.layout.activity_promo_code
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is added on top of the promo code layout
        binding.root.addView(binding1.root)
        setContentView(binding.root)
        // The !! throws if the Events singleton has not been created yet.
        val events = Events.instance!!
        val promoCodeAppliedList = events.promoCode

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleview.layoutManager = mLayoutManager
        // Each row gets a 10-unit offset on every side from ItemOffsetDecoration.
        binding.recycleview.addItemDecoration(ItemOffsetDecoration(context, 10))
        // The activity implements SubscriptionView, so the presenter's results come back to the
        // overrides in this class.
        subscriptionPresentor = SubscriptionPresentor(this, this)

        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }
        binding1.hamburgerActionBarMenuTitleTextview.text = "Promo Codes"

        // The list shown is the one held in Events.promoCode at creation time. Later changes reach
        // the screen only if that same list object is changed.
        promoCodeListAdapter = PromoCodeListAdapter(this, promoCodeAppliedList, subscriptionPresentor)
        binding.recycleview.adapter = promoCodeListAdapter

    }

    override fun responceSubscripion(data: SubscriptionResponse) {

    }

    override fun fetchPromoCodeSuccess(response: FetchPromoCodeResponse) {
    }

    override fun fetchPromoCodeError(msg: String) {

    }

    override fun fetchPromoCodeApplySuccess(
        response: ApplyPromoCodeResponse,
        discount: Double
    )
    {
        // The discount goes through a static field, not the result Intent. The caller sees only
        // RESULT_OK and must read SubscriptionAdapter.discount itself.
        SubscriptionAdapter.discount = discount
        setResult(RESULT_OK)
        finish()
    }

    override fun fetchPromoCodeApplyError(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        // Each showProgress replaces loadingDialog, so only the dialog from the latest call is
        // dismissed here.
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun paymentSuccess() {
    }

    override fun paymentFailure() {

    }


}
