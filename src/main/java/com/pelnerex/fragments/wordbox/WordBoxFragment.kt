/*
 * Shows the word box screen and fills it from a bucket fetch. Once the view exists it creates a
 * WordBoxPresentor and asks it for the user's buckets. The presenter calls back through the
 * WordBoxView methods to show and hide a loading dialog and to deliver the result. apiResponse
 * keeps both responses, reveals the vocab card with a bucket count and passes the parents response
 * to Events. Tapping the card opens the bucket parents screen only once that response has arrived
 * with entries; otherwise it shows a toast.
 */
package com.pelnerex.fragments.wordbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.pelnerex.Events
import com.pelnerex.databinding.FragmentWordboxBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class WordBoxFragment : BaseFragment(), WordBoxView {
    var wordBoxPresentor: WordBoxPresentor? = null
    private var loadingDialog: AppCompatDialog? = null
    private lateinit var binding: FragmentWordboxBinding
    /**
     * Assigned only in apiResponse, so the click handler checks isInitialized first, because a tap
     * can come before the fetch returns.
     */
    lateinit var vocabCategoryParentsResponse: VocabCategoryParentsResponse
    lateinit var chaptersBucketsResponse: ChaptersBucketsResponse

    companion object {
        var isBackEndRequired = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWordboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wordBoxPresentor = WordBoxPresentor(this, requireActivity())
        wordBoxPresentor!!.fetchBucketsVocabs(AppPref.getUserId(), this)
        binding.fragmentHamburgermenuWordboxVocabCardview.setOnClickListener {
            // For example, a response with three parents navigates, while an empty list or no
            // response yet leads to the toast.
            if (::vocabCategoryParentsResponse.isInitialized  &&  vocabCategoryParentsResponse.data.size > 0) {
                changeFragment.changefragment(Bundle(), ChangeFragment.VOCAB_BUCKETS_PARENTS, Fragment())
            }else{
                Commonmethod.toastMessage("No Vocab bucket",requireContext())
            }

        }
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        // The ?. skips dismissal when showProgress never assigned a dialog.
        loadingDialog?.dismiss()
    }

    override fun apiResponse(data: Any) {
        if (data is Array<*>) {
            if (data.size > 0) {
                val arrayList: Array<*>? = data
                // The result array is read by position: index 0 holds the chapters buckets
                // response and index 1 the vocab category parents response.
                chaptersBucketsResponse = arrayList!![0] as ChaptersBucketsResponse
                vocabCategoryParentsResponse = arrayList[1] as VocabCategoryParentsResponse
                binding.fragmentHamburgermenuWordboxVocabCardview.visibility = View.VISIBLE
                binding.chatpterVocabTextviewCount.text =
                    vocabCategoryParentsResponse.data.size.toString() + " Buckets"
                Events.getInstance()!!.setVocabBuckets(vocabCategoryParentsResponse)
            }
        }
    }

    override fun apiMessage(msg: String) {
    }
}
