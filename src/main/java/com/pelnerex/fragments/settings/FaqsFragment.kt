/*
 * Shows the FAQ page in a WebView under the shared black action bar, whose button pops the back
 * stack. onCreateView inflates the layout and takes the included action bar binding. onViewCreated
 * sets the title, configures the WebView and loads a remote page, and onDestroyView drops both
 * bindings.
 */
package com.pelnerex.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentFaqsBinding
import com.pelnerex.fragments.BaseFragment

class FaqsFragment : BaseFragment() {
    private var _faqsBinding: FragmentFaqsBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val faqsBinding get() = _faqsBinding!!

    //customactionbar
    private var _actionBarBinding: CustomActionBarBlackBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val actionBarBinding get() = _actionBarBinding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        _faqsBinding = FragmentFaqsBinding.inflate(inflater, container, false)

        _actionBarBinding = faqsBinding.topLayout



        return faqsBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //on click actionbar menu image button
        actionBarBinding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()

        }
        /* get title*/
        actionBarBinding.hamburgerActionBarMenuTitleTextview.text =
            getString(R.string.title_account_faqs)
        val webSettings = faqsBinding.wb.settings
        webSettings.javaScriptEnabled = true
        // Together with useWideViewPort, this opens the page zoomed out so its full width fits the
        // screen, and the built-in controls let the user zoom in.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.pluginState = WebSettings.PluginState.ON
        // The page is requested again each time the view is recreated, for example when the user
        // returns to this fragment from the back stack.
        faqsBinding.wb.loadUrl("https://www.lingoleaf.example/faq.html")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding also drops this fragment's reference to the WebView it holds.
        _faqsBinding = null
        _actionBarBinding = null

    }

}
