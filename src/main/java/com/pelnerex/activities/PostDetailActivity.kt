/*
 * Shows one forum post and its comments. onCreate reads postId, wires the like, vote and audio
 * views to a ForumPostClickListener over postList at index 0, and asks ForumPresentor for the
 * post. apiResponse(ForumPostResponse) and updatePost put the post in postList and call bindPost,
 * which fills every view, including the options and the comment list. The listener calls bindPost
 * again after it changes the post, and onDestroy releases it. Share, author and category taps read
 * postList and do nothing until a post has loaded.
 */
package com.pelnerex.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Patterns
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.pelnerex.R
import com.pelnerex.adapter.CommentAdapter
import com.pelnerex.databinding.ActivityPostDetailsBinding
import com.pelnerex.fragments.basic.roadmap.ForumPostClickListener
import com.pelnerex.fragments.basic.roadmap.ForumPresentor
import com.pelnerex.fragments.basic.roadmap.ForumView
import com.pelnerex.interfaces.CommentCustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * One forum post with its comments. Extras: postId; profilepic (the author's picture, shown until
 * the post arrives); selectedPositionColor (the row position, which picks the letter avatar
 * colour). Like, vote and audio work as in the post lists; a comment is sent from txtAddComment
 * with ivSend, and the user's own comments can be deleted.
 */
class PostDetailActivity : BaseActivity(), ForumView {
    lateinit var binding: ActivityPostDetailsBinding
    var loadingDialog: AppCompatDialog? = null
    lateinit var forumPresentor: ForumPresentor
    lateinit var postClickListener: ForumPostClickListener

    /**
     * Holds the one post of this screen once it has loaded.
     */
    var postList = ArrayList<ForumPostDataResponse>()
    private var postId = ""
    /**
     * Picks one of four letter-avatar backgrounds in bindPost by position % 4; for example, 6
     * gives round_skyblue.
     */
    private var selectedPositionColor = 0

    override fun getLayoutId(): Int {
        binding = ActivityPostDetailsBinding.inflate(layoutInflater)
        return R.layout.activity_post_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        postId = intent.getStringExtra("postId") ?: ""
        selectedPositionColor = intent.getIntExtra("selectedPositionColor", 0)
        val profilePic = intent.getStringExtra("profilepic") ?: ""
        // The picture from the extras shows at once; bindPost later reloads it or hides it, based
        // on the post itself.
        if (profilePic.isNotEmpty()) {
            Glide.with(this).load(profilePic)
                .apply(RequestOptions().placeholder(R.drawable.forum_placeholder).error(R.drawable.forum_placeholder))
                .into(binding.ivPostUserImage)
        }

        binding.hamburgerActionBarMenuTitleTextview.text = "Post"
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener { finish() }
        binding.rvCommentList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        forumPresentor = ForumPresentor(this, this)
        // The lambda redraws the post after the listener acts on it. Index 0 in each call below is
        // this post's place in postList.
        postClickListener = ForumPostClickListener(this, postList) { bindPost() }

        // Position 0 is the only post. The last two arguments carry the audio views and are null
        // for like and votes.
        binding.llLike.setOnClickListener { postClickListener.onItemClick(0, binding.llLike, null, null) }
        binding.rdbtnOptionOne.setOnClickListener { postClickListener.onItemClick(0, binding.rdbtnOptionOne, null, null) }
        binding.rdbtnOptionTwo.setOnClickListener { postClickListener.onItemClick(0, binding.rdbtnOptionTwo, null, null) }
        binding.rdbtnOptionThree.setOnClickListener { postClickListener.onItemClick(0, binding.rdbtnOptionThree, null, null) }
        binding.rdbtnOptionFour.setOnClickListener { postClickListener.onItemClick(0, binding.rdbtnOptionFour, null, null) }
        binding.ivPlay.setOnClickListener {
            // The icons are swapped before the listener runs; the listener gets the opposite
            // button and the seek bar as the views it may update.
            binding.ivPlay.visibility = View.GONE
            binding.ivPause.visibility = View.VISIBLE
            postClickListener.onItemClick(0, binding.ivPlay, binding.ivPause, binding.acptSeekBar)
        }
        binding.ivPause.setOnClickListener {
            binding.ivPlay.visibility = View.VISIBLE
            binding.ivPause.visibility = View.GONE
            postClickListener.onItemClick(0, binding.ivPause, binding.ivPlay, binding.acptSeekBar)
        }

        binding.ivSend.setOnClickListener {
            val text = binding.txtAddComment.text.toString().trim()
            // Blank or whitespace-only text sends nothing. The box is emptied only once updatePost
            // brings the post back.
            if (text.isNotEmpty()) {
                forumPresentor.addComment(postId, text)
            }
        }

        binding.llShare.setOnClickListener {
            val post = postList.firstOrNull() ?: return@setOnClickListener
            // A post with a media url is shared as its image: Glide loads the bitmap and hands it
            // to ShareImageTarget, and getBitmapFromView makes the content URI. Otherwise
            // share_text goes out as plain text.
            if (post.url.length > 0) {
                Glide.with(this).asBitmap().load("https://forum-media.example" + post.url).into(ShareImageTarget(this))
            } else {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, post.share_text)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        }
        binding.txtExpertName.setOnClickListener { openUserPosts() }
        binding.txtUserLetter.setOnClickListener { openUserPosts() }
        binding.txtDesignation.setOnClickListener {
            val post = postList.firstOrNull() ?: return@setOnClickListener
            val intent = Intent(this, CategoryPostListActivity::class.java)
            intent.putExtra("cateName", post.cat_name)
            intent.putExtra("cateId", post.cat_id)
            intent.putExtra("langId", post.language_id)
            startActivity(intent)
        }

        forumPresentor.fetchPostDetails(postId)
    }

