/*
 * Shows the current user's chapter buckets as a vertical list. When the view is created, it builds
 * a ReviewPresentor and asks it to fetch bucket vocabulary for the stored user id. The presenter
 * then calls showProgress, later hideProgress, and on success apiResponse. apiResponse takes the
 * first element of the result array as the ChaptersBucketsResponse and publishes it on the Events
 * instance. It then attaches a ChapterCategoryBucketAdapter, which is built from only the activity
 * and this fragment. The header's back button records a screen visit with Smartech and Firebase
 * before popping the back stack.
 */
package com.pelnerex.fragments.wordbox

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
import com.pelnerex.adapter.ChapterCategoryBucketAdapter
import com.pelnerex.databinding.CustomActionBarCrossYellowBinding
import com.pelnerex.databinding.FragmentsChapterbucketBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrecttranslationFragment
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference

class ChapterBucketsFragments: BaseFragment(), ReviewView {

   var isStarted: Boolean = false



    private lateinit var binding : FragmentsChapterbucketBinding
    private lateinit var binding1 : CustomActionBarCrossYellowBinding

    var isDialoge = false

    var reviewPresentor: ReviewPresentor?=null
    lateinit var chaptersBucketsResponse: ChaptersBucketsResponse

    var isVisilbe : Boolean = false



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding = FragmentsChapterbucketBinding.inflate(inflater,container,false)
       binding1 = CustomActionBarCrossYellowBinding.inflate(inflater,container,false)
       // The custom action bar is inflated on its own and added as a child of the fragment's root,
       // so binding1's views live inside the returned layout.
       binding.root.addView(binding1.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The presenter is created here because requireActivity is only valid once the fragment is
        // attached. The fetch then starts straight away, with no wait for user input.
        reviewPresentor =  ReviewPresentor(this,requireActivity())
        reviewPresentor!!.fetchBucketsVocabs(AppPref.getUserId())



        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {


            // One map feeds both trackers: Smartech takes it as is, and Firebase gets it converted
            // to a Bundle.
            val hashMapSmartech: HashMap<String, Any> = HashMap()
            hashMapSmartech["Email"] = AppPref.getUserEmail()
            hashMapSmartech["User_Id"] = AppPref.getUserId()
            hashMapSmartech["Screen_Name"] = "Home"

            Smartech.getInstance(WeakReference(activity))
                .trackEvent("Screen Visit", hashMapSmartech)


            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalytics.logEvent("screen_visit", PelneRexAppilcation.hashMapToBundle(hashMapSmartech))

                // Runs after both events are logged, returning to whatever screen is beneath on
                // the back stack.
                requireFragmentManager().popBackStack()
        }
        binding1.hamburgerActionBarMenuTitleTextview.setText("Chapter Recap")
        // This layout manager is replaced by a new one when apiResponse receives data.
        binding.activityRecyleview.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

    }



    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }

    override fun hideProgress() {
        // The null check lets hideProgress run safely even if showProgress never assigned a
        // dialog.
        if (loadingDialog != null)
            loadingDialog!!.dismiss()
    }

    override fun apiResponse(data: Any) {
       // The list is built only for a non-empty array. Any other payload skips it, but the delayed
       // tracking below still runs.
       if (data is Array<*> && data.isNotEmpty()){
           chaptersBucketsResponse = data[0] as ChaptersBucketsResponse


           // The response goes onto the Events singleton, because the adapter is constructed
           // without the bucket list itself.
           Events.getInstance()!!.chapterBuckets = chaptersBucketsResponse

           binding.activityRecyleview.layoutManager = LinearLayoutManager(activity).apply {
               orientation = LinearLayoutManager.VERTICAL
           }

           val adaper= ChapterCategoryBucketAdapter(requireActivity(),this)
           binding.activityRecyleview.adapter= adaper
           // The offset decoration is reused from the nested class in
           // QChoosecorrecttranslationFragment's companion.
           binding.activityRecyleview.addItemDecoration(QChoosecorrecttranslationFragment.Companion.ItemOffsetDecoration(10))
       }

        // Tag the screen and track the visit once the view has settled
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 500 ms after apiResponse on the main thread, whether or not data arrived.
            Hansel.setHanselIndex(this.view, "review screen");
            val smartechMapPremium: HashMap<String, Any> = HashMap()
            smartechMapPremium["review screen"] = "review screen"
            // If the fragment has been detached by the time this runs, requireActivity throws, and
            // the catch discards the exception.
            try {
                Smartech.getInstance(WeakReference(requireActivity()))
                    .trackEvent("review screen", smartechMapPremium)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                firebaseAnalytics.logEvent("review_screen", PelneRexAppilcation.hashMapToBundle(smartechMapPremium))

            } catch (e: Exception) {

            }
        }, 500)

    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    override fun apiMessage(msg: String) {

    }

    /**
     * Holds the dialog shown by showProgress, so that hideProgress can dismiss it.
     */
    private var loadingDialog: AppCompatDialog? = null

}
