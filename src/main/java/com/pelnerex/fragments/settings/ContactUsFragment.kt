/*
 * Shows a static contact-us screen whose content comes from its XML layout. The code only titles
 * the shared black action bar and makes its button pop the back stack. Bindings are created in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so the non-null getters work
 * only between those calls.
 */
package com.pelnerex.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentContactusBinding
import com.pelnerex.fragments.BaseFragment

class ContactUsFragment : BaseFragment() {

    private var _contactUsBinding: FragmentContactusBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val contactUsBinding get() = _contactUsBinding!!

    //customactionbar
    private var _actionBarBinding: CustomActionBarBlackBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val actionBarBinding get() = _actionBarBinding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {



        _contactUsBinding = FragmentContactusBinding.inflate(inflater, container, false)

        // The action bar binding is taken from the included topLayout rather than inflated on its
        // own.
        _actionBarBinding = contactUsBinding.topLayout



        return contactUsBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //on click actionbar menu image button
        actionBarBinding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            // Returns to the previous screen by popping this fragment's back stack entry.
            requireFragmentManager().popBackStack()

        }
        /* get title*/
        actionBarBinding.hamburgerActionBarMenuTitleTextview.text =
            getString(R.string.title_contacts_us)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _contactUsBinding = null
        _actionBarBinding = null

    }


}