    override fun onDestroy() {
        postClickListener.release()
        super.onDestroy()
    }

    private fun openUserPosts() {
        val post = postList.firstOrNull() ?: return
        val intent = Intent(this, UserPostListActivity::class.java)
        intent.putExtra("userName", post.userName)
        intent.putExtra("userId", post.userId)
        intent.putExtra("langId", post.language_id)
        startActivity(intent)
    }

    override fun apiResponse(data: ForumPostResponse) {
        postList.clear()
        postList.addAll(data.data)
        // An empty data list leaves the views as first set up, including the profile picture from
        // the extras.
        if (postList.isNotEmpty()) bindPost()
    }

    /**
     * A comment was added or deleted: the post comes back with its new comment list.
     */
    override fun updatePost(post: ForumPostDataResponse) {
        binding.txtAddComment.setText("")
        // Replaces the loaded post, or adds it if none had loaded, so index 0 stays the only
        // entry.
        if (postList.isEmpty()) postList.add(post) else postList[0] = post
        bindPost()
    }

    /**
     * Shows the post the way a row of PostAdapter shows it, plus its comments.
     */
    private fun bindPost() {
        // apiResponse and updatePost both make sure postList holds an entry first; index 0 on an
        // empty list would throw.
        val post = postList[0]
        // A post without a picture shows initials instead. An empty userName is shown as "Admin"
        // with the letter "A".
        if (post.pic == "") {
            binding.ivPostUserImage.visibility = View.GONE
            binding.txtUserLetter.visibility = View.VISIBLE
            if (post.userName == "") {
                binding.txtUserLetter.text = "A"
                binding.txtExpertName.text = "Admin"
            } else {
                binding.txtExpertName.text = post.userName
                // Initials are the first letter of each space-separated word, so "big red fox"
                // gives "brf". Double spaces produce empty words, which mapNotNull drops.
                binding.txtUserLetter.text = post.userName.split(' ').mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
            }
        } else {
            binding.txtExpertName.text = post.userName
            binding.ivPostUserImage.visibility = View.VISIBLE
            binding.txtUserLetter.visibility = View.GONE
            Glide.with(this).load(post.pic)
                .apply(RequestOptions().placeholder(R.drawable.forum_placeholder).error(R.drawable.forum_placeholder))
                .into(binding.ivPostUserImage)
        }
        val letterBackgrounds = intArrayOf(R.drawable.round_blue, R.drawable.round_yellow, R.drawable.round_skyblue, R.drawable.round_pink)
        binding.txtUserLetter.setBackgroundDrawable(resources.getDrawable(letterBackgrounds[selectedPositionColor % 4]))

        binding.ivExpertIdicator.visibility = if (post.is_expert) View.VISIBLE else View.GONE
        binding.txtDesignation.text = post.cat_name
        binding.txtPostDate.text = getDate(post.timestamp)
        // The HTML is parsed and then flattened with toString, so tags are stripped and any
        // formatting is lost.
        binding.txtPostDescription.text = Html.fromHtml(post.text, Html.FROM_HTML_MODE_LEGACY).toString()
        binding.llShare.visibility = if (post.share_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivLike.setImageDrawable(resources.getDrawable(if (post.is_liked) R.drawable.ic_like_fill_new else R.drawable.ic_like_new_border))

        val meta = post.meta_details
        // total_likes arrives as a string, and toInt throws on non-numeric text. 0 and 1 get the
        // singular, giving "0 Like", "1 Like" and "5 Likes".
        binding.txtLikes.text = meta.total_likes + if (meta.total_likes.toInt() <= 1) " Like" else " Likes"
        binding.txtComments.text = meta.total_comments + if (meta.total_comments.toInt() <= 1) " Comment" else " Comments"
        binding.txtLikeCount.text = meta.total_likes
        binding.txtCommentCount.text = meta.total_comments
        binding.txtTotalViews.text = meta.total_views

        // Every optional block is hidden first, so a redraw after the post changes leaves none
        // showing from its previous state.
        binding.llAttempt.visibility = View.GONE
        binding.llPollOptions.visibility = View.GONE
        binding.postImage.visibility = View.GONE
        binding.llAudio.visibility = View.GONE
        binding.rdMCQ.visibility = View.GONE
        // postType "1" is a plain post, whose mimeType picks an image ("1") or audio ("2"). Any
        // other type is shown as options.
        if (post.postType == "1") {
            if (post.mimeType == "1") {
                binding.postImage.visibility = View.VISIBLE
                Glide.with(this).load("https://forum-media.example" + post.url)
                    .apply(RequestOptions().placeholder(R.drawable.forum_placeholder).error(R.drawable.forum_placeholder))
                    .into(binding.postImage)
            } else if (post.mimeType == "2") {
                binding.llAudio.visibility = View.VISIBLE
            }
        } else {
            binding.rdMCQ.visibility = View.VISIBLE
            bindOptions(post)
        }

        // Previews the first web link in the text only when it contains "http", so a bare domain
        // without a scheme gets no preview. Any exception here just hides the preview view.
        try {
            binding.richLinkViewPostDetails.setDefaultClickListener(false)
            val links = extractLinks(post.text)
            if (links.isNotEmpty() && links[0].contains("http")) {
                RichPreview(RichPreviewResponseListener(this, links)).getPreview(links[0])
            } else {
                binding.richLinkViewPostDetails.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.richLinkViewPostDetails.visibility = View.GONE
        }

        val comments = meta.comments
        // Only taps on ivDelete act. comments is this post's own list, so position indexes the row
        // that was tapped.
        binding.rvCommentList.adapter = CommentAdapter(this, comments, object : CommentCustomClickListener {
            override fun onItemClick(position: Int, view: Int) {
                if (view == R.id.ivDelete) {
                    forumPresentor.deleteComment(post._id, comments[position]._id)
                }
            }
        })
    }

    /**
     * Options of a quiz (postType "2") or poll ("3"). Once answered they are locked, each shows its
     * count from mcq_details, and the colours follow PostAdapter: for a quiz the correct option is
     * green and a wrong choice red, for a poll the choice is green.
     */
    private fun bindOptions(post: ForumPostDataResponse) {
        val buttons = arrayOf(binding.rdbtnOptionOne, binding.rdbtnOptionTwo, binding.rdbtnOptionThree, binding.rdbtnOptionFour)
        val options = arrayOf(post.option1, post.option2, post.option3, post.option4)
        val mcq = post.mcq_details
        val counts = arrayOf(mcq.option1, mcq.option2, mcq.option3, mcq.option4)
        // An empty selected_option means no answer yet; the options then stay enabled and show no
        // counts.
        val answered = mcq.selected_option != ""
        for (i in 0..3) {
            val button: RadioButton = buttons[i]
            // Keys run from "option1" to "option4", the form in which selected_option and
            // optionCorrectKey are compared.
            val key = "option" + (i + 1)
            // An option that is blank after trimming is hidden, so a poll with two options shows
            // two buttons.
            button.visibility = if (options[i].trim() == "") View.GONE else View.VISIBLE
            button.isEnabled = !answered
            button.text = if (answered) options[i] + " (" + counts[i] + ")" else options[i]
            if (answered) {
                // For example, a quiz with optionCorrectKey "option2" answered with "option3"
                // shows option2 green and option3 checked and red; the others keep their colour.
                button.isChecked = mcq.selected_option == key
                if (post.postType == "3") {
                    if (mcq.selected_option == key) button.setTextColor(resources.getColor(R.color.right_green))
                } else if (post.optionCorrectKey == key) {
                    button.setTextColor(resources.getColor(R.color.right_green))
                } else if (mcq.selected_option == key) {
                    button.setTextColor(resources.getColor(R.color.wrong_red))
                }
            }
        }
    }

    fun extractLinks(text: String?): Array<String> {
        val links: MutableList<String> = ArrayList()
        // Collects every match of the platform's web URL pattern in text order; with no match the
        // array is empty.
        val m = Patterns.WEB_URL.matcher(text)
        while (m.find()) {
            links.add(m.group())
        }
        return links.toTypedArray()
    }

    /**
     * Writes the bitmap to the cache's images folder and returns its content URI for sharing, or
     * null (with a toast) when that fails. Used by ShareImageTarget.
     */
    fun getBitmapFromView(bitmap: Bitmap): Uri? {
        // Each share overwrites the same shared_image.jpeg in the images folder under
        // FacebookSdk's cache directory. The authority passed to getUriForFile must match the one
        // the FileProvider is declared with.
        val imagesFolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.jpeg")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
            }
            uri = FileProvider.getUriForFile(this, "com.pelnerex.provider", file)
        } catch (e: Exception) {
            Toast.makeText(this, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    private fun getDate(ourDate: String): String {
        return try {
            // Reads UTC timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and formats them in
            // the device's time zone as "MMM dd,yyyy", so near midnight the shown day can differ
            // from the UTC day. Text in any other form, such as a timestamp without milliseconds,
            // yields "00-00-0000".
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            df.timeZone = TimeZone.getTimeZone("UTC")
            val date = SimpleDateFormat("MMM dd,yyyy")
            date.timeZone = TimeZone.getDefault()
            date.format(df.parse(ourDate)!!)
        } catch (e: Exception) {
            "00-00-0000"
        }
    }

    override fun showProgress() {
        // Skips a second dialog while one is showing, so hideProgress has only one dialog to
        // close.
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
     * The ForumView callbacks this screen does not use are left empty.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumCategoryResponse) {}

    override fun apiResponse(data: ExpertResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun expertFollowed(item: ExpertsItem) {}
}
