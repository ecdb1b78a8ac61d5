/*
 * Shows the one-to-one webinars in a swipe-to-refresh list. Items come from a list handed in
 * through setArgu before the view is built, or from a refresh that asks the presenter to fetch and
 * gets results back through the WebinarView callbacks. The presenter is made in onViewCreated and
 * must exist before any adapter is built. The back key is caught to send the parent list to tab
 * "2". Each time the view is created, a delayed task tags the screen for Hansel and logs a screen
 * event to Smartech and Firebase.
 */
package com.pelnerex.fragments.webinar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.databinding.FragmentOnetooneWebinarBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.webinar.adapter.WebinarAdapter
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarListResponseData
import com.pelnerex.utils.Commonmethod
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference

class OnetoOneWebinarFragments : BaseFragment(), WebinarView {

    private lateinit var binding: FragmentOnetooneWebinarBinding
    private var webinarPresentor: WebinarPresentor? = null
    /**
     * Holds the list the adapter shows. setArgu keeps the caller's own list object, so the clear
     * and addAll in apiResponse later change that caller's list too.
     */
    private var dataList: ArrayList<WebinarListResponseData> = arrayListOf()

    /**
     * Both flags live in the companion, so every instance of this fragment reads and writes the
     * same values.
     */
    companion object {
        var isCourse: Boolean = false
        var isBackEndRequired: Boolean = false
    }

    fun setArgu(dataList: ArrayList<WebinarListResponseData>) {
        this.dataList = dataList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnetooneWebinarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the adapter below, which takes the presenter with a non-null assertion
        // and would throw if this were null.
        webinarPresentor = WebinarPresentor(this@OnetoOneWebinarFragments, requireActivity())

        // The view must be focusable and hold focus to receive the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Back key switches the parent to tab "2" unless the back end must handle it once
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isBackEndRequired) {
                        isCourse = true
                        (parentFragment as ListWebinarFragments).callFunction("2")
                        return true
                    } else {
                        // With the flag set, one back press is passed on by returning false and
                        // the flag is cleared. So of two presses, the first gets the default
                        // handling and the second switches the tab.
                        isBackEndRequired = false
                    }
                    return false
                }
                return false
            }
        })

        binding.fragmentWebinarsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

        binding.fragmentWebinarsSwipeView.setOnRefreshListener {
            webinarPresentor?.fetchWebinars(this@OnetoOneWebinarFragments)
        }

        // Nothing fetches on start. With no preset list, the recycler has no adapter until a swipe
        // refresh returns data.
        if (dataList.isNotEmpty()) {
            binding.fragmentWebinarsRecyclerView.adapter = WebinarAdapter(
                webinarPresentor!!,
                changeFragment,
                dataList,
                requireActivity(),
                true
            )
        }

        // Runs 500 ms after the view is created. Inside the try, requireActivity throws if the
        // fragment has been detached by then, and the catch logs that instead of crashing.
        Handler(Looper.getMainLooper()).postDelayed({
            Hansel.setHanselIndex(
                view,
                "live 1to1 screen"
            )
            val params: HashMap<String, Any> = HashMap()
            params["live 1to1 screen"] = "live 1to1 screen"
            try {
                Smartech.getInstance(WeakReference(requireActivity())).trackEvent(
                    "live 1to1 screen",
                    params
                )
                val mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireActivity())
                // Firebase event names allow only letters, digits and underscores, hence the
                // underscores here, while Smartech gets the name with spaces.
                mFirebaseAnalytics.logEvent(
                    "live_1to1_screen",
                    PelneRexAppilcation.hashMapToBundle(params)
                )
            } catch (e: Exception) {
                Log.e(
                    "@@@@",
                    "Exception in logging event",
                    e
                )
            }
        }, 500)
    }

    override fun showProgress() {
        binding.fragmentWebinarsSwipeView.isRefreshing = true
    }

    override fun hideProgress() {
        binding.fragmentWebinarsSwipeView.isRefreshing = false
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun apiResponse(data: WebinarListResponse) {
        binding.fragmentWebinarsSwipeView.isRefreshing = false
        dataList.clear()
        // Keeps only items flagged is_one_on_one; for example, a response of five items with two
        // such items shows two. When none match, no new adapter is set.
        dataList.addAll(data.data.filter { it.is_one_on_one })
        if (dataList.isNotEmpty()) {
            binding.fragmentWebinarsRecyclerView.adapter =
                WebinarAdapter(
                    webinarPresentor!!,
                    changeFragment,
                    dataList,
                    requireActivity(),
                    true
                )
        }
        // Tags the screen for Hansel again once the new adapter is in place.
        Handler(Looper.getMainLooper()).postDelayed({
            Hansel.setHanselIndex(
                view,
                "live 1to1 screen"
            )
        }, 500)
    }

    override fun apiResponse(data: AutherDetailResponse) {
    }
}
