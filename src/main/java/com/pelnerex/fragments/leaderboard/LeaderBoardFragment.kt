/*
 * Shows the leaderboard screen. The signed-in user's picture, name and gem total come from
 * AppPref, and the friends list is loaded through a LeaderBoardPresentor started in onViewCreated.
 * The presenter calls back into this fragment as its LeaderBoardView, toggling the loading dialog
 * and handing the response to apiResponse. apiResponse then builds a fresh adapter for the
 * RecyclerView.
 */
package com.pelnerex.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.adapter.LeaderBoardFriendsAdapter
import com.pelnerex.databinding.CustomActionBarHamburgerMenuOrangeBinding
import com.pelnerex.databinding.FragmentLeaderboardBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponse
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import java.util.ArrayList

class LeaderBoardFragment : BaseFragment(), LeaderBoardView {


    private lateinit var binding: FragmentLeaderboardBinding
    private lateinit var customActionBarHamburgerMenuOrangeBinding: CustomActionBarHamburgerMenuOrangeBinding
    var dataList: ArrayList<FetchAllFriendsResponseData> = arrayListOf()
    private var loadingDialog: AppCompatDialog? = null
    lateinit var adapter: LeaderBoardFriendsAdapter
    var leaderBoardPresentor: LeaderBoardPresentor? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.inflate(R.layout.fragment_leaderboard, container, false)
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        customActionBarHamburgerMenuOrangeBinding = CustomActionBarHamburgerMenuOrangeBinding.inflate(inflater, container, false)
        // The orange action bar is inflated on its own and appended as a child of the root layout.
        binding.root.addView(customActionBarHamburgerMenuOrangeBinding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leaderBoardPresentor = LeaderBoardPresentor(this,requireActivity())
        // Loading starts as soon as the view exists, so showProgress runs before the rest of
        // onViewCreated sets up the header.
        leaderBoardPresentor!!.fetchAllFriends(AppPref.getUserId(),this)


        customActionBarHamburgerMenuOrangeBinding.dashboardActionBarMenuImagebutton.setOnClickListener {
            // The menu button acts as a back button and pops this fragment off the stack.
            requireFragmentManager().popBackStack()

        }

        customActionBarHamburgerMenuOrangeBinding.customActionBarDashboardTitleTextview.setText("LeaderBoard")
        val imgPath = "https://media.example/" + AppPref.getUserPic()

        // The placeholder image shows while loading and also stands in for the picture if the load
        // fails.
        Glide.with(this)
            .load(imgPath)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholderuser)
                    .error(R.drawable.placeholderuser)

            )
            .into(binding.fragmentLeaderboardImgProfile)
        binding.fragmentLeaderboardTextviewName.setText(AppPref.getUsername())
        // String concatenation turns the numeric gem count into text for setText.
        binding.fragmentLeaderboardTextviewTotalGems.setText("" + AppPref.getTotalGems())
        binding.fragmentLeaderboardRecyclerview.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        // Only dismisses a dialog that showProgress has actually created.
        if (loadingDialog!=null) {
            loadingDialog?.dismiss()
        }
    }

    override fun apiMessage(msg: String) {

    }

    override fun apiResponse(data: Any) {
        // This is an unchecked cast, so passing any other type here throws ClassCastException.
        val result = data as FetchAllFriendsResponse
        dataList.clear()
        // The field now points at the response's own list, and a new adapter is built around it on
        // every response.
        dataList=result.result
        adapter = LeaderBoardFriendsAdapter(dataList,requireActivity())
        binding.fragmentLeaderboardRecyclerview.adapter=adapter
    }

}
