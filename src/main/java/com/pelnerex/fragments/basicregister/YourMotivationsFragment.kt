/*
 * Offers six motivation choices. Tapping any one writes a label into the shared
 * BasicRegisterFragment.selectedYourMotivation and asks the stored BasicRegisterFragment to change
 * to step 2. That parent comes from the companion field set by newInstance, so newInstance must
 * run before any tap, or the !! in the handler throws.
 */
package com.pelnerex.fragments.basicregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R
import com.pelnerex.databinding.FragmentYourMotivationsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment

class YourMotivationsFragment : BaseFragment()
{

    private lateinit var binding: FragmentYourMotivationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYourMotivationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {

        super.onViewCreated(view, savedInstanceState)
        // Every handler writes the label first and then calls changeFragment(2), so the choice is
        // already recorded when the switch starts.
        binding.fragmentMotivationPersonalInterest.setOnClickListener {
            BasicRegisterFragment.selectedYourMotivation = "For Culture"
            basicRegisterFragmentt!!.changeFragment(2) }

        binding.fragmentMotivationTravel.setOnClickListener {
            BasicRegisterFragment.selectedYourMotivation = "For Travel"
            basicRegisterFragmentt!!.changeFragment(2) }

        binding.fragmentMotivationFamily.setOnClickListener {
            // Only this choice takes its label from a string resource. The other five use fixed
            // text.
            BasicRegisterFragment.selectedYourMotivation = resources.getString(R.string.family)
            basicRegisterFragmentt!!.changeFragment(2)
        }

        binding.fragmentMotivationSchool.setOnClickListener {
            BasicRegisterFragment.selectedYourMotivation = "For School"
            basicRegisterFragmentt!!.changeFragment(2)
        }

        binding.fragmentMotivationWork.setOnClickListener {
            BasicRegisterFragment.selectedYourMotivation = "For Work"
            basicRegisterFragmentt!!.changeFragment(2)
        }

        binding.fragmentMotivationOther.setOnClickListener {
            BasicRegisterFragment.selectedYourMotivation = "other"
            basicRegisterFragmentt!!.changeFragment(2)
        }

    }


    companion object
    {
        // This companion field is shared by all instances, so the latest newInstance call decides
        // which parent every handler uses.
        var basicRegisterFragmentt: BasicRegisterFragment? = null
        fun newInstance(basicRegisterFragment: BasicRegisterFragment): YourMotivationsFragment
        {
            this.basicRegisterFragmentt = basicRegisterFragment
            return YourMotivationsFragment()
        }
    }
}
