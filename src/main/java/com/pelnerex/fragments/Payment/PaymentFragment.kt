/*
 * Collects a Guru Dakshina amount and currency, opens Razorpay Checkout and records a successful
 * payment. Proceed checks the amount against each currency's floor and calls startPayment, which
 * stores the amount in subunits in amountNew. paymentSuccess reads that field back through
 * getAmount, so it must follow a startPayment on the same instance. PaymentPresentor then posts
 * the transaction, and on a SUCCESS code apiResponse shows a thank-you dialog that closes the
 * screen.
 */
package com.pelnerex.fragments.Payment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.chip.Chip
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.DialogVerifyEmailBinding
import com.pelnerex.databinding.FragmentPaymentBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.razorpay.Checkout
import org.json.JSONObject
import java.util.Locale

/**
 * Guru Dakshina payment inside the dashboard: the fragment form of GuruPaymentActivity. Checkout
 * opens on the host activity, and DashboardActvity hands the Razorpay result to paymentSuccess or
 * paymentError.
 */
class PaymentFragment : BaseFragment(), PaymentView {

    private var _binding: FragmentPaymentBinding? = null
    private val binding get() = _binding!!
    private var loadingDialog: AppCompatDialog? = null
    private var paymentPresentor: PaymentPresentor? = null
    /**
     * Subunit string of the last Checkout, e.g. "50100"; null until startPayment runs.
     */
    private var amountNew: String? = null
    /**
     * Lowercase "inr" or "usd"; it is uppercased when sent to Checkout and to the transaction
     * record.
     */
    private var selectedCurrency = "inr"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentPresentor = PaymentPresentor(this, requireActivity())

        binding.include.customActionBarDashboardTitleTextview.text = "Guru Dakshina"
        binding.include.dashboardActionBarMenuImagebutton.setImageResource(R.drawable.ic_cross_black)
        binding.include.dashboardActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        binding.tvCurrency.setText("₹")
        binding.fragmentPaymentTvAmount.setText("501")
        // At most seven characters, so a digit-only amount stays within Int range when parsed.
        binding.fragmentPaymentTvAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val chip = group.findViewById<Chip>(checkedId)
                if (chip != null) {
                    // Chips are told apart by label: the INR chip's text selects rupees and any
                    // other chip selects dollars. Each switch resets the amount to that currency's
                    // default.
                    if (chip.text == binding.chipInr.text) {
                        selectedCurrency = "inr"
                        binding.fragmentPaymentTvAmount.setText("501")
                        binding.tvCurrency.setText("₹")
                    } else {
                        selectedCurrency = "usd"
                        binding.fragmentPaymentTvAmount.setText("11")
                        binding.tvCurrency.setText("$")
                    }
                }
            }
        }

        binding.fragmentPaymentProceedToPay.setOnClickListener {
            val amount = binding.fragmentPaymentTvAmount.text.toString()
            // The floors are exclusive: ₹500 is refused and ₹501 passes; $10 is refused and $11
            // passes. toInt expects the field to hold digits only.
            if (amount.isEmpty()) {
                Commonmethod.toastMessage("Amount should not be empty.", contextt)
                return@setOnClickListener
            } else if (selectedCurrency == "inr" && amount.toInt() <= 500) {
                Commonmethod.toastMessage("Amount should greater than ₹ 500.", contextt)
                return@setOnClickListener
            } else if (selectedCurrency == "usd" && amount.toInt() <= 10) {
                Commonmethod.toastMessage("Amount should greater than $ 10.", contextt)
                return@setOnClickListener
            }
            startPayment(amount, selectedCurrency.uppercase(Locale.ROOT))
        }
    }

    private fun startPayment(amount: String, currency: String) {
        val co = Checkout()
        // "501" is stored as "50100", that is 501 rupees in paise; appending the digits keeps the
        // string exact with no arithmetic.
        try {
            // Razorpay takes the amount in currency subunits.
            amountNew = amount + "00"
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("currency", currency)
            options.put("amount", amountNew)
            options.put("image", "https://assets.example/logo-640x640.png")
            options.put("prefill", JSONObject().put("email", AppPref.getUserEmail().toString()))
            // Opening on the activity means the result arrives there, not in this fragment.
            co.open(requireActivity(), options)
        } catch (e: Exception) {
            // A failure here is only printed, and no message reaches the user.
            e.printStackTrace()
        }
    }

    // Strips the two subunit digits added in startPayment
    private fun getAmount(amount: String?): String? {
        // "50100" gives "501" and "1100" gives "11"; null and one-character strings come back
        // unchanged.
        if (amount != null && amount.length > 1) {
            return amount.substring(0, amount.length - 2)
        }
        return amount
    }

    fun paymentSuccess(paymentId: String?) {
        // Records the payment as "SUCCESS" with the amount from amountNew and the currency
        // selected at this moment.
        paymentPresentor!!.addTransaction(
            AppPref.getUserId(),
            getAmount(amountNew),
            DashboardActvity.PAYMENT_TYPE_GURUDAKHSINA,
            paymentId,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )
    }

    fun paymentError(code: Int, response: String?) {
        // code is not read; the toast text comes from paymentErrorDescription(response).
        Toast.makeText(contextt, Commonmethod.paymentErrorDescription(response), Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Toast.makeText(contextt, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The payment is recorded: thank the user, then close the payment screen.
     */
    override fun apiResponse(data: Any) {
        // The thank-you message reuses the verify-email dialog layout, with its welcome line
        // hidden and new texts set.
        val dialogBinding = DialogVerifyEmailBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).create()
        dialogBinding.contentVerifyEmail.text = CommonStrings.thanks_msg_for_payment
        dialogBinding.titleVerifyEmail.text = CommonStrings.thanks_title_for_payment
        dialogBinding.tvWelcome.visibility = View.GONE
        dialogBinding.dialogContinueButton.text = CommonStrings.okay_informal
        dialogBinding.dialogContinueButton.setOnClickListener {
            dialog.dismiss()
            // The one button closes both the dialog and the payment screen.
            requireFragmentManager().popBackStack()
        }
        dialog.setCanceledOnTouchOutside(false)
        // Neither back nor an outside tap closes the dialog, so the button is the only way out.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
