/*
 * Expert profile screen filled in two passes. onCreate first draws the name, picture and follow
 * state from the ExpertsItem passed in the intent, and then asks ForumPresentor for the full
 * profile. apiResponse redraws the header from the server, stores the bio, fills the session and
 * post lists and sets a new post adapter. Follow taps go to the presenter, and its expertFollowed
 * callback redraws from expertsItem and copies the state into ForumFragment.expertsList. Of the
 * ForumView callbacks, only the expert, follow, progress and message ones act here.
 */
package com.pelnerex.activities.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnerex.R
import com.pelnerex.activities.BaseActivity
import com.pelnerex.adapter.ExpertSessionsAdapter
import com.pelnerex.adapter.PostExpertProfileAdapter
import com.pelnerex.databinding.ActivityExpertProfileBinding
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.basic.roadmap.ForumPostClickListener
import com.pelnerex.fragments.basic.roadmap.ForumPresentor
import com.pelnerex.fragments.basic.roadmap.ForumView
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.model.forums.ForumSessionResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * An expert's profile: picture or initials, followers, post count and likes, the bio, a follow
 * button, the expert's sessions to book (bottomsheet_sessions) and the expert's posts. Extra
 * expertDataItem: the ExpertsItem tapped in the forum; its follow state is kept on it.
 */
class ExpertProfileActivity : BaseActivity(), ForumView {
    /**
     * This is set in getLayoutId. onCreate reads binding.root right after super.onCreate, so
     * getLayoutId must already have run.
     */
    lateinit var binding: ActivityExpertProfileBinding
    var loadingDialog: AppCompatDialog? = null
    lateinit var forumPresentor: ForumPresentor
    lateinit var postClickListener: ForumPostClickListener
    /**
     * showFollow draws its text from this object's isFollowing and followers_count. apiResponse
     * overwrites the count with the server's value.
     */
    lateinit var expertsItem: ExpertsItem
    /**
     * The same list is handed to ForumPostClickListener and to each PostExpertProfileAdapter, so
     * it is refilled in place.
     */
    private val postList = ArrayList<ForumPostDataResponse>()
    /**
     * This backs the sessions sheet. When it is empty, the book-session button is hidden.
     */
    private val sessionList = ArrayList<ForumSessionResponse>()
    /**
     * The bio stays empty until the profile arrives, so a bio tap before then opens the sheet with
     * no text.
     */
    private var bio = ""

    override fun getLayoutId(): Int {
        binding = ActivityExpertProfileBinding.inflate(layoutInflater)
        return R.layout.activity_expert_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The extra is required; without it the non-null assertion throws here.
        expertsItem = intent.getParcelableExtra("expertDataItem")!!

        binding.hamburgerActionBarMenuTitleTextview.text = expertsItem.name
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener { finish() }
        binding.ivExpertIdicator.visibility = View.VISIBLE
        showExpert(expertsItem.name, expertsItem.pic)
        showFollow()

        binding.rvExpertPosts.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvExpertPosts.isNestedScrollingEnabled = false

        forumPresentor = ForumPresentor(this, this)
        postClickListener = ForumPostClickListener(this, postList) {
            binding.rvExpertPosts.adapter?.notifyItemChanged(it)
        }

        // Both follow views make the same presenter call with the same item. The presenter decides
        // between following and unfollowing.
        binding.txtFollow.setOnClickListener { forumPresentor.followExpert(expertsItem) }
        binding.txtFollowButton.setOnClickListener { forumPresentor.followExpert(expertsItem) }
        binding.txtBio.setOnClickListener { showBio() }
        binding.txtBookSession.setOnClickListener { showSessions() }

        // The bio, counts, sessions and posts come only from this request, and they appear once
        // apiResponse runs.
        forumPresentor.fetchExpertProfile(expertsItem.id)
    }

    override fun onDestroy() {
        postClickListener.release()
        super.onDestroy()
    }

