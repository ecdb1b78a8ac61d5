/*
 * Fragment that lists the vocab buckets for one selected parent bucket and shows that parent's
 * title in an added action bar with a close button. onCreateView inflates the layout and appends
 * the action bar to the root. onViewCreated then reads the bucket index and color position from
 * the arguments, builds the presenter and adapter, and takes the title from the parent buckets
 * cached in Events. After a delay it sends a "vocab list" event to Hansel, Smartech and Firebase
 * Analytics. Presenter callbacks show or hide a loading dialog and toast messages; the list and
 * response callbacks are empty.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.adapter.VocabCategoryBucketAdapter
import com.pelnerex.databinding.CustomActionBarCrossYellowBinding
import com.pelnerex.databinding.FragmentsVocabcategorybucketBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.presentor.VocabBucketsPresntor
import com.pelnerex.fragments.wordbox.vocabcategorybucket.view.VocabBucketsView
import com.pelnerex.model.wordbox.VocabCategoryParentsResponseData
import com.pelnerex.model.wordbox.VocabSerchResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import java.util.HashMap

class VocabBucketCategoryFragments() : BaseFragment(), VocabBucketsView {

/**
 * Argument keys used by onViewCreated, each holding its own name as the key string.
 */
companion object{
    /**
     * Key for the index into Events' cached parent bucket data.
     */
    var selectedVocabBucket="selectedVocabBucket"
    /**
     * Key for the color position, passed straight to the adapter.
     */
    var selectedPositionColor="selectedPositionColor"
}


    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws with !!
     * when it is null.
     */
    private var _binding: FragmentsVocabcategorybucketBinding? = null
    private var loadingDialog: AppCompatDialog? = null
    var vocabBucketsPresntor: VocabBucketsPresntor? = null
    private var custom_action_bar_cross_yellow: CustomActionBarCrossYellowBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentsVocabcategorybucketBinding.inflate(inflater, container, false)
         // Inflated without a parent and then added as the last child of the fragment's root.
         custom_action_bar_cross_yellow=CustomActionBarCrossYellowBinding.inflate(layoutInflater)
        _binding!!.root.addView(custom_action_bar_cross_yellow!!.root)
        return binding.root
    }
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
           var selectedVocabBucket: Int? =null
           var selectedPositionColor: Int?=null
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is absent, so a missing index falls back to the
            // first bucket.
            selectedVocabBucket = getArguments()?.getInt(VocabBucketCategoryFragments.selectedVocabBucket)
                selectedPositionColor=getArguments()?.getInt(VocabBucketCategoryFragments.selectedPositionColor)
        }


        custom_action_bar_cross_yellow!!.hamburgerActionBarMenuImagebutton.setOnClickListener(View.OnClickListener {
            // Closing pops this fragment and returns to the previous back stack entry.
            requireFragmentManager().popBackStack()
        })

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.activityRecyleview.layoutManager = layoutManager
        // The presenter gets this fragment as its view, so its callbacks land in showProgress,
        // hideProgress and apiMessage below.
        vocabBucketsPresntor = VocabBucketsPresntor(this,requireActivity())
        val vocabCategoryBucketAdapter=VocabCategoryBucketAdapter(this,requireActivity(),vocabBucketsPresntor!!, selectedVocabBucket!!,selectedPositionColor!!)
        binding.activityRecyleview.adapter = vocabCategoryBucketAdapter
        // The title is set only when the cached list has items; for example, an index of 2 shows
        // the third parent's title.
        if (Events.getInstance()!!.parentVocabBuckets!!.data.size >0){
            custom_action_bar_cross_yellow!!.hamburgerActionBarMenuTitleTextview.text = Events.getInstance()!!.parentVocabBuckets!!.data.get(selectedVocabBucket).title
        }

        // Runs on the main thread 500 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({

            Hansel.setHanselIndex(
                view, "vocab list"
            )
            val map = HashMap<String, Any>()
            map["vocab list"] = "vocab list"
            // requireActivity throws if the fragment is detached before the delay ends, so that
            // case ends up in the catch.
            try {
                Smartech.getInstance(WeakReference(requireActivity())).trackEvent("vocab list", map)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                firebaseAnalytics.logEvent(
                    "vocab_list",
                    PelneRexAppilcation.hashMapToBundle(map)
                )
            } catch (e: Exception) {
                // tracking failures are ignored
            }
        }, 500)
    }

    /**
     * Replaces any earlier dialog reference, so hideProgress dismisses only the most recent one.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false);
    }


    override fun hideProgress() {
        loadingDialog?.dismiss();
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity());
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops both bindings so the views are not held after the fragment's view is destroyed.
        _binding = null
        custom_action_bar_cross_yellow = null
    }

    override fun showVocabBucketParents(
        data: java.util.ArrayList<VocabCategoryParentsResponseData>,
        search: java.util.ArrayList<VocabSerchResponse>
    ) {

    }

    override fun apiResponse(data: Any) {
    }
}
