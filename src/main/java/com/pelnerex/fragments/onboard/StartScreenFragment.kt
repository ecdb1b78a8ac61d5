/*
 * Shows a choice screen where one card leads to sign-up and the other to login, and a back arrow
 * pops the fragment back stack. Both cards pass an empty Bundle and a new Fragment() to
 * changeFragment, so only the ChangeFragment constant differs between them. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.pelnerex.fragments.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnerex.databinding.FragmentStartScreenBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment

class StartScreenFragment : BaseFragment() {
    private var _binding: FragmentStartScreenBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartScreenBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivBack.setOnClickListener {
            // Pops whatever entry sits on top of the fragment manager's back stack.
            requireFragmentManager().popBackStack()
        }

        binding!!.cardLearn.setOnClickListener {
            changeFragment!!.changefragment(
                Bundle(), ChangeFragment.SIGN_UP, Fragment()
            )
        }
        // This card mirrors cardLearn but passes ChangeFragment.LOGIN.
        binding!!.cardHaveAccount.setOnClickListener {
            changeFragment!!.changefragment(
                Bundle(), ChangeFragment.LOGIN, Fragment()
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