    private fun showExpert(name: String, pic: String) {
        binding.txtExpertName.text = name
        // An empty pic shows initials instead of an image. Glide shows the placeholder while
        // loading and also when loading fails.
        if (pic.length > 0) {
            binding.imgExpertImage.visibility = View.VISIBLE
            binding.txtUserLetter.visibility = View.GONE
            Glide.with(this).load(pic)
                .apply(RequestOptions().placeholder(R.drawable.forum_placeholder).error(R.drawable.forum_placeholder))
                .into(binding.imgExpertImage)
        } else {
            binding.imgExpertImage.visibility = View.GONE
            binding.txtUserLetter.visibility = View.VISIBLE
            // The initials are the first character of each space-separated word, and empty pieces
            // from repeated spaces are skipped. For example, "data  science team" gives "dst".
            binding.txtUserLetter.text = name.split(' ').mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
        }
    }

    /**
     * Follow state and follower count as ExpertAdapter words them.
     */
    private fun showFollow() {
        // A null isFollowing counts as not following.
        val followText = if (expertsItem.isFollowing == true) "Unfollow" else "Follow"
        binding.txtFollow.text = followText
        binding.txtFollowButton.text = followText
        val count = expertsItem.followers_count
        // Counts of 0 and 1 both use the singular: 0 gives "0 Follower", 1 gives "1 Follower" and
        // 2 gives "2 Followers".
        binding.txtFollowersCount.text = if (count <= 1) "$count Follower" else "$count Followers"
    }

    private fun showBio() {
        // Each tap builds a new sheet, and it reads the bio stored at that moment.
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(R.layout.bottomsheet_bio)
        sheet.findViewById<AppCompatTextView>(R.id.txtName)?.text = expertsItem.name
        sheet.findViewById<AppCompatTextView>(R.id.txtBio)?.text = bio
        sheet.show()
    }

    /**
     * The expert's sessions; picking one opens its webinar details (ExpertSessionsAdapter).
     */
    private fun showSessions() {
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(R.layout.bottomsheet_sessions)
        val rvSessionList = sheet.findViewById<RecyclerView>(R.id.rvSessionList)
        rvSessionList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets the sheet along with the list and the activity.
        rvSessionList?.adapter = ExpertSessionsAdapter(this, sessionList, sheet)
        sheet.show()
    }

    override fun apiResponse(data: ExpertResponse) {
        val expert = data.data
        showExpert(expert.name, expert.pic)
        bio = expert.expert_about
        binding.txtMessage.text = expert.expert_about
        binding.txtPostCount.text = expert.posts_count
        binding.txtTotalLikes.text = expert.followers_likes
        // The server sends the count as text. toInt makes it the number showFollow prints, so "12"
        // becomes "12 Followers".
        expertsItem.followers_count = expert.followers_count.toInt()
        showFollow()

        sessionList.clear()
        sessionList.addAll(expert.webinar_list)
        // An expert with no webinars gets no book-session button.
        binding.txtBookSession.visibility = if (sessionList.isEmpty()) View.GONE else View.VISIBLE

        postList.clear()
        postList.addAll(expert.data)
        // Each response sets a new adapter over the refilled list.
        binding.rvExpertPosts.adapter = PostExpertProfileAdapter(this, postList, postClickListener)
    }

    override fun expertFollowed(item: ExpertsItem) {
        showFollow()
        // The extra is a copy: the forum's own item gets the same state.
        ForumFragment.expertsList.find { it.id == item.id }?.let {
            it.isFollowing = expertsItem.isFollowing
            it.followers_count = expertsItem.followers_count
        }
    }

    override fun showProgress() {
        // A new dialog opens only when none is showing, so hideProgress has a single dialog to
        // dismiss.
        if (loadingDialog?.isShowing != true)
            loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * The remaining ForumView callbacks serve other forum screens and do nothing here.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumCategoryResponse) {}

    override fun apiResponse(data: ForumPostResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun updatePost(post: ForumPostDataResponse) {}
}
