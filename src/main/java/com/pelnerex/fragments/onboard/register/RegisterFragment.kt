/*
 * Collects the registration form, hands its values to the injected RegisterPresentor, and
 * implements RegisterView so the presenter can set or clear field errors, show toasts and toggle a
 * progress dialog. The presenter is built and injected in onViewCreated, which also wires the
 * buttons. A sign-in tap reads all four text fields and the terms checkbox and passes them on. The
 * binding exists only between onCreateView and onDestroyView, and the presenter's pending request
 * is cancelled in onDestroy.
 */
package com.pelnerex.fragments.onboard.register

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.databinding.FragmentRegisterBinding
import com.pelnerex.di.component.DaggerRegisterComp
import com.pelnerex.di.modules.RegisterModule
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import androidx.appcompat.app.AppCompatDialog
import javax.inject.Inject

class RegisterFragment : BaseFragment(), RegisterView {

    companion object {
        private var basicRegisterFragmentt: BasicRegisterFragment? = null
        var TAG: String = RegisterFragment::class.java.simpleName
        /**
         * Keeps the passed BasicRegisterFragment in the companion field, shared by every instance,
         * and returns a fresh fragment with no arguments.
         */
        fun newInstance(basicRegisterFragment: BasicRegisterFragment): RegisterFragment {
            basicRegisterFragmentt = basicRegisterFragment
            return RegisterFragment()
        }
    }

    private var _binding: FragmentRegisterBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var registerPresntor: RegisterPresentor
    private var loadingDialog: AppCompatDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so registerPresntor can be used only after the view exists;
        // RegisterModule receives this fragment as the RegisterView.
        DaggerRegisterComp.builder().registerModule(RegisterModule(this)).build().inject(this)

        // Lets links inside the terms checkbox text respond to taps.
        binding.checkTerms.movementMethod = LinkMovementMethod.getInstance()

        binding.fragmentBasicRegisterCancel.setOnClickListener {
            (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_BASIC_REGISTER)
        }

        binding.fragmentRegisterSigninButton.setOnClickListener {
            val emailid = binding.fragmentRegisterEmailidEdittext.text.toString()
            val password = binding.fragmentRegisterPasswordEdittext.text.toString()
            val username = binding.fragmentRegisterUsernameEdittext.text.toString()
            val  confirmpassword = binding.fragmentRegisterConfirmpasswordEdittext.text.toString()
           val  checkTerms = binding.checkTerms.isChecked
            // Values are sent untrimmed, so a username made only of spaces has a non-zero length
            // and passes the presenter's empty check.
            registerPresntor.onValidateInputs(username, emailid, password, confirmpassword, requireActivity(),checkTerms)
        }

        binding.fragmentRegisterLoginhere.setOnClickListener {
            // Returns to the previous back-stack entry at once.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())

    }

    override fun validateConfirmPassword(msg: String) {
        binding.fragmentRegisterConfirmpasswordEdittext.error = msg
    }

    override fun validateEmailId(msg: String) {
        binding.fragmentRegisterEmailidEdittext.error = msg
    }

    override fun validatePassword(msg: String) {
        binding.fragmentRegisterPasswordEdittext.error = msg
    }

    override fun validateUsername(msg: String) {
        binding.fragmentRegisterUsernameEdittext.error = msg
    }

    override fun removeErrorUsername() {
        binding.fragmentRegisterUsernameEdittext.error = null
    }

    override fun removeErrorEmailId() {
        binding.fragmentRegisterEmailidEdittext.error = null
    }

    override fun removeErrorPassword() {
        binding.fragmentRegisterPasswordEdittext.error = null
    }

    override fun removeErrorConfirmPassword() {
        binding.fragmentRegisterConfirmpasswordEdittext.error = null
    }

    override fun showProgress() {
        // Keeps the dialog reference so hideProgress can close it; a later call replaces the
        // reference.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false);
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's latest request, which is the login call once registration has
        // succeeded.
        registerPresntor.unSubscribe()
    }
}
