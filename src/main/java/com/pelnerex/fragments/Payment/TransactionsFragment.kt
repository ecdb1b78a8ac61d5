/*
 * Shows the signed-in user's transaction history in a vertical list, with a custom action bar view
 * added to the fragment's root. When the view is created, a PaymentPresentor is built with this
 * fragment as its PaymentView and asked for the user's transactions. The presenter reports back
 * through showProgress/hideProgress and then apiResponse or apiMessage. A non-empty result fills
 * the RecyclerView and an empty one opens a "no transactions" dialog. Pull-to-refresh repeats the
 * same fetch, and the close button logs a screen-visit event before popping the back stack.
 */
package com.pelnerex.fragments.Payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.adapter.TransactionsAdapter
import com.pelnerex.databinding.CustomActionBarHamburgerMenuOrangeBinding
import com.pelnerex.databinding.DialogVerifyEmailBinding
import com.pelnerex.databinding.FragmentTransactionsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponse
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.util.HashMap

class TransactionsFragment : BaseFragment(), PaymentView {

    /**
     * Nullable backing field so the view can be released in onDestroyView; the binding getter
     * throws if it is read after that.
     */
    private var _binding: FragmentTransactionsBinding? = null
    private val binding: FragmentTransactionsBinding
        get() = _binding!!

    private var _customActionBarBinding: CustomActionBarHamburgerMenuOrangeBinding? = null
    private val customActionBarBinding: CustomActionBarHamburgerMenuOrangeBinding
        get() = _customActionBarBinding!!

    private var loadingDialog: AppCompatDialog? = null
    private lateinit var adapter: TransactionsAdapter
    private var paymentPresentor: PaymentPresentor?=null
    private var dataList: ArrayList<FetchTransactionsResponseData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        _customActionBarBinding = CustomActionBarHamburgerMenuOrangeBinding.inflate(inflater, container, false)

        // The action bar view is appended as the last child of the fragment's root layout.
        binding.root.addView(customActionBarBinding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is made on each view creation; results come back through this fragment's
        // PaymentView callbacks.
        paymentPresentor=PaymentPresentor(this,requireActivity())

         paymentPresentor!!.fetchTransactions(AppPref.getUserId())


        customActionBarBinding.dashboardActionBarMenuImagebutton.setImageResource(R.drawable.ic_cross_black)
        customActionBarBinding.customActionBarDashboardTitleTextview.setTextColor(resources.getColor(R.color.language_curry_black))

        customActionBarBinding.dashboardActionBarMenuImagebutton.setOnClickListener {
            // One event map is sent to Smartech as-is and to Firebase after conversion to a
            // Bundle, always tagged with screen name "Home".
            val event = HashMap<String, Any>()
            event["Email"] = AppPref.getUserEmail()
            event["User_Id"] = AppPref.getUserId()
            event["Screen_Name"] = "Home"
            Smartech.getInstance(WeakReference(activity))
                .trackEvent("Screen Visit", event)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireActivity().applicationContext
            )
            mFirebaseAnalytics.logEvent("Screen_Visit",
                PelneRexAppilcation.hashMapToBundle(event))
            requireFragmentManager().popBackStack()
        }

        customActionBarBinding.customActionBarDashboardTitleTextview.text = "Transactions History"

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL

        binding.fragmentTransactionsRecyclerView.layoutManager = manager

        // Pull-to-refresh re-runs the fetch; the spinner is turned off again in apiResponse or
        // apiMessage.
        binding.fragmentTransactionsSwipeView.setOnRefreshListener {
           paymentPresentor!!.fetchTransactions(AppPref.getUserId())
        }
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    override fun apiResponse(data: Any) {
        // The presenter may answer after onDestroyView has nulled the bindings; returning here
        // keeps the binding getter from throwing.
        if (_binding == null) return
        binding.fragmentTransactionsSwipeView.isRefreshing=false
        // Throws ClassCastException if the presenter passes any other type.
        val response = data as FetchTransactionsResponse
        dataList.clear()
        // From here dataList refers to the response's own list.
        dataList=response.data

        // Each non-empty response gets a fresh adapter; an empty one leaves the current adapter in
        // place and shows the dialog instead.
        if(dataList.isNotEmpty()){
            adapter= TransactionsAdapter(dataList, requireActivity())
            binding.fragmentTransactionsRecyclerView.adapter=adapter
        }else{
            showPaymentDialog()
        }
    }

    override fun apiMessage(msg: String) {
        if (_binding == null) return
        binding.fragmentTransactionsSwipeView.isRefreshing = false
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reuses the verify-email dialog layout, filling it with no-transaction texts and hiding the
     * welcome line.
     */
    private fun showPaymentDialog() {
        val binding: DialogVerifyEmailBinding =
            DialogVerifyEmailBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = activity?.let { AlertDialog.Builder(it) }
        if (alertDialog != null) {
            alertDialog.setView(binding.root)
            var dialog = alertDialog.create()

            binding.contentVerifyEmail.text=CommonStrings.no_transaction_msg
            binding.titleVerifyEmail.text=CommonStrings.no_transaction_title
            binding.tvWelcome.visibility=View.GONE
            binding.dialogContinueButton.text=CommonStrings.okay_informal

            // The click listener is attached 100 ms after posting, so taps in that window do
            // nothing; the dialog cannot be cancelled, so this button is the only way to close it.
            binding.dialogContinueButton.postDelayed({
                binding.dialogContinueButton.setOnClickListener {
                    dialog.dismiss()
                }
            },100)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            // The builder sets no positive, negative or neutral buttons, so these lookups may
            // return null and the safe calls then skip the colouring.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(resources.getColor(R.color.language_curry_blue))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(resources.getColor(R.color.language_curry_blue))
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                ?.setTextColor(resources.getColor(R.color.language_curry_blue))
        }
    }

    /**
     * Both bindings are cleared so the destroyed view is not held; the apiResponse and apiMessage
     * guards depend on this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _customActionBarBinding = null
    }
}
