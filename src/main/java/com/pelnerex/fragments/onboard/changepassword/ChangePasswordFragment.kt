/*
 * Provides the change-password screen, which reads the old, new and confirmation passwords and
 * passes them to the injected presenter. The presenter reports back only through the
 * ChangePasswordView methods implemented here. Those methods set or clear an error on each field,
 * show and dismiss a progress dialog, show toast messages and reset the form after success. Dagger
 * injection runs in onViewCreated, before any click listener is attached, so the presenter is set
 * by the time a tap can reach it. The back button logs a screen-visit event to Smartech and
 * Firebase, then leaves the screen.
 */
package com.pelnerex.fragments.onboard.changepassword

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentChangepasswordBinding
import com.pelnerex.di.component.DaggerChangePasswordComp
import com.pelnerex.di.modules.ChangePasswordModule
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech

import java.lang.ref.WeakReference

import javax.inject.Inject

class ChangePasswordFragment : BaseFragment(), ChangePasswordView {

    /**
     * Assigned by the Dagger inject call in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var changePasswordPresentor: ChangePasswordPresentor
    private lateinit var customActionBarBlackBinding : CustomActionBarBlackBinding
    private lateinit var binding : FragmentChangepasswordBinding
    /**
     * Keeps the dialog returned by showProgress so hideProgress can dismiss it; it is null until
     * the first showProgress, and the ?. skips dismissal in that case.
     */
    private var loadingDialog:AppCompatDialog?=null

    /**
     * Inflates without attaching to the container; the action bar binding is taken from the
     * included topLayout so its views can be wired in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangepasswordBinding.inflate(inflater,container,false)
        customActionBarBlackBinding = binding.topLayout
        return binding.root
    }

    /**
     * The module receives this fragment as the view and the current activity, which is how the
     * presenter reaches the callbacks below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //inject presenter
        DaggerChangePasswordComp.builder()
            .changePasswordModule(ChangePasswordModule(this,activity))
            .build()
            .inject(this)
        // A back tap sends a "Screen Visit" event to Smartech and a "Screen_Visit" event to
        // Firebase, converted to a Bundle; both carry email, user id and screen name "Home".
        customActionBarBlackBinding.hamburgerActionBarMenuImagebutton.setOnClickListener(){
            val atts = HashMap<String, Any>()
            atts["Email"] = AppPref.getUserEmail()
            atts["User_Id"]=AppPref.getUserId()
            atts["Screen_Name"]="Home"
            Smartech.getInstance(WeakReference<Activity?>(activity)).trackEvent("Screen Visit", atts)

            var firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(atts))

            // Pops one back-stack entry; requireFragmentManager throws if the fragment is no
            // longer attached.
            requireFragmentManager().popBackStack()
        }

        customActionBarBlackBinding.hamburgerActionBarMenuTitleTextview.text = getString(R.string.title_change_password)
        // The three values are read as raw strings with no trimming; every check is left to the
        // presenter.
        binding.fragmentChangepasswordSubmitButton.setOnClickListener(){

            val oldPassword = binding.fragmentChangepasswordOldpasswordEdittext.text.toString()
            val newPassword = binding.fragmentChangepasswordNewpasswordEdittext.text.toString()
            val renterPassword = binding.fragmentChangepasswordRenterNewpasswordEdittext.text.toString()

            changePasswordPresentor.validatePassword(oldPassword,newPassword,renterPassword)
        }

    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(),false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * The toast is shown only while an activity is attached; with a null activity the message is
     * dropped.
     */
    override fun apiMessage(msg: String) {
        activity?.let { Commonmethod.toastMessage(msg,it) }
    }

    override fun validateOldPassord(msg: String) {
        binding.fragmentChangepasswordOldpasswordEdittext.error = msg
    }

    override fun validateNewPassord(msg: String) {
        binding.fragmentChangepasswordNewpasswordEdittext.error = msg
    }

    override fun validateConfirmNewPassord(msg: String) {
        binding.fragmentChangepasswordRenterNewpasswordEdittext.error = msg
    }

    /**
     * Runs only after a success code from the server; field errors were already cleared by the
     * presenter before the request.
     */
    override fun success() {
        binding.fragmentChangepasswordOldpasswordEdittext.setText("")
        binding.fragmentChangepasswordNewpasswordEdittext.setText("")
        binding.fragmentChangepasswordRenterNewpasswordEdittext.setText("")

        binding.fragmentChangepasswordOldpasswordEdittext.clearFocus()
        binding.fragmentChangepasswordNewpasswordEdittext.clearFocus()
        binding.fragmentChangepasswordRenterNewpasswordEdittext.clearFocus()
    }

    override fun removeErrorOldPassword() {
        binding.fragmentChangepasswordOldpasswordEdittext.error = null
    }

    override fun removeErrorNewPassword() {
        binding.fragmentChangepasswordNewpasswordEdittext.error = null
    }

    override fun removeErrorRenterNewPassword() {
        binding.fragmentChangepasswordRenterNewpasswordEdittext.error = null
    }
}
