/*
 * Shows a fixed contact page. getLayoutId inflates the binding during BaseActivity.onCreate, and
 * onCreate then replaces the inflated layout with that binding's root, so the views wired below
 * are the ones on screen. It also sets the status bar colour and makes the top bar's button go
 * back.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pelnerex.R
import com.pelnerex.databinding.FragmentContactusBinding

/**
 * Static contact screen; the layout's own action bar gives the title and the back button.
 */
class ContactUsActivity : BaseActivity() {
    private lateinit var binding: FragmentContactusBinding

    override fun getLayoutId(): Int {
        binding = FragmentContactusBinding.inflate(layoutInflater)
        return R.layout.fragment_contactus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is already set here because super.onCreate called getLayoutId.
        setContentView(binding.root)

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            onBackPressed()
        }
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = getString(R.string.title_contacts_us)
    }
}
