/*
 * Lists forum posts in a RecyclerView. onCreate sets the title from listTitle, wires the back
 * button, creates a ForumPresentor with this activity as its ForumView and a
 * ForumPostClickListener over postList, and then calls loadPosts. The presenter answers through
 * the ForumView callbacks; here only the post-list response, progress and messages do anything.
 * Subclasses change just listTitle and loadPosts. The list shown therefore depends only on which
 * presenter call loadPosts makes.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.adapter.PostAdapter
import com.pelnerex.databinding.ActivityUserPostListBinding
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
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * The forum posts of one user. Extras: userName (the title), userId, langId. CategoryPostListActivity
 * shows a category's posts on the same layout by overriding listTitle and loadPosts.
 */
open class UserPostListActivity : BaseActivity(), ForumView {
    /**
     * This is set in getLayoutId. onCreate reads binding.root right after super.onCreate, so
     * getLayoutId must already have run by then.
     */
    lateinit var binding: ActivityUserPostListBinding
    var loadingDialog: AppCompatDialog? = null
    lateinit var forumPresentor: ForumPresentor
    lateinit var postClickListener: ForumPostClickListener
    /**
     * This one list object is given to both the click listener and each PostAdapter. For that
     * reason it is cleared and refilled, never reassigned.
     */
    val postList = ArrayList<ForumPostDataResponse>()

    override fun getLayoutId(): Int {
        binding = ActivityUserPostListBinding.inflate(layoutInflater)
        return R.layout.activity_user_post_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.txtTile.text = listTitle()
        binding.ivBack.setOnClickListener { finish() }
        binding.rvPosts.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPosts.isNestedScrollingEnabled = false

        forumPresentor = ForumPresentor(this, this)
        // The lambda gets a row position and redraws only that row after the listener changes the
        // post in postList.
        postClickListener = ForumPostClickListener(this, postList) {
            binding.rvPosts.adapter?.notifyItemChanged(it)
        }
        loadPosts()
    }

    override fun onDestroy() {
        // Releases the listener created in onCreate before the activity goes away.
        postClickListener.release()
        super.onDestroy()
    }

    /**
     * A missing extra gives an empty title.
     */
    open fun listTitle(): String = intent.getStringExtra("userName") ?: ""

    open fun loadPosts() {
        // The language id is passed first and the user id second. A missing extra is sent as an
        // empty string.
        forumPresentor.fetchUserPosts(intent.getStringExtra("langId") ?: "", intent.getStringExtra("userId") ?: "")
    }

    /**
     * An empty list shows the txtcmmingsoon text instead of the list.
     */
    override fun apiResponse(data: ForumPostResponse) {
        // Each response replaces the whole list, so loading again does not duplicate posts.
        postList.clear()
        postList.addAll(data.data)
        if (postList.isNotEmpty()) {
            binding.txtcmmingsoon.visibility = View.GONE
            binding.rvPosts.visibility = View.VISIBLE
            // Each non-empty response sets a new adapter rather than notifying the old one.
            binding.rvPosts.adapter = PostAdapter(this, postList, postClickListener)
        } else {
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.rvPosts.visibility = View.GONE
        }
    }

    override fun showProgress() {
        // A new dialog opens only when none is showing. Repeated showProgress calls therefore
        // leave a single dialog for hideProgress to dismiss.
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
     * The other ForumView callbacks belong to other forum screens and do nothing here.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumCategoryResponse) {}

    override fun apiResponse(data: ExpertResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun updatePost(post: ForumPostDataResponse) {}

    override fun expertFollowed(item: ExpertsItem) {}
}
