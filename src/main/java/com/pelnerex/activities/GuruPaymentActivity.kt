/*
 * Lets a user choose a rupee or dollar amount, checks that it is above a minimum, and opens
 * Razorpay Checkout. Two fields carry state between steps: selectedCurrency, set by the chip group
 * and read by validation and success handling, and amountNew, written by startPayment and read
 * back in onPaymentSuccess. After a successful payment the amount, payment id and currency go to
 * PaymentPresentor.addTransaction. The presenter's apiResponse callback then shows a thank-you
 * dialog that closes the screen. A payment error only shows a toast and records nothing.
 */
package com.pelnerex.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.pelnerex.R
import com.pelnerex.databinding.ActivityGuruPaymentBinding
import com.pelnerex.databinding.DialogVerifyEmailBinding
import com.pelnerex.fragments.Payment.PaymentPresentor
import com.pelnerex.fragments.Payment.PaymentView
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

class GuruPaymentActivity : BaseActivity(), PaymentView, PaymentResultListener {

    var paymentPresentor: PaymentPresentor? = null
    private lateinit var binding: ActivityGuruPaymentBinding
    private var loadingDialog: AppCompatDialog? = null
    /**
     * Amount sent to Checkout in the smallest currency unit, made by appending "00" to the typed
     * value; getAmount strips it again.
     */
    private var amountNew: String? = null
    /**
     * Always lowercase "inr" or "usd"; it is uppercased wherever it leaves the activity.
     */
    var selectedCurrency = "inr"

    /**
     * Builds the binding here, so onCreate's setContentView(binding.root) relies on this running
     * first.
     */
    override fun getLayoutId(): Int {
        binding = ActivityGuruPaymentBinding.inflate(layoutInflater)
        return R.layout.activity_guru_payment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)
        paymentPresentor = PaymentPresentor(this, this)

        // A missing extra becomes the string "null", so only an explicit "dashboard" value hides
        // the section.
        if (intent.getStringExtra("where").toString() == "dashboard") {
            binding.llHideShow.visibility = View.GONE
        } else {
            binding.llHideShow.visibility = View.VISIBLE
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.llRefereFrnd.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey Want to learn language! Check out Language Curry at: https://play.google.com/store/apps/details?id=com.pelnerex"
            )
            intent.type = "text/plain"

