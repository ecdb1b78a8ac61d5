/*
 * Shows a static information page. The content view is built from a page binding with a separately
 * inflated black action bar attached to it. The status bar is recolored, the bar's button goes
 * back, and a fixed description is placed in a scrollable text view.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentAboutusBinding

class AboutUsActivity : BaseActivity(){
    private lateinit var binding:FragmentAboutusBinding
    private lateinit var binding1:CustomActionBarBlackBinding


    /**
     * Both bindings are inflated here rather than in onCreate. onCreate reads them after
     * super.onCreate, so this method must have run by then or the lateinit access throws.
     */
    override fun getLayoutId(): Int {
        binding = FragmentAboutusBinding.inflate(layoutInflater)
        binding1 = CustomActionBarBlackBinding.inflate(layoutInflater)

        return R.layout.fragment_aboutus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is appended as the last child of the root here.
        binding.root.addView(binding1.root)
        setContentView(binding.root)

        val window: Window = this.window
        // Translucent status must be cleared and system bar backgrounds enabled, or the
        // statusBarColor set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)


        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {
            onBackPressed()
        }
        binding1.hamburgerActionBarMenuTitleTextview.setText(getString(R.string.title_about_us))

        // ScrollingMovementMethod lets the view scroll its own text when the paragraph is taller
        // than the view.
        binding.textviewAboutus.setMovementMethod(ScrollingMovementMethod())
        binding.textviewAboutus.setText("Language Curry is a Language Learning platform, with a keen focus on Indian languages. With the curriculum designed by empaneled language experts, the user is exposed to a superior pedagogy and interactive gamified interface, resulting in consummate user engagement, all along learning about India and her culture in a fun, engaging manner. Along with promoting carefully curated ebooks on India and its culture, it also provides bespoke services such as translations in various Indian languages.")
    }
}
