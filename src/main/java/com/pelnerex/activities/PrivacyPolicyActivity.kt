/*
 * Opens a full-screen page that loads the privacy policy from a fixed web address into the wb
 * WebView, with JavaScript on and the page scaled to fit the screen width. The top-bar button goes
 * back the same way the system Back key does.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pelnerex.R
import com.pelnerex.databinding.FragmentPrivacyPolicyBinding

/**
 * Shows the privacy policy page (the one the settings list opens) in a WebView.
 */
class PrivacyPolicyActivity : BaseActivity() {
    private lateinit var binding: FragmentPrivacyPolicyBinding

    /**
     * Inflates binding as a side effect; onCreate reads binding.root right after super.onCreate,
     * so this must already have run by then.
     */
    override fun getLayoutId(): Int {
        binding = FragmentPrivacyPolicyBinding.inflate(layoutInflater)
        return R.layout.fragment_privacy_policy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val window: Window = this.window
        // Clearing the translucent flag and asking the window to draw the system bar backgrounds
        // is what lets the statusBarColor set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            onBackPressed()
        }
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = "Privacy Policy"

        val webSettings = binding.wb.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        binding.wb.loadUrl("https://www.app-site.example/privacy_policy.html")
    }
}
