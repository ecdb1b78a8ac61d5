/*
 * Drives the forum screen through a chain of presenter calls. getPostBottomData sets languageId
 * and fetches categories; the category reply selects the first category and fetches its posts; the
 * post reply fills the posts and the shared expertsList. languageId and the adapter's selected
 * position together decide every later post fetch, including the one after CreateForumActivity
 * returns OK. Posts live in one list shared with ForumPostClickListener, which is released before
 * the list is refilled and when the view is destroyed.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnerex.activities.CreateForumActivity
import com.pelnerex.activities.FollowExpertActivity
import com.pelnerex.activities.NotificationActivity
import com.pelnerex.adapter.CategoryListAdapter
import com.pelnerex.adapter.ChangeLanguageAdapter
import com.pelnerex.adapter.ExpertAdapter
import com.pelnerex.adapter.PostAdapter
import com.pelnerex.databinding.CustomChangeLanguageBinding
import com.pelnerex.databinding.FragmentForumBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.ForumMenuView
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryDataResponse
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * Forum tab of the dashboard: the categories of the chosen language, the posts of the selected
 * category and the experts to follow. The language starts as the user's and can be changed from
 * llChangeLanguage for the forum alone. Create post opens CreateForumActivity in that language.
 */
class ForumFragment : BaseFragment(), ForumMenuView, ForumView {

    private lateinit var binding: FragmentForumBinding
    private var loadingDialog: AppCompatDialog? = null
    private lateinit var forumPresentor: ForumPresentor
    private lateinit var postClickListener: ForumPostClickListener
    /**
     * Empty until getPostBottomData runs in onViewCreated; every category and post fetch uses the
     * value it holds at the time of the call.
     */
    private var languageId = ""
    private val languageList = ArrayList<FetchLanguageData>()
    private val categoryList = ArrayList<ForumCategoryDataResponse>()
    /**
     * The same list object is passed to ForumPostClickListener and to each PostAdapter, so both
     * see every refill.
     */
    private val postList = ArrayList<ForumPostDataResponse>()

