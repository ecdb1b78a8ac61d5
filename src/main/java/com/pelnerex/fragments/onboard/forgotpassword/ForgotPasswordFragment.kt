/*
 * Shows the forgot-password screen and hands user actions to a ForgotPasswordPresentor, which
 * calls back through the ForgotPasswordView methods implemented here. The send button passes the
 * raw email text to the presenter. The presenter then either shows a validation toast, or shows
 * progress, runs the reset request and reports the server message. The login link pops the back
 * stack to return to the previous screen.
 */
package com.pelnerex.fragments.onboard.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.pelnerex.databinding.FragmentForgotpasswordBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordView {
    companion object {
        var TAG = "ForgotPasswordFragment"
    }

    private lateinit var binding: FragmentForgotpasswordBinding
    private var loadingDialog: AppCompatDialog? = null
    private var forgotPasswordPresentor: ForgotPasswordPresentor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =   FragmentForgotpasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, after the view exists, so that the callbacks it makes can use the inflated
        // binding and the attached activity.
        forgotPasswordPresentor = ForgotPasswordPresentor(this)

        binding.fragmentForgotpasswordSendButton.setOnClickListener {
            forgotPasswordPresentor!!.forgotPassword(binding.fragmentForgotpassordEmailidEdittext.text
                    .toString())
        }
        binding.fragmentForgotpasswordLoginTextview.setOnClickListener {
            requireFragmentManager().popBackStack()
        }
    }

    override fun validateEmailId(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun showProgress() {
        // Only the latest dialog is kept, so hideProgress dismisses the one from the most recent
        // call.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun success() {
        binding.fragmentForgotpasswordLoginTextview.error = null
    }
}
