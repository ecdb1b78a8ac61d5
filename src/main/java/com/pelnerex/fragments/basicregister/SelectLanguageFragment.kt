/*
 * Shows the language entries held in the companion's fetchLanguage as a two-column grid and acts
 * as the LearnAboutView for a LearnAboutPresentor. The presenter's callbacks show or hide a
 * progress dialog, toast messages and move on to the next screen. fetchLanguage and the
 * BasicRegisterFragment live in the companion, so both must be set before the view is created, and
 * every instance reads the same values. The adapter receives the presenter and the parent
 * fragment, so taps in the grid reach them from there.
 */
package com.pelnerex.fragments.basicregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.adapter.SelectLanguageAdapter
import com.pelnerex.databinding.FragmentSelectLanguageBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.fragments.basicregister.learnabout.LearnAboutPresentor
import com.pelnerex.fragments.basicregister.learnabout.LearnAboutView
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class SelectLanguageFragment : BaseFragment(), LearnAboutView
{

    var arrayList: java.util.ArrayList<String> = ArrayList();
    private lateinit var binding: FragmentSelectLanguageBinding
    private var learnAboutPresentor: LearnAboutPresentor? = null
    private var loadingDialog: AppCompatDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = FragmentSelectLanguageBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        arrayList.add("Sankrit");
        arrayList.add("Hindi")
        arrayList.add("Punjabi")
        arrayList.add("Gujrati")
        learnAboutPresentor = LearnAboutPresentor(this, requireActivity())
        // fetchLanguage must be non-null here or !! throws. With an empty data list the grid gets
        // no layout manager or adapter, and its visibility is left unchanged.
        if (fetchLanguage!!.data.size > 0)
        {
            binding.rvLanguageList.layoutManager =
                GridLayoutManager(requireContext(), 2).apply {
                    orientation = GridLayoutManager.VERTICAL
                }

            binding.rvLanguageList.visibility = View.VISIBLE
            // basicRegisterFragment!! throws if newInstance was never called first.
            binding.rvLanguageList.adapter=
                SelectLanguageAdapter(
                    requireActivity(),
                    this,
                    fetchLanguage!!.data,
                    basicRegisterFragment!!,learnAboutPresentor!!,
                    changeFragment
                )
        }
    }


    override fun showProgress()
    {
        // Each call overwrites the stored reference, so hideProgress can dismiss only the most
        // recent dialog.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress()
    {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing here ties the presenter's work to the view's lifetime, not the fragment's.
        learnAboutPresentor?.unSubscribe()
        // This closes a dialog still showing when the view goes away, and does nothing if none was
        // ever shown.
        hideProgress()
    }

    override fun apiMessage(msg: String)
    {
        Commonmethod.toastMessage(msg, requireActivity())

    }

    // The cast throws unless the host is DashboardActvity. The registration fragment is removed by
    // tag before the hamburger menu screen is requested with an empty Bundle and a plain Fragment.
    override fun navigateToNext()
    {
        (activity as DashboardActvity).removeFragment(OnBoardActivity.TAG_BASIC_REGISTER, false)
        changeFragment.changefragment(Bundle(), ChangeFragment.hamburgerMenu, Fragment())

    }


    companion object
    {
        // This is shared by all instances and is not assigned in this class, so it must be set
        // before onViewCreated runs.
        var fetchLanguage: FetchLanguage? = null
        var basicRegisterFragment: BasicRegisterFragment? = null
        fun newInstance(basicRegisterFragment: BasicRegisterFragment): SelectLanguageFragment
        {
            // The parent is stored statically, so a later newInstance call replaces it for every
            // instance.
            this.basicRegisterFragment = basicRegisterFragment
            return SelectLanguageFragment()
        }
    }
}