    /**
     * A post was sent: the selected category's posts are fetched again, so it is listed.
     */
    private val createPost = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK refetches, so a cancelled create leaves the list as it is. The launcher
        // is registered as a property so that it exists before the fragment starts, as the
        // Activity Result API requires.
        if (it.resultCode == Activity.RESULT_OK) forumPresentor.fetchPosts(languageId, selectedCategoryId())
    }

    /**
     * Companion fields outlive any one fragment, so expertsList is shared with
     * FollowExpertActivity and with every ForumFragment instance.
     */
    companion object {
        /**
         * Experts of the last post list; the follow list of FollowExpertActivity shows the same
         * items.
         */
        val expertsList = ArrayList<ExpertsItem>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forumPresentor = ForumPresentor(this, requireActivity())
        // The listener's callback redraws just the post at the given position.
        postClickListener = ForumPostClickListener(requireActivity(), postList) {
            binding.rvPostsForums.adapter?.notifyItemChanged(it)
        }

        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvFollowExpert.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvPostsForums.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The posts scroll with the whole page (nvPostForums), not on their own.
        binding.rvPostsForums.isNestedScrollingEnabled = false

        binding.txtViewMore.setOnClickListener {
            startActivity(Intent(requireActivity(), FollowExpertActivity::class.java))
        }
        binding.llChangeLanguage.setOnClickListener {
            showLanguageSheet()
        }
        binding.rippleBackground.setOnClickListener {
            startActivity(Intent(requireActivity(), NotificationActivity::class.java))
        }
        binding.txtCreatePost.setOnClickListener {
            val intent = Intent(requireActivity(), CreateForumActivity::class.java)
            // Language and category travel as the "langId" and "cateId" extras; the category is ""
            // when none is selected.
            intent.putExtra("langId", languageId)
            intent.putExtra("cateId", selectedCategoryId())
            createPost.launch(intent)
        }

        // The language list is only needed for the sheet; the forum itself starts in the user's
        // stored language.
        forumPresentor.fetchLanguage()
        getPostBottomData(AppPref.getUserLanguage(), AppPref.getUserLanguageName())
    }

    /**
     * FollowExpertActivity follows through the same items, so their rows are redrawn on return.
     */
    override fun onResume() {
        super.onResume()
        binding.rvFollowExpert.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        postClickListener.release()
        super.onDestroyView()
    }

    /**
     * Shows the forum of language lId: its name in the header, then its categories and posts.
     */
    override fun getPostBottomData(lId: String, lName: String) {
        // languageId is set before the fetch, because apiResponse for categories reads it to fetch
        // posts.
        languageId = lId
        binding.txtSelectedLanguage.text = lName
        forumPresentor.fetchCategories(lId)
    }

    /**
     * The language grid of the custom_change_language sheet, without the culture tab; a tap shows
     * that language's forum.
     */
    private fun showLanguageSheet() {
        // A fresh sheet is built on each tap and reads languageList as updateLanguage last filled
        // it; before that reply arrives, the grid is empty.
        val sheet = BottomSheetDialog(requireActivity())
        val sheetBinding = CustomChangeLanguageBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.lngandCultureView.visibility = View.GONE
        sheetBinding.rvCultureList.visibility = View.GONE
        sheetBinding.ivBack.setOnClickListener { sheet.dismiss() }
        sheetBinding.rvLanguageList.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        sheetBinding.rvLanguageList.adapter = ChangeLanguageAdapter(requireActivity(), languageList, object : CustomClickListener {
            override fun onItemClick(position: Int) {
                sheet.dismiss()
                getPostBottomData(languageList[position]._id, languageList[position].name)
            }
        })
        sheet.show()
    }

    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {
        languageList.clear()
        // Culture entries are dropped, so the sheet's grid and languageList share positions.
        languageList.addAll(data.filter { !it.is_type_culture })
    }

    /**
     * The first category starts selected (CategoryListAdapter highlights position 0), so its posts
     * are loaded; with no category, the posts of the whole language.
     */
    override fun apiResponse(data: ForumCategoryResponse) {
        categoryList.clear()
        categoryList.addAll(data.data)
        // A new adapter is made each time, so the highlight goes back to the first category.
        binding.rvCategory.adapter = CategoryListAdapter(requireActivity(), categoryList, object : CustomClickListener {
            override fun onItemClick(position: Int) {
                forumPresentor.fetchPosts(languageId, categoryList[position].id)
            }
        })
        // With categories [A, B], the posts of A are fetched; with none, the category id is "".
        forumPresentor.fetchPosts(languageId, if (categoryList.isEmpty()) "" else categoryList[0].id)
    }

    override fun apiResponse(data: ForumPostResponse) {
        // The listener is released before the list it holds is cleared and refilled.
        postClickListener.release()
        postList.clear()
        postList.addAll(data.data)
        binding.rvPostsForums.adapter = PostAdapter(requireActivity(), postList, postClickListener)
        // txtcmmingsoonForums is shown only when the selected category has no posts.
        if (postList.isEmpty()) {
            binding.txtcmmingsoonForums.visibility = View.VISIBLE
        } else {
            binding.txtcmmingsoonForums.visibility = View.GONE
        }

        // expertsList is cleared and refilled in place, never replaced, so FollowExpertActivity
        // and this adapter keep reading one list.
        expertsList.clear()
        expertsList.addAll(data.expertdata)
        binding.rvFollowExpert.adapter = ExpertAdapter(requireActivity(), expertsList, object : CustomClickListener {
            override fun onItemClick(position: Int) {
                // The presenter reports back through expertFollowed, which redraws all expert
                // rows.
                forumPresentor.followExpert(expertsList[position])
            }
        })
    }

    /**
     * The category highlighted in rvCategory, or "" (every category) when there is none.
     */
    private fun selectedCategoryId(): String {
        // The adapter is null before the first category reply. Once set, selectedPosition indexes
        // categoryList, e.g. position 1 of [A, B] gives B's id.
        val adapter = binding.rvCategory.adapter as CategoryListAdapter?
        return if (adapter == null || categoryList.isEmpty()) "" else categoryList[adapter.selectedPosition].id
    }

    override fun expertFollowed(item: ExpertsItem) {
        binding.rvFollowExpert.adapter?.notifyDataSetChanged()
    }

    override fun showProgress() {
        // A dialog already showing is kept; creating another would overwrite the only reference
        // that hideProgress dismisses.
        if (loadingDialog?.isShowing != true)
            loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * These do nothing here: experts arrive inside the post reply, and ForumCreatePostResponse and
     * updatePost are not used on this screen.
     */
    override fun apiResponse(data: ExpertResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun updatePost(post: ForumPostDataResponse) {}
}
