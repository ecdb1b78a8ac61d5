/*
 * Shows a vertical list of experts from the shared ForumFragment.expertsList and lets the user
 * follow one by tapping it. A tap goes to ForumPresentor.followExpert, and the presenter's
 * expertFollowed callback redraws the list. Of the ForumView callbacks, only expertFollowed and
 * apiMessage act here. As in EditProfileActivity, binding is set in getLayoutId and must exist
 * before onCreate calls setContentView.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.adapter.ExpertFollowAdapter
import com.pelnerex.databinding.ActivityExpertListBinding
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.basic.roadmap.ForumPresentor
import com.pelnerex.fragments.basic.roadmap.ForumView
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.Commonmethod

class FollowExpertActivity  : BaseActivity(), ForumView
{
    private lateinit var binding: ActivityExpertListBinding
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var forumPresentor: ForumPresentor

    override fun getLayoutId(): Int {
        binding = ActivityExpertListBinding.inflate(layoutInflater)
        return R.layout.activity_expert_list
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)


        binding!!.hamburgerActionBarMenuImagebutton?.setOnClickListener {
            onBackPressed()
        }


        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvExpertList?.layoutManager = mLayoutManager
        // The experts are those of the forum's last post list.
        forumPresentor = ForumPresentor(this, this)
        // The click handler indexes ForumFragment.expertsList by adapter position. That is correct
        // only while the adapter shows that same list in the same order.
        binding!!.rvExpertList?.adapter= ExpertFollowAdapter(this, ForumFragment.expertsList, object : CustomClickListener {
            override fun onItemClick(position: Int) {
                forumPresentor.followExpert(ForumFragment.expertsList[position])
            }
        })

    }

    // The whole list is rebound rather than one row, because only the item comes back, not its
    // position.
    override fun expertFollowed(item: ExpertsItem) {
        binding.rvExpertList.adapter?.notifyDataSetChanged()
    }

    // Presenter messages, such as a failed follow request, are shown as a toast.
    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumCategoryResponse) {}

    override fun apiResponse(data: ForumPostResponse) {}

    override fun apiResponse(data: ExpertResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun updatePost(post: ForumPostDataResponse) {}
}
