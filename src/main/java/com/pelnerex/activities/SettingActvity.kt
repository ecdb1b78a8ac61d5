/*
 * Adds SettingsFragment to root_container only on a fresh start, since after recreation the
 * fragment manager restores it along with any stacked screens. SettingsFragment rows call
 * changefragment through the ChangeFragment interface; it maps the choice code to a new screen and
 * adds it over the current ones with a back-stack entry, so Back or popBackStack reveals the
 * screen beneath.
 */
package com.pelnerex.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelnerex.R
import com.pelnerex.databinding.ActivitySettingsBinding
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.fragments.onboard.myprofile.MyProfileFragment
import com.pelnerex.fragments.settings.AboutUsFragment
import com.pelnerex.fragments.settings.AccountSettingsFragment
import com.pelnerex.fragments.settings.ContactUsFragment
import com.pelnerex.fragments.settings.FaqsFragment
import com.pelnerex.fragments.settings.SettingsFragment
import com.pelnerex.interfaces.ChangeFragment

/**
 * Hosts SettingsFragment and stacks the screens its rows open on top of it in root_container.
 * SettingsFragment finishes this activity itself (close button, language picked).
 */
class SettingActvity : BaseActivity(), ChangeFragment {
    private lateinit var binding: ActivitySettingsBinding

    override fun getLayoutId(): Int {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        return R.layout.activity_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, SettingsFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * The opened screens close themselves with popBackStack, so each one goes on the back stack.
     */
    override fun changefragment(bundle: Bundle, choice: Int, fragmentt: Fragment) {
        val fragment: Fragment = when (choice) {
            // Passes the bundle's type value on; toString turns a missing value into the text
            // null.
            ChangeFragment.COMPLETEPROFILE -> CompleteProfileFragment.newInstance(bundle.getString("type").toString())
            ChangeFragment.MRPROFILE -> MyProfileFragment()
            ChangeFragment.CHANGEPASSWORD -> ChangePasswordFragment()
            ChangeFragment.ABOUTUS -> AboutUsFragment()
            ChangeFragment.CONTACTUS -> ContactUsFragment()
            ChangeFragment.ACCOUNTSETTINGS -> AccountSettingsFragment()
            ChangeFragment.FAQS -> FaqsFragment()
            else -> return
        }
        // add, not replace, keeps the screens below alive, so popping shows them without
        // rebuilding their views; commitAllowingStateLoss lets the change go through even after
        // state is saved, and such a change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.root_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
