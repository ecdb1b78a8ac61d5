package com.pelnerex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnerex.R
import com.pelnerex.databinding.FragmentHomeBinding
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.learning.ShortCousreFragments
import com.pelnerex.fragments.wordbox.ReviewFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryParentsFragments

/**
 * The home tab of HamBurgerMenuNewFragment: shows the roadmap, or the vocabulary buckets, the
 * review or the quick-learn short courses, in its own container.
 */
class HomeFragments : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding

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
        if (savedInstanceState == null) {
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
    }

    private fun showChild(fragment: Fragment, tag: String?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.root_container_main_home, fragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Called by the roadmap and its carousel: "Forums" and "Webinar" switch the menu's bottom
     * tab, "Vocab Bucket" shows the vocabulary buckets here.
     */
    fun callSubParentFunction(redirectionType: String) {
        if (redirectionType == "Vocab Bucket") {
            showChild(VocabBucketCategoryParentsFragments(), null)
        } else {
            (parentFragment as HamBurgerMenuNewFragment).callFunction(redirectionType)
        }
    }
}
