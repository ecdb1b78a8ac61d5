/*
 * Review entry screen with a card that reports how many chapter buckets the user has. On view
 * creation it fetches data through ReviewPresentor. apiResponse reads the first two array elements
 * as chapter buckets and vocab category parents, reveals the card, writes the count and publishes
 * the buckets to Events. Tapping the card opens the CHAPTER_BUCKETS screen through changeFragment
 * only once buckets have loaded and are non-empty; otherwise a toast is shown.
 */
package com.pelnerex.fragments.wordbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.pelnerex.Events
import com.pelnerex.databinding.FragmentReviewBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class ReviewFragment : BaseFragment(),ReviewView {
    private lateinit var binding: FragmentReviewBinding
    var reviewPresentor : ReviewPresentor?= null
    lateinit var chaptersBucketsResponse: ChaptersBucketsResponse
    lateinit var vocabCategoryParentsResponse: VocabCategoryParentsResponse
    companion object {
       var isReview: Boolean= false
       var isBackEndRequired: Boolean= false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentReviewBinding.inflate(inflater,container,false)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reviewPresentor = ReviewPresentor(this,requireActivity())

        reviewPresentor!!.fetchBucketsVocabs(AppPref.getUserId())

        binding.fragmentHamburgermenuWordboxBucketCardview.setOnClickListener {

            // The isInitialized check matters because a tap can come before apiResponse, and
            // reading an unset lateinit would throw.
            if (this::chaptersBucketsResponse.isInitialized && chaptersBucketsResponse.data.size > 0) {

                // Navigation passes an empty Bundle; the destination is picked by the
                // CHAPTER_BUCKETS constant.
                changeFragment.changefragment(Bundle(),ChangeFragment.CHAPTER_BUCKETS, Fragment())

            } else {
                Commonmethod.toastMessage("No Chapter bucket", requireContext())

            }
        }
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }

    override fun hideProgress() {
        if (loadingDialog != null)
            loadingDialog!!.dismiss()
    }

    override fun apiResponse(data: Any) {
        if (data is Array<*>){

           if (data.isNotEmpty()){
               chaptersBucketsResponse=  data[0] as ChaptersBucketsResponse
               // A non-empty array is expected to hold both responses, because index 1 is read
               // without a size check.
               vocabCategoryParentsResponse=  data[1] as VocabCategoryParentsResponse

               // The card is revealed only once data has arrived.
               binding.fragmentHamburgermenuWordboxBucketCardview.visibility= View.VISIBLE

               // For example, three entries in data give "3 Buckets".
               binding.chatpterBucketTextviewCount.text = "${chaptersBucketsResponse.data.size} Buckets"
               Events.getInstance()!!.chapterBuckets = chaptersBucketsResponse

           }
        }
    }

    /**
     * Messages are ignored here.
     */
    override fun apiMessage(msg: String) {

    }

    private var loadingDialog: AppCompatDialog? = null


}
