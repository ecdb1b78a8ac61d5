/*
 * Switches one content area between child fragments and a learnings list. The tab buttons and
 * callSubParentFunction call showChild, which hides rvLearningHome, shows rootContainerMainHome
 * and replaces its child. showLearnings instead asks a LearningPresentor for the user's language,
 * and apiResponse flips the two views back. Any other redirection goes up to the parent menu
 * fragment.
 */
package com.pelnerex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnerex.R
import com.pelnerex.adapter.LearningHomeAdapter
import com.pelnerex.databinding.FragmentHomeBinding
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.learning.LearningPresentor
import com.pelnerex.fragments.learning.LearningView
import com.pelnerex.fragments.learning.ShortCousreFragments
import com.pelnerex.fragments.wordbox.ReviewFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryParentsFragments
import com.pelnerex.model.learningresponse.LearningResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * The home tab of HamBurgerMenuNewFragment: shows the roadmap, or the vocabulary buckets, the
 * review or the quick-learn short courses, in its own container; or, in its place, the learnings.
 */
class HomeFragments : BaseFragment(), LearningView {

    private lateinit var binding: FragmentHomeBinding
    private var learningPresentor: LearningPresentor? = null
    private var loadingDialog: AppCompatDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restore, the child fragment manager brings back whichever child was shown, so the
        // roadmap is placed only on first creation.
        if (savedInstanceState == null) {
            // Only the roadmap is given a tag, so it is the one child here that can be looked up
            // by tag.
            showChild(RoadMapFragment(), RoadMapFragment.roadMapFragment)
        }
        binding.llCourse.setOnClickListener {
            showChild(RoadMapFragment(), RoadMapFragment.roadMapFragment)
        }
        binding.llVocab.setOnClickListener {
            showChild(VocabBucketCategoryParentsFragments(), null)
        }
        binding.llReview.setOnClickListener {
            showChild(ReviewFragment(), null)
        }
        binding.llQuickLearn.setOnClickListener {
            showChild(ShortCousreFragments(), null)
        }
        binding.llLearing.setOnClickListener {
            showLearnings()
        }
    }

    private fun showChild(fragment: Fragment, tag: String?) {
        binding.rvLearningHome.visibility = View.GONE
        binding.rootContainerMainHome.visibility = View.VISIBLE
        // replace removes whatever child the container held; commitAllowingStateLoss lets a tap
        // commit even after state is saved, at the cost of that change not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.root_container_main_home, fragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Called by the roadmap and its carousel: "Forums" and "Webinar" switch the menu's bottom
     * tab, "Vocab Bucket" shows the vocabulary buckets here, "Learnings" the learnings.
     */
    fun callSubParentFunction(redirectionType: String) {
        // Exact, case-sensitive match. Every other value is passed up, and the cast throws
        // ClassCastException unless this fragment sits inside HamBurgerMenuNewFragment.
        if (redirectionType == "Vocab Bucket") {
            showChild(VocabBucketCategoryParentsFragments(), null)
        } else if (redirectionType == "Learnings") {
            showLearnings()
        } else {
            (parentFragment as HamBurgerMenuNewFragment).callFunction(redirectionType)
        }
    }

    private fun showLearnings() {
        // A new presenter is made on each call. The container stays visible until apiResponse
        // arrives, and a failure only shows apiMessage.
        learningPresentor = LearningPresentor(this, requireActivity())
        learningPresentor!!.fetchLearnings(AppPref.getUserLanguage())
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing stops a late result from reaching this destroyed view, and hideProgress
        // removes any dialog still showing.
        learningPresentor?.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun apiResponse(data: LearningResponse) {
        binding.rootContainerMainHome.visibility = View.GONE
        binding.rvLearningHome.visibility = View.VISIBLE
        // The adapter is rebuilt from data.data on each result, replacing any earlier list.
        binding.rvLearningHome.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvLearningHome.adapter = LearningHomeAdapter(requireActivity(), data.data)
    }
}
