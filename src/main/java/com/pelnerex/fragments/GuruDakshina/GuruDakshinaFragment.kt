/*
 * Fills the Guru Dakshina screen and wires its four buttons: pay, refer a friend, rate and
 * feedback. Pay hands the stored email to GuruDakshinaPresentor, which reports back through
 * showProgress, hideProgress and then either apiMessage or apiResponse; only apiResponse moves on
 * to the next screen. The binding lives from onCreateView to onDestroyView, and the presenter is
 * built in onViewCreated, so every listener here runs after both exist.
 */
package com.pelnerex.fragments.GuruDakshina

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.pelnerex.R
import com.pelnerex.databinding.FragmentGurudakshinaBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * Guru Dakshina inside the dashboard: the fragment form of GuruDakshinaActivity. "Pay" checks the
 * user's email and then opens the payment screen (ChangeFragment.PAYMENT).
 */
class GuruDakshinaFragment : BaseFragment(), GuruDakshinaView {

    private var _binding: FragmentGurudakshinaBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private var loadingDialog: AppCompatDialog? = null
    private var guruDakshinaPresentor: GuruDakshinaPresentor? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGurudakshinaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        guruDakshinaPresentor = GuruDakshinaPresentor(this, requireActivity())

        binding.include.customActionBarDashboardTitleTextview.text = "Guru Dakshina"
        binding.include.dashboardActionBarMenuImagebutton.setImageResource(R.drawable.ic_cross_black)
        binding.include.dashboardActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }
        binding.tvGurudakshinaText.text = Commonmethod.formattedGuruDakshinaText(contextt)

        binding.fragmentGurudakshinaRecyclerViewPay.setOnClickListener {
            // With no stored email, no request is sent; otherwise the presenter shows progress and
            // checks the address with the server.
            if (AppPref.getUserEmail() == null) {
                Commonmethod.toastMessage("EmailId not exit", contextt)
            } else {
                guruDakshinaPresentor!!.checkEmailVerified(AppPref.getUserEmail())
            }
        }

        binding.fragmentGurudakshinaRlReferfriend.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey Want to learn language! Check out Language Curry at: https://play.google.com/store/apps/details?id=com.pelnerex"
            )
            intent.type = "text/plain"
            startActivity(intent)
        }

        binding.fragmentGurudakshinaRecyclerViewRateUs.setOnClickListener {
            val appPackageName = requireActivity().packageName
            try {
                // The market: scheme opens the store app; when no app can handle it,
                // ActivityNotFoundException drops through to the web page for the same package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }

        binding.fragmentGurudakshinaRecyclerViewFeedback.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
            // recipient and subject come as extras.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            }
            try {
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                Commonmethod.toastMessage("No mail app found", contextt)
            }
        }
    }

    override fun showProgress() {
        // Each call keeps only the newest dialog, and that is the one hideProgress dismisses.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Toast.makeText(contextt, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The email is verified: go on to the payment screen.
     */
    override fun apiResponse(data: Any) {
        // data is not read; the presenter calls this only when error_code is SUCCESS.
        changeFragment.changefragment(Bundle(), ChangeFragment.PAYMENT, Fragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment sits on the back stack.
        _binding = null
    }
}
