/*
 * Shows one learning's content rows and sells access to it. onCreate asks LearningListPresentor
 * for the list in the user's language. apiresponce builds the tag strip and calls showContent,
 * which rebuilds LearningListAdapter for the full or a filtered list. A locked row, or
 * onNewIntent, opens showPayDialog, whose button starts Checkout; onPaymentSuccess then records
 * the transaction through the presenter, using the amount kept in the amount field.
 */
package com.pelnerex.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnerex.R
import com.pelnerex.activities.presentor.LearningListPresentor
import com.pelnerex.activities.view.LearningListView
import com.pelnerex.adapter.LearningListAdapter
import com.pelnerex.adapter.TagListAdapter
import com.pelnerex.databinding.ActivityLearningBinding
import com.pelnerex.databinding.CustomPayDialogBinding
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.learningresponse.LearningListResponse
import com.pelnerex.model.learningresponse.LearningResponseListData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject

/**
 * One learning, opened from the home tab with the extras LearningId and LearningTitle: its content
 * (LearningListAdapter), filtered by the learning's tags, or the coming-soon text when it has none.
 * A premium row offers the learning's purchase, as the short courses do; a paid purchase is
 * recorded and the learning loaded again.
 */
class LearningActivity : BaseActivity(), LearningListView, PaymentResultListener {
    private lateinit var binding: ActivityLearningBinding
    lateinit var learningListPresentor: LearningListPresentor
    var loadingDialog: AppCompatDialog? = null
    private var learningId = ""
    /**
     * Set by startPayment and read by onPaymentSuccess, so the recorded amount is the one last
     * sent to Checkout; it stays null until a payment starts.
     */
    private var amount: String? = null

    override fun getLayoutId(): Int {
        binding = ActivityLearningBinding.inflate(layoutInflater)
        return R.layout.activity_learning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.hamburgerActionBarMenuTitleTextview.text = intent.getStringExtra("LearningTitle")
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.rvTagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        learningListPresentor = LearningListPresentor(this, this)
        // toString turns a missing extra into the text "null" rather than failing.
        learningId = intent.getStringExtra("LearningId").toString()
        learningListPresentor.fetchLearningList(AppPref.getUserLanguage(), learningId)
    }

    /** Pay now on a learning's details brings this screen back with the learning's price and tenure. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both default to 0 when the extras are absent, so such an intent shows a dialog for 0
        // months at INR 0.
        showPayDialog(intent.getIntExtra("PayPrice", 0), intent.getIntExtra("PayTenure", 0))
    }

    override fun showProgress() {
        // Each call makes a new dialog and keeps only the latest, which is the one hideProgress
        // closes.
        loadingDialog = DisplayUtils.showProgress(this@LearningActivity, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this@LearningActivity)
    }

    override fun apiresponce(data: LearningListResponse) {
        if (data.data.contentList.size > 0) {
            binding.txtcmmingsoon.visibility = View.GONE
            binding.recycleview.visibility = View.VISIBLE
            // The tag strip is hidden when the learning has no tags, though the list still shows.
            binding.llMoreFilter.visibility = if (data.data.tagsFilter.size > 0) View.VISIBLE else View.GONE
            // The first tag, "All", shows every row; another shows the rows that carry it.
            val tags = ArrayList<String>()
            tags.add("All")
            tags.addAll(data.data.tagsFilter)
            binding.rvTagList.adapter = TagListAdapter(this, tags, object : CustomClickListener {
                override fun onItemClick(position: Int) {
                    // Each tap filters the full contentList of this response, so picking a tag
                    // never narrows an earlier filtered list. base_tags is split on commas with no
                    // trimming; for example, "verbs,nouns" matches the tag "nouns".
                    showContent(data, data.data.contentList.filter {
                        position == 0 || it.base_tags.split(",").contains(tags[position])
                    })
                }
            })
            showContent(data, data.data.contentList)
        } else {
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.recycleview.visibility = View.GONE
            binding.llMoreFilter.visibility = View.GONE
        }
    }

    private fun showContent(data: LearningListResponse, contentList: List<LearningResponseListData>) {
        // Both !! throw when the response lacks learnings or setting.
        val learning = data.data.learnings!!
        val setting = data.data.setting!!
        // LearningListAdapter opens the first levels_unlocked rows of its list; a filtered list
        // keeps open only the rows that are open in the whole content.
        val levelsUnlocked = contentList.count { data.data.contentList.indexOf(it) < setting.levels_unlocked }
        binding.recycleview.adapter = LearningListAdapter(
            this, contentList, learning, data.data.canAccess, learning._id, learning.title,
            setting._id, levelsUnlocked, setting.is_part_subscription,
            object : CustomClickListener {
                override fun onItemClick(position: Int) {
                    // Whatever row the adapter reports, the dialog offers the whole learning at
                    // its price and tenure.
                    showPayDialog(learning.price, learning.tenure)
                }
            })
    }

    fun showPayDialog(price: Int, tenure: Int) {
        val alertDialog = Dialog(this)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only Pay now or the close button dismisses it.
        alertDialog.setCancelable(false)
        val dialogBinding = CustomPayDialogBinding.inflate(layoutInflater)
        alertDialog.setContentView(dialogBinding.root)
        // Copies the window's attributes and widens them, so the dialog spans the screen width,
        // centred.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(alertDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        alertDialog.window!!.attributes = layoutParams
        dialogBinding.txtinstruction.text = "Unlock now for $tenure months by paying INR $price/-"
        dialogBinding.txtPayNow.setOnClickListener {
            alertDialog.dismiss()
            // price is in whole rupees; startPayment appends two zeros for Checkout, so 499
            // becomes "49900".
            startPayment(price.toString(), "INR")
        }
        dialogBinding.hamburgerActionBarMenuImagebutton.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    fun startPayment(amount: String, currency: String) {
        val activity: Activity = this
        val checkout = Checkout()
        this.amount = amount
        try {
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("currency", currency)
            // Checkout expects the amount in the smallest currency unit
            options.put("amount", amount + "00")
            options.put("image", "https://cdn.example/app-logo-640x640.png")
            val preFill = JSONObject()
            preFill.put("email", AppPref.getUserEmail().toString())
            options.put("prefill", preFill)
            checkout.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPaymentError(code: Int, errorResponse: String?) {
        Toast.makeText(getContext(), Commonmethod.paymentErrorDescription(errorResponse), Toast.LENGTH_LONG).show()
    }

    override fun onPaymentSuccess(paymentId: String?) {
        Toast.makeText(this, "SUCCESS", Toast.LENGTH_LONG).show()
        // Sends the user, the amount kept by startPayment, the Checkout payment id and the
        // learning id. amount is null if no payment was started from this instance, for example
        // after the activity was recreated.
        learningListPresentor.addTransaction(
            AppPref.getUserId(), amount, "5", paymentId, "INR", "SUCCESS", AppPref.getUserLanguage(), learningId
        )
    }
}
