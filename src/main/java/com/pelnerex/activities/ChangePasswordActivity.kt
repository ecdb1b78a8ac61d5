/*
 * Shows a change-password form and hands the three typed values to ChangePasswordPresentor. The
 * presenter reports back through the ChangePasswordView callbacks here: progress, toast messages,
 * per-field errors, clearing those errors, and success. The top bar's button sends a screen-visit
 * event to both Smartech and Firebase Analytics with the same map, then goes back. The bindings
 * are set in getLayoutId and read in onCreate after super.onCreate, so that method must run first.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentChangepasswordBinding
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordPresentor
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordView
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference

class ChangePasswordActivity : BaseActivity(), ChangePasswordView {
    private lateinit var binding:FragmentChangepasswordBinding
    private lateinit var binding1:CustomActionBarBlackBinding
    lateinit var changePasswordPresentor: ChangePasswordPresentor
    /**
     * Holds the dialog from the latest showProgress call. It is null until then, which
     * hideProgress tolerates through the safe call.
     */
    private var loadingDialog: AppCompatDialog? = null

    override fun getLayoutId(): Int {
        binding = FragmentChangepasswordBinding.inflate(layoutInflater)
        // binding1 is the top bar included inside the page binding. Unlike a separately inflated
        // bar, it is already in the root and needs no addView.
        binding1 = binding.topLayout

        return R.layout.fragment_changepassword
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)


        // The presenter gets this activity both as context and as the view it reports to. It is
        // assigned before the submit listener exists, so a click never finds it uninitialized.
        changePasswordPresentor=ChangePasswordPresentor(this, this)


        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {
            // The same map feeds both Smartech and Firebase.
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Email"] = AppPref.getUserEmail()
            hashMap["User_Id"] = AppPref.getUserId()
            hashMap["Screen_Name"] = "Home"
            Smartech.getInstance(WeakReference(this)).trackEvent("Screen Visit", hashMap)

            // hashMapToBundle converts the map, so Firebase gets the same Email, User_Id and
            // Screen_Name keys as Smartech. Both events are sent before onBackPressed.
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent(
                "Screen_Visit",
                PelneRexAppilcation.hashMapToBundle(hashMap)
            )

            onBackPressed()
        }

        binding1.hamburgerActionBarMenuTitleTextview.setText(getString(R.string.title_change_password))


        // The raw text of all three fields goes to the presenter, empty strings included. Any
        // checks are left to validatePassword, whose results come back through the callbacks
        // below.
        binding.fragmentChangepasswordSubmitButton.setOnClickListener {
            val oldPassword:String=binding.fragmentChangepasswordOldpasswordEdittext.getText().toString()
            val newPassword:String=binding.fragmentChangepasswordNewpasswordEdittext.getText().toString()
            val renterNewPassword:String=binding.fragmentChangepasswordRenterNewpasswordEdittext.getText().toString()
            changePasswordPresentor.validatePassword(
                oldPassword, newPassword,
                renterNewPassword
            )

        }
    }


    override fun showProgress() {
        // The returned dialog is kept so that hideProgress can dismiss it.
        loadingDialog=DisplayUtils.showProgress(this,false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }


    override fun apiMessage(msg:String) {
        Commonmethod.toastMessage(msg,this)
    }

    override fun validateOldPassord(msg:String) {
        // Setting error marks this field with the message. The matching removeError method sets it
        // back to null.
        binding.fragmentChangepasswordOldpasswordEdittext.error = msg
    }

    override fun validateNewPassord(msg:String) {
        binding.fragmentChangepasswordNewpasswordEdittext.error = msg
    }

    override fun validateConfirmNewPassord(msg:String) {
        binding.fragmentChangepasswordRenterNewpasswordEdittext.error = msg
    }

    override fun success() {
        // On success all three fields are emptied and lose focus. This leaves the form blank for
        // another change, with no typed passwords left visible.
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
