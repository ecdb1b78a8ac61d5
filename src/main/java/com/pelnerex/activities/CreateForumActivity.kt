/*
 * Lets the user write a text post and pick its category before sending it. onCreate reads langId
 * and asks ForumPresentor for that language's categories; apiResponse(ForumCategoryResponse) then
 * fills categoryList and the spinner. Submit sends the trimmed text with the category id at the
 * spinner's position. Of the ForumView callbacks, only the category and create-post responses,
 * progress and messages do work here.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatDialog
import com.pelnerex.R
import com.pelnerex.databinding.ActivityCreateForumBinding
import com.pelnerex.fragments.basic.roadmap.ForumPresentor
import com.pelnerex.fragments.basic.roadmap.ForumView
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryDataResponse
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * A new text post in the forum. Extras: langId (the forum's language, whose categories spnLanguage
 * offers) and cateId (the category that starts selected). Once the server has stored the post, its
 * message is shown and the screen closes with RESULT_OK.
 */
class CreateForumActivity : BaseActivity(), ForumView {
    lateinit var binding: ActivityCreateForumBinding
    var loadingDialog: AppCompatDialog? = null
    lateinit var forumPresentor: ForumPresentor
    /**
     * Kept in the same order as the spinner's adapter, so a spinner position indexes straight into
     * it.
     */
    private val categoryList = ArrayList<ForumCategoryDataResponse>()
    private var languageId = ""

    override fun getLayoutId(): Int {
        binding = ActivityCreateForumBinding.inflate(layoutInflater)
        return R.layout.activity_create_forum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutId ran inside super.onCreate, so binding is set; this puts its views on screen
        // in place of the plain layout id.
        setContentView(binding.root)
        languageId = intent.getStringExtra("langId") ?: ""

        binding.hamburgerActionBarMenuTitleTextview.text = "Create post"
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener { finish() }
        // Shows the count once before any typing, since the watcher only fires on changes.
        showCharacters()
        binding.edtPostText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showCharacters()
            }
        })

        forumPresentor = ForumPresentor(this, this)
        binding.btnSubmit.setOnClickListener {
            val text = binding.edtPostText.text.toString().trim()
            // Until the categories arrive, categoryList is empty and a tap with text does nothing,
            // which keeps the spinner index below in range.
            if (text.isEmpty()) {
                apiMessage("Please write your post.")
            } else if (categoryList.isNotEmpty()) {
                forumPresentor.createPost(languageId, categoryList[binding.spnLanguage.selectedItemPosition].id, text)
            }
        }
        forumPresentor.fetchCategories(languageId)
    }

    private fun showCharacters() {
        val count = binding.edtPostText.text?.length ?: 0
        // Counts the untrimmed text: 1 gives "1 Character", while 0 and 2 give "0 Characters" and
        // "2 Characters".
        binding.txtCharacters.text = if (count == 1) "$count Character" else "$count Characters"
    }

    /**
     * The language's categories fill the spinner, starting at the category of the forum.
     */
    override fun apiResponse(data: ForumCategoryResponse) {
        categoryList.clear()
        categoryList.addAll(data.data)
        val adapter = ArrayAdapter(this, R.layout.spinner_item_cat, categoryList.map { it.name })
        adapter.setDropDownViewResource(R.layout.spinner_item_cat)
        binding.spnLanguage.adapter = adapter
        // indexOfFirst gives -1 when cateId is missing or not among the categories, and the
        // spinner then stays at position 0.
        val selected = categoryList.indexOfFirst { it.id == intent.getStringExtra("cateId") }
        if (selected >= 0) binding.spnLanguage.setSelection(selected)
    }

    override fun apiResponse(data: ForumCreatePostResponse) {
        apiMessage(data.message)
        // Lets a caller that started this screen for a result know the post was stored.
        setResult(RESULT_OK)
        finish()
    }

    override fun showProgress() {
        // Skips a second dialog while one is showing, so overlapping requests don't stack dialogs
        // that a single hideProgress could not all close.
        if (loadingDialog?.isShowing != true)
            loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumPostResponse) {}

    override fun apiResponse(data: ExpertResponse) {}

    override fun updatePost(post: ForumPostDataResponse) {}

    override fun expertFollowed(item: ExpertsItem) {}
}
