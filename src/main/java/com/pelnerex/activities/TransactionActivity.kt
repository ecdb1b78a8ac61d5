/*
 * Lists the signed-in user's payment transactions. onCreate colours the status bar, creates
 * PaymentPresentor and requests transactions for the stored user id; pull-to-refresh repeats the
 * same request. The presenter answers through PaymentView: apiResponse stops the refresh spinner
 * and replaces dataList. If the list has rows it installs a new TransactionsAdapter, and if it is
 * empty it shows a no-transactions dialog. apiMessage stops the spinner and shows a toast.
 */
package com.pelnerex.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.adapter.TransactionsAdapter
import com.pelnerex.databinding.DialogVerifyEmailBinding
import com.pelnerex.databinding.FragmentTransactionsBinding
import com.pelnerex.fragments.Payment.PaymentPresentor
import com.pelnerex.fragments.Payment.PaymentView
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponse
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.DisplayUtils

class TransactionActivity : BaseActivity(), PaymentView {

    private lateinit var binding: FragmentTransactionsBinding
    lateinit var adapter: TransactionsAdapter
    private var loadingDialog: AppCompatDialog? = null
    var paymentPresentor: PaymentPresentor? = null
    var dataList: ArrayList<FetchTransactionsResponseData> = arrayListOf()

    /**
     * The binding is lateinit and is used in onCreate right after super.onCreate, so it has to be
     * inflated here first.
     */
    public override fun getLayoutId(): Int {
        binding = FragmentTransactionsBinding.inflate(layoutInflater)
        return R.layout.fragment_transactions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val window = window

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        paymentPresentor = PaymentPresentor(this, this)
        val userId = AppPref.getUserId()
        // The first request is sent before the layout manager is set; the adapter is attached only
        // later, in apiResponse.
        paymentPresentor!!.fetchTransactions(userId)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.fragmentTransactionsRecyclerView.layoutManager = linearLayoutManager

        // Each refresh reads the user id again and sends the same request; the spinner is stopped
        // either in apiResponse or in apiMessage.
        binding.fragmentTransactionsSwipeView.setOnRefreshListener {
            val userId = AppPref.getUserId()
            paymentPresentor!!.fetchTransactions(userId)
        }

    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiResponse(data: Any) {

        if (binding.fragmentTransactionsSwipeView != null) {
            binding.fragmentTransactionsSwipeView.isRefreshing = false
        }

        // The result is cast to FetchTransactionsResponse. clear() empties the list object held
        // until now, which is also the one any earlier adapter was built on, and then dataList is
        // pointed at the response's own list.
        val response = data as FetchTransactionsResponse
        dataList.clear()
        dataList = response.data

        // A non-empty result always gets a new adapter; an empty result leaves the current adapter
        // in place and shows the dialog instead.
        if (dataList.isNotEmpty()) {
            adapter = TransactionsAdapter(dataList, this)
            binding.fragmentTransactionsRecyclerView.adapter = adapter
        } else {
            showPaymentDialog()
        }
    }

    /**
     * Reuses the email-verification dialog layout with the no-transaction title, message and
     * button text from CommonStrings, and hides the welcome text.
     */
    private fun showPaymentDialog() {
        val binding = DialogVerifyEmailBinding.inflate(LayoutInflater.from(this))
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog: AlertDialog = builder.create()
        binding.contentVerifyEmail.text = CommonStrings.no_transaction_msg
        binding.titleVerifyEmail.text = CommonStrings.no_transaction_title
        binding.tvWelcome.visibility = View.GONE
        binding.dialogContinueButton.text = CommonStrings.okay_informal
        // The click listener is attached 100 ms after this is posted, so earlier taps do nothing;
        // because the dialog cannot be cancelled by an outside touch or the back key, this button
        // is what closes it.
        binding.dialogContinueButton.postDelayed({
            binding.dialogContinueButton.setOnClickListener {
                dialog.dismiss()
            }
        }, 100L)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // Each of these three listeners only sets its own button's text colour to
        // language_curry_blue when that button is clicked.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { dialogInterface, _ ->
            (dialogInterface as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this@TransactionActivity, R.color.language_curry_blue))
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialogInterface, _ ->
            (dialogInterface as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this@TransactionActivity, R.color.language_curry_blue))
        }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Neutral") { dialogInterface, _ ->
            (dialogInterface as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)
                ?.setTextColor(ContextCompat.getColor(this@TransactionActivity, R.color.language_curry_blue))
        }
    }

    /**
     * The error path also stops the refresh spinner, so a failed pull-to-refresh does not keep
     * spinning.
     */
    override fun apiMessage(msg: String) {
        binding.fragmentTransactionsSwipeView.isRefreshing = false
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
