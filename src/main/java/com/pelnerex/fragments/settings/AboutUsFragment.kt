/*
 * Shows a fixed about-us text in a scrollable TextView under a shared black action bar whose
 * button pops the back stack. onCreateView inflates the layout and takes the action bar binding
 * from it, onViewCreated wires the views, and onDestroyView drops both bindings.
 */
package com.pelnerex.fragments.settings

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentAboutusBinding
import com.pelnerex.fragments.BaseFragment

class AboutUsFragment : BaseFragment() {

    /**
     * Null outside the view lifecycle, so the non-null getter below throws if it is used before
     * onCreateView or after onDestroyView.
     */
    private var _fragmentBinding: FragmentAboutusBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val fragmentBinding get() = _fragmentBinding!!

    //customactionbar
    private var _actionBarBinding: CustomActionBarBlackBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val actionBarBinding get() = _actionBarBinding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {



        _fragmentBinding = FragmentAboutusBinding.inflate(inflater, container, false)

        // The action bar is a layout included in the fragment layout, so its binding comes from
        // the parent binding rather than a separate inflate.
        _actionBarBinding = fragmentBinding.topLayout



        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //on click actionbar menu image button
        actionBarBinding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()

        }
        /* get title*/
        actionBarBinding.hamburgerActionBarMenuTitleTextview.text =
            getString(R.string.title_about_us)

        fragmentBinding.textviewAboutus.apply {
            // Lets the TextView scroll its own text when the text is taller than the view, without
            // a ScrollView.
            movementMethod = ScrollingMovementMethod()

            text =  "Lingoleaf is a Language Learning platform, with a keen focus on Indian languages. With the curriculum designed by empaneled language experts, the user is exposed to a superior pedagogy and interactive gamified interface, resulting in consummate user engagement, all along learning about India and her culture in a fun, engaging manner. Along with promoting carefully curated ebooks on India and its culture, it also provides bespoke services such as translations in various Indian languages."
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references lets the views be collected while the fragment itself stays on
        // the back stack.
        _fragmentBinding = null
        _actionBarBinding = null

    }


}