            startActivity(intent)
        }

        // Tries the store app's market: scheme first and falls back to the web store page when no
        // activity can handle it.
        binding.llRateandReview.setOnClickListener {
            val appPackageName =
                packageName // getPackageName() from Context or Activity object
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

        }
        binding.llFeedback.setOnClickListener {
            composeEmail(arrayOf("support@app.example"), "Feedback")
        }
        // These defaults match the rupee chip, so the first screen starts at the smallest accepted
        // rupee amount.
        binding.tvCurrency.setText("₹")
        binding.fragmentPaymentTvAmount.setText("501")
        val filterArray = arrayOfNulls<InputFilter>(1)
        // At most seven characters, so a valid number is at most 9999999, which fits in an Int for
        // the toInt checks below.
        filterArray[0] = InputFilter.LengthFilter(7)
        binding.fragmentPaymentTvAmount.filters = filterArray
        // A checkedId of -1 means no chip is checked, and the current values stay. Any chip whose
        // text differs from chipInr's is treated as dollars. Each switch resets the amount to that
        // currency's default of 501 or 11.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val chip = group.findViewById<Chip>(checkedId)
                if (chip != null) {
                    val text = chip.text
                    val firstChip = binding.chipInr.text
                    if (text == firstChip) {
                        selectedCurrency="inr"
                        binding.fragmentPaymentTvAmount.setText("501")
                        binding.tvCurrency.setText("₹")

                    } else {
                        selectedCurrency="usd"
                        binding.fragmentPaymentTvAmount.setText("11")
                        binding.tvCurrency.setText("$")
                    }
                }
            }
        }

        binding.chipInr.setOnClickListener {


        }
        binding.chipDollar.setOnClickListener {


        }


        // Minimums are strict. Rupees must exceed 500 and dollars must exceed 10, so the defaults
        // of 501 and 11 are the lowest whole amounts accepted.
        binding.fragmentPaymentProceedToPay.setOnClickListener {
            val amount = binding.fragmentPaymentTvAmount.text.toString()
            if (selectedCurrency == "inr") {
                if (amount.isEmpty()) {
                    Commonmethod.toastMessage("Amount should not be empty.", context)
                    return@setOnClickListener
                } else if (amount.toInt() <= 500) {
                    Commonmethod.toastMessage("Amount should greater than ₹ 500.", context)
                    return@setOnClickListener
                }
            } else if (selectedCurrency == "usd") {
                if (amount.isEmpty()) {
                    Commonmethod.toastMessage("Amount should not be empty.", context)
                    return@setOnClickListener
                } else if (amount.toInt() <= 10) {
                    Commonmethod.toastMessage("Amount should greater than $ 10.", context)
                    return@setOnClickListener
                }
            }
            // Passes "INR" or "USD" as Checkout expects, with Locale.ROOT so the uppercasing does
            // not depend on the device locale.
            startPayment(amount, selectedCurrency.uppercase(Locale.ROOT))

        }

    }

    /**
     * Converts by string concatenation rather than arithmetic. For example, "501" becomes "50100"
     * paise and "11" becomes "1100" cents. Any exception while building options or opening
     * Checkout is only printed, so no payment starts and no message is shown.
     */
    private fun startPayment(amount: String, s: String) {
        val activity: Activity = this
        val co = Checkout()

        try {
            amountNew = amount
            amountNew = amountNew + "00"
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("currency", s)
            options.put("amount", amountNew)
            options.put("image", "https://assets.example/logo-640x640.png")
            val preFill = JSONObject()
            // A null email becomes the text "null" in the prefill instead of leaving the field
            // out.
            preFill.put("email", AppPref.getUserEmail().toString())
            options.put("prefill", preFill)
            co.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the chooser to email apps; a toast replaces the
     * crash when none is installed.
     */
    fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)

        }
        try {
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Commonmethod.toastMessage("No mail app found", context)
        }

    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Timber.v(msg)
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Reuses the email-verification dialog layout with thank-you text and hides its welcome line.
     * The dialog cannot be cancelled by back or outside touches, so the continue button is the
     * only way out. That button dismisses the dialog and then leaves the screen.
     */
    override fun apiResponse(data: Any) {
        val binding = DialogVerifyEmailBinding.inflate(LayoutInflater.from(this))
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialogBuilder.setView(binding.root)
        var dialog: AlertDialog = dialogBuilder.create()

        binding.contentVerifyEmail.text = CommonStrings.thanks_msg_for_payment
        binding.titleVerifyEmail.text = CommonStrings.thanks_title_for_payment
        binding.tvWelcome.visibility = View.GONE
        binding.dialogContinueButton.text = CommonStrings.okay_informal
        binding.dialogContinueButton.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { dialogInterface, which ->

            (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.language_curry_blue))
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialogInterface, which ->
            (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.language_curry_blue))
        }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Neutral") { dialogInterface, which ->

            (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL)
                ?.setTextColor(ContextCompat.getColor(this, R.color.language_curry_blue))
        }
    }

    /**
     * Reverses the "00" suffix added in startPayment. For example, "50100" becomes "501". Null,
     * empty or one-character values come back unchanged.
     */
    private fun getAmount(amountNew: String?): String? {
        if (amountNew != null)
            if (amountNew.length > 1) {
                return amountNew.substring(
                    0,
                    amountNew.length - 2
                )
            }
        return amountNew
    }

    /**
     * Razorpay delivers the payment id in p0. The stored amount in major units, the uppercased
     * currency and a "SUCCESS" status are recorded with it, and the thank-you dialog appears
     * through apiResponse.
     */
    override fun onPaymentSuccess(p0: String?) {
        paymentPresentor!!.addTransaction(
            AppPref.getUserId(),
            getAmount(amountNew),
            "2",
            p0,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )


    }

    /**
     * The error code is ignored; only the response text is turned into a readable message.
     */
    override fun onPaymentError(code: Int, response: String?) {

        Toast.makeText(context, Commonmethod.paymentErrorDescription(response), Toast.LENGTH_LONG).show()
    }


}
