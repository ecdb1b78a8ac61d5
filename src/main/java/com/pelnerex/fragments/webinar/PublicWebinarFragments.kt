/*
 * Shows the group webinars in a swipe-to-refresh list, built like the one-to-one screen. A list
 * from setArgu is shown at once, and a swipe refresh asks the presenter to fetch, with results
 * arriving through the WebinarView callbacks. The presenter is made in onViewCreated before any
 * adapter, and a delayed task tags the screen for Hansel and logs a screen event to Smartech and
 * Firebase. Unlike the one-to-one screen, no back-key handling is set up here.
 */
package com.pelnerex.fragments.webinar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.databinding.FragmentPublicWebinarBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.webinar.adapter.WebinarAdapter
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarListResponseData
import com.pelnerex.utils.Commonmethod
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference

class PublicWebinarFragments : BaseFragment(), WebinarView {

    private lateinit var binding: FragmentPublicWebinarBinding
    private var webinarPresentor: WebinarPresentor? = null
    /**
     * setArgu keeps the passed list itself, so the clear and addAll in apiResponse alter the
     * caller's list as well.
     */
    private var dataList: ArrayList<WebinarListResponseData> = arrayListOf()

    fun setArgu(dataList: ArrayList<WebinarListResponseData>) {
        this.dataList = dataList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublicWebinarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before the adapter is built, since it is passed with a non-null assertion.
        webinarPresentor = WebinarPresentor(this@PublicWebinarFragments, requireActivity())
        binding.fragmentWebinarsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        val divider = DividerItemDecoration(
            binding.fragmentWebinarsRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )

        binding.fragmentWebinarsSwipeView.setOnRefreshListener {
            webinarPresentor?.fetchWebinars(this@PublicWebinarFragments)
        }

        // The last adapter flag is false here and true on the one-to-one screen. An empty preset
        // list leaves no adapter until a refresh returns data.
        if (dataList.isNotEmpty()) {
            binding.fragmentWebinarsRecyclerView.adapter = WebinarAdapter(
                webinarPresentor!!,
                changeFragment,
                dataList,
                requireActivity(),
                false
            )
        }

        // Fires 500 ms later. If the fragment is detached by then, requireActivity throws inside
        // the try and the catch logs it.
        Handler(Looper.getMainLooper()).postDelayed({
            Hansel.setHanselIndex(
                view,
                "live group screen"
            )
            val params: HashMap<String, Any> = HashMap()
            params["live group screen"] = "live group screen"
            try {
                Smartech.getInstance(WeakReference(requireActivity())).trackEvent(
                    "live group screen",
                    params
                )
                val mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireActivity())
                // The Firebase name uses underscores, since Firebase event names cannot contain
                // spaces.
                mFirebaseAnalytics.logEvent(
                    "live_group_screen",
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
        // Keeps only items not flagged is_one_on_one, the reverse of the one-to-one screen's
        // filter. So one response split across both screens puts each item on exactly one of them.
        dataList.addAll(data.data.filter { !it.is_one_on_one })
        if (dataList.isNotEmpty()) {
            binding.fragmentWebinarsRecyclerView.adapter =
                WebinarAdapter(
                    webinarPresentor!!,
                    changeFragment,
                    dataList,
                    requireActivity(),
                    false
                )
        }
        // Tags the screen for Hansel again after the list is replaced.
        Handler(Looper.getMainLooper()).postDelayed({
            Hansel.setHanselIndex(
                view,
                "live group screen"
            )
        }, 500)
    }

    override fun apiResponse(data: AutherDetailResponse) {
    }
}
