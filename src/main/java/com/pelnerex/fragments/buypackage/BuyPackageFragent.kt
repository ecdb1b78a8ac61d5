package com.pelnerex.fragments.buypackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.databinding.FragmentBuyPackageBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.FlowController

/**
 * Buy package: the packages are listed and bought in SubscriptionActivity, which this opens;
 * the fragment then takes itself off the back stack.
 */
class BuyPackageFragent : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBuyPackageBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlowController.jumpToSubscription(requireActivity())
        requireFragmentManager().popBackStack()
    }
}
