/*
 * Loads the FAQ web page into a WebView under a top bar whose button goes back. The binding made
 * in getLayoutId replaces the plain layout in onCreate, as in the other BaseActivity subclasses.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pelnerex.R
import com.pelnerex.databinding.FragmentFaqsBinding

/**
 * Shows the FAQ page in a WebView, set up as FaqsFragment does.
 */
class FAQsUsActivity : BaseActivity() {
    private lateinit var binding: FragmentFaqsBinding

    override fun getLayoutId(): Int {
        binding = FragmentFaqsBinding.inflate(layoutInflater)
        return R.layout.fragment_faqs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            onBackPressed()
        }
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = getString(R.string.title_account_faqs)

        val webSettings = binding.wb.settings
        // JavaScript is on for the page's own scripts. Overview mode with a wide viewport fits the
        // page's width to the screen, and built-in zoom lets the reader enlarge it.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        binding.wb.loadUrl("https://www.lingoleaf.example/faq.html")
    }
}
