/*
 * Binds each forum post in contentList to a row_post item of a RecyclerView. For each post it
 * fills in the author, category, body text, counts and date. It picks which media, audio or option
 * block to show from postType and mimeType, and it wires every tappable view. Some taps start
 * activities directly: post detail, user posts, category posts, and the share sheet. Others go to
 * PostCustomClickListener with the row position and the views involved, so the caller handles
 * likes, option votes, edit/delete and audio playback. Click handlers read contentList by the
 * position captured at bind time, so the list must not change under the adapter without it being
 * notified.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.FacebookSdk
import com.pelnerex.R
import com.pelnerex.activities.CategoryPostListActivity
import com.pelnerex.activities.PostDetailActivity
import com.pelnerex.activities.UserPostListActivity
import com.pelnerex.interfaces.PostCustomClickListener
import com.pelnerex.model.forums.ForumPostDataResponse
import de.hdodenhof.circleimageview.CircleImageView
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichLinkView
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.regex.Matcher

/**
 * Adapter over a fixed list of posts. The activity is used to load images with Glide, read
 * drawables and colours, start activities, show toasts and build the FileProvider URI for shared
 * images.
 */
class PostExpertProfileAdapter(var activity: Activity, var contentList: List<ForumPostDataResponse>, var customClickListener: PostCustomClickListener) : RecyclerView.Adapter<PostExpertProfileAdapter.ViewHolder>() {
    /**
     * Set to position % 4 during binding to choose the avatar background; for example, position 6
     * gives 2, which is sky blue.
     */
    var selectedPostion: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every view type inflates the same row_post layout, so the per-position view types from
        // getItemViewType never change the layout.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_post, parent, false)
        // The holder looks up all row views once in its init block.
        return ChapterBucketHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This cast always succeeds, because onCreateViewHolder only creates ChapterBucketHolder.
        // It also smart-casts holder for the click lambdas further down.
        val Holder = holder as ChapterBucketHolder

        // The share control shows only when share_text is non-null and has at least one character.
        // Both null and "" hide it.
        if (contentList.get(position).share_text != null) {
            val share_text:String = contentList.get(position).share_text!!
            if (share_text.length > 0) {
                Holder.llShare.visibility=View.VISIBLE
            }
            else{
                Holder.llShare.visibility=View.GONE
            }

        }
        else
        {
            Holder.llShare.visibility=View.GONE
        }

        // On a share tap, a post with a non-empty url shares its image and text together, and a
        // post without one shares text only. The position is read again from contentList when the
        // tap happens.
        Holder.llShare.setOnClickListener {
            if(contentList.get(position).url.length > 0 )
            {
                // The image is fetched as a Bitmap from the media host joined with the post's
                // relative url. The chooser opens only after onResourceReady, so if the load fails
                // nothing is shown.
                Glide.with(activity)
                        .asBitmap()
                        .load("https://forum-media.example"+contentList.get(position).url).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                try {
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.putExtra(Intent.EXTRA_TEXT,contentList.get(position).share_text)
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    // The bitmap is written to a cache JPEG and sent as a content
                                    // URI. If the write fails this extra is null, and the text is
                                    // still attached.
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, getBitmapFromView(resource))
                                    shareIntent.type = "image/*"
                                    activity.startActivity(Intent.createChooser(shareIntent, "Share Content"))
                                } catch (e: Exception) {
                                    // Any error from building or starting the chooser is only
                                    // logged, so the user gets no feedback.
                                    Log.e("@@@", e.message.toString())
                                }
                            }
                        })

            }
            else
            {
                // The text-only path starts ACTION_SEND with a text/plain type and opens no
                // chooser.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT,contentList.get(position).share_text)
                intent.type = "text/plain"
                activity.startActivity(intent)
            }
        }

        // Edit/delete is left entirely to the listener. The two trailing view arguments are unused
        // for this action, so they are null.
        Holder.llEditDelete.setOnClickListener {
            customClickListener.onItemClick(position, Holder.llEditDelete,null,null)

        }

        // Both branches set a drawable, so a reused holder never keeps the previous post's like
        // state.
        if (contentList.get(position).is_liked)
        {
            Holder.ivLike.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_like_fill_new))
        }
        else
        {
            Holder.ivLike.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_like_new_border))
        }

        // The category name doubles as the tap target that opens the category's post list further
        // down.
        Holder.txtDesignation.text = contentList.get(position).cat_name
        // The flags overload of Html.fromHtml exists from API 24; below that the older overload is
        // used. toString() drops the spans, so only plain text is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Holder.txtPostDescription.text = Html.fromHtml(contentList.get(position).text, Html.FROM_HTML_MODE_LEGACY).toString()
            Holder.txtPostDescription.text = Html.fromHtml(contentList.get(position).text, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Holder.txtPostDescription.text = Html.fromHtml(contentList.get(position).text).toString()
        }

        // Picks the content block. postType "1" shows media, with mimeType "1" meaning an image,
        // "2" meaning audio and anything else meaning neither. postType "2" and every other value
        // show the four-option radio group. llAttempt and llPollOptions are hidden in every
        // branch.
        if (contentList.get(position).postType == "1") {
            if (contentList.get(position).mimeType == "1") {
                Holder.post_image.visibility = View.VISIBLE
                Holder.llAudio.visibility = View.GONE
                Holder.llAttempt.visibility = View.GONE
                Holder.llPollOptions.visibility = View.GONE
                Holder.rdMCQ.visibility = View.GONE
                // The image URL is the media host plus the post's relative url. The placeholder
                // shows while loading and stays if the load fails.
                Glide.with(activity)
                        .load("https://forum-media.example" + contentList.get(position).url)
                        .apply(RequestOptions()
                                .placeholder(R.drawable.forum_placeholder)
                                .error(R.drawable.forum_placeholder))
                        .into(Holder.post_image)

            } else if (contentList.get(position).mimeType == "2") {
                Holder.post_image.visibility = View.GONE
                // Only the audio block is made visible here; playback is started through the
                // ivPlay and ivPause handlers below.
                Holder.llAudio.visibility = View.VISIBLE
                Holder.llAttempt.visibility = View.GONE
                Holder.llPollOptions.visibility = View.GONE
                Holder.rdMCQ.visibility = View.GONE
            } else {
                Holder.post_image.visibility = View.GONE
                Holder.llAudio.visibility = View.GONE
                Holder.llAttempt.visibility = View.GONE
                Holder.llPollOptions.visibility = View.GONE
                Holder.rdMCQ.visibility = View.GONE
            }

        } else if (contentList.get(position).postType == "2") {
            Holder.post_image.visibility = View.GONE
            Holder.llAudio.visibility = View.GONE
            Holder.llAttempt.visibility = View.GONE
            Holder.llPollOptions.visibility = View.GONE
            Holder.rdMCQ.visibility = View.VISIBLE

            // Each option appears only if it is non-blank after trimming, so "  " hides its
            // button. The text set here is the bare option; vote figures are added later if the
            // post is already answered.
            if (contentList.get(position).option1.trim()=="")
            {
                Holder.rdbtnOptionOne.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionOne.visibility=View.VISIBLE
                Holder.rdbtnOptionOne.setText(contentList.get(position).option1)
            }

            if (contentList.get(position).option2.trim()=="")
            {
                Holder.rdbtnOptionTwo.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionTwo.visibility=View.VISIBLE
                Holder.rdbtnOptionTwo.setText(contentList.get(position).option2)
            }

            if (contentList.get(position).option3.trim()=="")
            {
                Holder.rdbtnOptionThree.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionThree.visibility=View.VISIBLE
                Holder.rdbtnOptionThree.setText(contentList.get(position).option3)
            }

            if (contentList.get(position).option4.trim()=="")
            {
                Holder.rdbtnOptionFour.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionFour.visibility=View.VISIBLE
                Holder.rdbtnOptionFour.setText(contentList.get(position).option4)
            }

        } else {
            // Any postType other than "1" and "2", including "3", gets the same radio layout as
            // "2", with blank options hidden the same way.
            Holder.post_image.visibility = View.GONE
            Holder.llAudio.visibility = View.GONE
            Holder.llAttempt.visibility = View.GONE
            Holder.llPollOptions.visibility = View.GONE
            Holder.rdMCQ.visibility = View.VISIBLE

            if (contentList.get(position).option1.trim()=="")
            {
                Holder.rdbtnOptionOne.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionOne.visibility=View.VISIBLE
                Holder.rdbtnOptionOne.setText(contentList.get(position).option1)
            }

            if (contentList.get(position).option2.trim()=="")
            {
                Holder.rdbtnOptionTwo.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionTwo.visibility=View.VISIBLE
                Holder.rdbtnOptionTwo.setText(contentList.get(position).option2)
            }

            if (contentList.get(position).option3.trim()=="")
            {
                Holder.rdbtnOptionThree.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionThree.visibility=View.VISIBLE
                Holder.rdbtnOptionThree.setText(contentList.get(position).option3)
            }

            if (contentList.get(position).option4.trim()=="")
            {
                Holder.rdbtnOptionFour.visibility=View.GONE
            }
            else
            {
                Holder.rdbtnOptionFour.visibility=View.VISIBLE
                Holder.rdbtnOptionFour.setText(contentList.get(position).option4)
            }

        }

        // Play swaps the play icon for pause and passes the play icon, pause icon and seek bar to
        // the listener, which can drive playback and progress from them.
        Holder.ivPlay.setOnClickListener {
            // Holder here is the smart-cast holder parameter, so the ChapterBucketHolder fields
            // are reachable.
            val Holder = holder
            Holder.ivPlay.visibility = View.GONE
            Holder.ivPause.visibility = View.VISIBLE
            customClickListener.onItemClick(position, Holder.ivPlay,Holder.ivPause,Holder.acptSeekBar)
        }

        // With no picture, the author shows as letters. An empty userName falls back to "A" and
        // "Admin".
        if (contentList.get(position).pic == "") {
            Holder.ivPostUserImage.visibility = View.GONE
            Holder.txtUserLetter.visibility = View.VISIBLE
            if (contentList.get(position).userName == "") {
                Holder.txtUserLetter.text = "A"
                Holder.txtExpertName.text = "Admin"
            } else {
                Holder.txtExpertName.text = contentList.get(position).userName
                // Takes the first character of each space-separated word, so "ab cd" becomes "ac".
                // Empty pieces from doubled spaces give null from firstOrNull and are dropped.
                val initials = contentList.get(position).userName.split(' ')
                        .mapNotNull { it.firstOrNull()?.toString() }
                        .joinToString("")
                Holder.txtUserLetter.text = initials
            }
        } else {
            // The profile picture is loaded from pic exactly as given, without the media-host
            // prefix used for post images.
            Holder.txtExpertName.text = contentList.get(position).userName
            Holder.ivPostUserImage.visibility = View.VISIBLE
            Holder.txtUserLetter.visibility = View.GONE
            Glide.with(activity)
                    .load(contentList.get(position).pic)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.forum_placeholder)
                            .error(R.drawable.forum_placeholder))
                    .into(Holder.ivPostUserImage)

        }

        // Cycle the avatar background colour by position
        selectedPostion = position % 4
        // Remainders map to colours: 0 is blue, 1 is yellow, 2 is sky blue and 3 is pink, so
        // position 7 gives 3, which is pink. The increments and the reset that follow change only
        // the field, not this row's colour.
        if (selectedPostion == 0 || selectedPostion == 1 || selectedPostion == 2) {
            if (selectedPostion == 0) {
                Holder.txtUserLetter.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.round_blue))
                selectedPostion = selectedPostion?.plus(1)
            } else if (selectedPostion == 1) {
                Holder.txtUserLetter.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.round_yellow))
                selectedPostion = selectedPostion?.plus(1)
            } else if (selectedPostion == 2) {
                Holder.txtUserLetter.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.round_skyblue))
                selectedPostion = selectedPostion?.plus(1)
            }

        } else {
            Holder.txtUserLetter.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.round_pink))
            selectedPostion = 0
        }

        // Pause mirrors play, but the argument order is swapped: the clicked icon comes first and
        // the icon to show again comes second.
        Holder.ivPause.setOnClickListener {
            val Holder = holder
            Holder.ivPlay.visibility = View.VISIBLE
            Holder.ivPause.visibility = View.GONE
            customClickListener.onItemClick(position, Holder.ivPause,Holder.ivPlay,Holder.acptSeekBar)
        }

        // The counts come as strings and are shown unchanged.
        Holder.txtLikeCount.text = contentList.get(position).meta_details.total_likes
        Holder.txtCommentCount.text = contentList.get(position).meta_details.total_comments
        Holder.txtTotalViews.text = contentList.get(position).meta_details.total_views

        // The count is parsed to pick singular or plural: "0" and "1" give "Like" and "5" gives
        // "Likes". A non-numeric count throws NumberFormatException out of binding.
        if (contentList.get(position).meta_details.total_likes.toInt() > 1){
            Holder.txtLikes.text = contentList.get(position).meta_details.total_likes+" Likes"
        }else{
            Holder.txtLikes.text = contentList.get(position).meta_details.total_likes+" Like"
        }
        // Same rule as likes: "1 Comment" but "2 Comments".
        if (contentList.get(position).meta_details.total_comments.toInt() > 1){
            Holder.txtComments.text = contentList.get(position).meta_details.total_comments+" Comments"
        }else{
            Holder.txtComments.text = contentList.get(position).meta_details.total_comments+" Comment"
        }

        // getDate turns the UTC timestamp into a local short date, or into its fallback text if
        // parsing fails.
        Holder.txtPostDate.text = getDate(contentList.get(position).timestamp)

        // Likes are left to the listener. The icon changes only when the row is bound again with a
        // new is_liked value.
        Holder.llLike.setOnClickListener {
            customClickListener.onItemClick(position, Holder.llLike,null,null)
        }

        // For an answered postType "2" post (non-empty selected_option), the options are locked
        // and each button shows its figure from mcq_details in parentheses. For example, option1
        // "Yes" with mcq_details.option1 "40" reads "Yes (40)". The result is then coloured.
        if (contentList.get(position).postType == "2")
        {
            if ( contentList.get(position).mcq_details != null &&  contentList.get(position).mcq_details.selected_option!="")
            {
                Holder.rdbtnOptionOne.isEnabled=false
                Holder.rdbtnOptionTwo.isEnabled=false
                Holder.rdbtnOptionThree.isEnabled=false
                Holder.rdbtnOptionFour.isEnabled=false

                Holder.rdbtnOptionOne.setText(contentList.get(position).option1+" "+"("+contentList.get(position).mcq_details.option1+")")
                Holder.rdbtnOptionTwo.setText(contentList.get(position).option2+" "+"("+contentList.get(position).mcq_details.option2+")")
                Holder.rdbtnOptionThree.setText(contentList.get(position).option3+" "+"("+contentList.get(position).mcq_details.option3+")")
                Holder.rdbtnOptionFour.setText(contentList.get(position).option4+" "+"("+contentList.get(position).mcq_details.option4+")")

                // The correct option turns green whatever was picked, so a wrong pick shows both
                // the green answer and the red choice.
                if (contentList.get(position).optionCorrectKey=="option1")
                {
                    Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else if (contentList.get(position).optionCorrectKey=="option2")
                {
                    Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else if (contentList.get(position).optionCorrectKey=="option3")
                {
                    Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else if (contentList.get(position).optionCorrectKey=="option4")
                {
                    Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.right_green))
                }

                // Checks the user's pick and colours it against optionCorrectKey. For example,
                // pick "option2" with key "option1" leaves option one green and option two checked
                // in red.
                if ( contentList.get(position).mcq_details.selected_option =="option1")
                {
                    Holder.rdbtnOptionOne.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option1")
                    {
                        Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                    else
                    {
                        Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.wrong_red))
                    }
                }
                else if ( contentList.get(position).mcq_details.selected_option =="option2")
                {
                    Holder.rdbtnOptionTwo.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option2")
                    {
                        Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                    else
                    {
                        Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.wrong_red))
                    }
                }
                else if ( contentList.get(position).mcq_details.selected_option =="option3")
                {
                    Holder.rdbtnOptionThree.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option3")
                    {
                        Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                    else
                    {
                        Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.wrong_red))
                    }
                }
                else if ( contentList.get(position).mcq_details.selected_option =="option4")
                {
                    Holder.rdbtnOptionFour.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option4")
                    {
                        Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                    else
                    {
                        Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.wrong_red))
                    }
                }

            }

        }

        // An answered postType "3" post also locks the options and shows the figures, but no
        // correct answer is highlighted. A picked option 1 or 2 always turns green. A picked
        // option 3 or 4 turns green only if it matches optionCorrectKey, and otherwise keeps its
        // current colour.
        if (contentList.get(position).postType == "3")
        {
            if ( contentList.get(position).mcq_details != null &&  contentList.get(position).mcq_details.selected_option!="")
            {
                Holder.rdbtnOptionOne.isEnabled=false
                Holder.rdbtnOptionTwo.isEnabled=false
                Holder.rdbtnOptionThree.isEnabled=false
                Holder.rdbtnOptionFour.isEnabled=false

                Holder.rdbtnOptionOne.setText(contentList.get(position).option1+" "+"("+contentList.get(position).mcq_details.option1+")")
                Holder.rdbtnOptionTwo.setText(contentList.get(position).option2+" "+"("+contentList.get(position).mcq_details.option2+")")
                Holder.rdbtnOptionThree.setText(contentList.get(position).option3+" "+"("+contentList.get(position).mcq_details.option3+")")
                Holder.rdbtnOptionFour.setText(contentList.get(position).option4+" "+"("+contentList.get(position).mcq_details.option4+")")

                if ( contentList.get(position).mcq_details.selected_option =="option1")
                {
                    Holder.rdbtnOptionOne.isChecked=true
                    Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else if ( contentList.get(position).mcq_details.selected_option =="option2")
                {
                    Holder.rdbtnOptionTwo.isChecked=true
                    Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.right_green))

                }
                else if ( contentList.get(position).mcq_details.selected_option =="option3")
                {
                    Holder.rdbtnOptionThree.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option3")
                    {
                        Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                }
                else if ( contentList.get(position).mcq_details.selected_option =="option4")
                {
                    Holder.rdbtnOptionFour.isChecked=true
                    if (contentList.get(position).optionCorrectKey=="option4")
                    {
                        Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.right_green))
                    }
                }
            }
        }

        // A tap colours the option at once. postType "3" is always green; other types are green or
        // red against optionCorrectKey. The choice is then forwarded so the listener can record
        // it. Options disabled above as already answered do not react to taps.
        Holder.rdbtnOptionOne.setOnClickListener {
            if (contentList.get(position).postType == "3")
            {
                Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.right_green))
            }
            else
            {
                if (contentList.get(position).optionCorrectKey=="option1")
                {
                    Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else
                {
                    Holder.rdbtnOptionOne.setTextColor(activity.resources.getColor(R.color.wrong_red))
                }
            }

            customClickListener.onItemClick(position, Holder.rdbtnOptionOne,null,null)
        }

        // Same colouring and forwarding as option one, checked against "option2".
        Holder.rdbtnOptionTwo.setOnClickListener {
            if (contentList.get(position).postType == "3")
            {
                Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.right_green))
            }
            else
            {
                if (contentList.get(position).optionCorrectKey=="option2")
                {
                    Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else
                {
                    Holder.rdbtnOptionTwo.setTextColor(activity.resources.getColor(R.color.wrong_red))
                }
            }

            customClickListener.onItemClick(position, Holder.rdbtnOptionTwo,null,null)
        }

        // Same colouring and forwarding as option one, checked against "option3".
        Holder.rdbtnOptionThree.setOnClickListener {
            if (contentList.get(position).postType == "3")
            {
                Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.right_green))
            }
            else
            {
                if (contentList.get(position).optionCorrectKey=="option3")
                {
                    Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else
                {
                    Holder.rdbtnOptionThree.setTextColor(activity.resources.getColor(R.color.wrong_red))
                }
            }

            customClickListener.onItemClick(position, Holder.rdbtnOptionThree,null,null)
        }


        // Same colouring and forwarding as option one, checked against "option4".
        Holder.rdbtnOptionFour.setOnClickListener {
            if (contentList.get(position).postType == "3")
            {
                Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.right_green))
            }
            else
            {
                if (contentList.get(position).optionCorrectKey=="option4")
                {
                    Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.right_green))
                }
                else
                {
                    Holder.rdbtnOptionFour.setTextColor(activity.resources.getColor(R.color.wrong_red))
                }
            }

            customClickListener.onItemClick(position, Holder.rdbtnOptionFour,null,null)
        }

        // Text options are forwarded only while mcq_details is null. Once the post carries
        // details, these taps do nothing.
        Holder.txtOptionOne.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, Holder.txtOptionOne,null,null)
            }
        }

        Holder.txtOptionTwo.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, Holder.txtOptionTwo,null,null)
            }
        }

        Holder.txtOptionThree.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, Holder.txtOptionThree,null,null)
            }
        }

        Holder.txtOptionFour.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, Holder.txtOptionFour,null,null)
            }
        }

        // The header, the comments area and the comments label all open PostDetailActivity with
        // the same extras. selectedPositionColor carries the raw position, not position % 4.
        Holder.llHeaderView.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("profilepic", contentList.get(position).pic)
            intent.putExtra("selectedPositionColor", position)
            activity.startActivity(intent)
        }

        Holder.llComments.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("profilepic", contentList.get(position).pic)
            intent.putExtra("selectedPositionColor", position)
            activity.startActivity(intent)
        }

        Holder.txtComments.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("profilepic", contentList.get(position).pic)
            intent.putExtra("selectedPositionColor", position)
            activity.startActivity(intent)
        }

        // The avatar letters and the author name both open the author's post list, keyed by userId
        // and language.
        Holder.txtUserLetter.setOnClickListener {
            val intent = Intent(activity, UserPostListActivity::class.java)
            intent.putExtra("userName", contentList.get(position).userName)
            intent.putExtra("userId", contentList.get(position).userId)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }

        Holder.txtExpertName.setOnClickListener {
            val intent = Intent(activity, UserPostListActivity::class.java)
            intent.putExtra("userName", contentList.get(position).userName)
            intent.putExtra("userId", contentList.get(position).userId)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }

        // The category label opens that category's post list in the post's language.
        Holder.txtDesignation.setOnClickListener {
            val intent = Intent(activity, CategoryPostListActivity::class.java)
            intent.putExtra("cateName", contentList.get(position).cat_name)
            intent.putExtra("cateId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }

        // The expert badge follows is_expert and is set both ways so a reused row never keeps the
        // previous state.
        if (contentList.get(position).is_expert)
        {
            Holder.ivExpertIdicator.visibility=View.VISIBLE
        }
        else
        {
            Holder.ivExpertIdicator.visibility=View.GONE
        }

        // Link preview. The view is hidden first so a reused row never shows a stale card. The
        // library's own click handling is turned off so only the handler set below runs.
        try {
            Holder.richLinkView.setDefaultClickListener(false)
            val extractLinksList: Array<String> = extractLinks(contentList.get(position).text)
            Holder.richLinkView.visibility = View.GONE

            // Only the first match is previewed. A first match without "http", such as a bare host
            // name found by WEB_URL, gets no preview.
            if (extractLinksList.size > 0) {
                if (extractLinksList[0].contains("http")) {
                    // RichPreview reports asynchronously. Each callback switches to the UI thread
                    // before touching views.
                    RichPreview(object : ResponseListener {
                        override fun onData(metaData: MetaData) {
                            activity.runOnUiThread {
                                // An empty url in the returned metadata counts as no usable
                                // preview.
                                if (metaData.url == "") {
                                    Holder.richLinkView.visibility = View.GONE
                                } else {
                                    Holder.richLinkView.visibility = View.VISIBLE
                                    Holder.richLinkView.setLinkFromMeta(metaData)
                                    // A tap on the card opens the first extracted link in whatever
                                    // app handles ACTION_VIEW for it.
                                    Holder.richLinkView.setClickListener { view, data ->
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extractLinksList[0]))
                                        activity.startActivity(intent)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Exception) {
                            activity.runOnUiThread { Holder.richLinkView.visibility = View.GONE }
                        }
                    }).getPreview(extractLinksList[0])
                } else {
                    activity.runOnUiThread { Holder.richLinkView.visibility = View.GONE }
                }
            }
        } catch (e: Exception) {
            // Failures while extracting links or starting the preview, for example null text
            // making the matcher throw, just hide the card.
            activity.runOnUiThread { Holder.richLinkView.visibility = View.GONE }
        }
    }

    override fun getItemCount(): Int {
        // Row count is the list size, so an empty list shows no rows.
        return contentList.size
    }

    override fun getItemId(position: Int): Long {
        // Item ids are the positions themselves, so they follow the row rather than the post.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type. RecyclerView pools holders by type, so a holder is
        // reused only for the same position.
        return position
    }

    /**
     * Open base type the adapter is declared over; the rows themselves all use the subclass.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holds every view of row_post, looked up once. A missing id or a view of a different widget
     * type makes construction throw at the cast.
     */
    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var ivPostUserImage: CircleImageView
        internal var llHeaderView: LinearLayout
        internal var ivLike: AppCompatImageView
        internal var txtExpertName: AppCompatTextView
        internal var txtPostDate: AppCompatTextView
        internal var txtDesignation: AppCompatTextView
        internal var txtPostDescription: AppCompatTextView
        internal var post_image: AppCompatImageView
        internal var llAttempt: LinearLayout
        internal var txtLikes: AppCompatTextView
        internal var txtComments: AppCompatTextView
        internal var llLike: LinearLayout
        internal var llComments: LinearLayout
        internal var llShare: LinearLayout
        internal var rdMCQ: RadioGroup
        internal var rdbtnOptionOne: RadioButton
        internal var rdbtnOptionTwo: RadioButton
        internal var rdbtnOptionThree: RadioButton
        internal var llAudio: LinearLayout
        internal var rdbtnOptionFour: RadioButton
        internal var ivPlay: AppCompatImageView
        internal var ivPause: AppCompatImageView
        internal var txtDuration: AppCompatTextView
        internal var acptSeekBar: AppCompatSeekBar
        internal var llPollOptions: LinearLayout
        internal var txtOptionOne: AppCompatTextView
        internal var txtOptionTwo: AppCompatTextView
        internal var txtOptionThree: AppCompatTextView
        internal var txtOptionFour: AppCompatTextView
        internal var txtUserLetter: AppCompatTextView
        internal var llEditDelete: AppCompatImageView
        internal var ivExpertIdicator: AppCompatImageView
        internal var richLinkView: RichLinkView
        internal var txtLikeCount: AppCompatTextView
        internal var txtCommentCount: AppCompatTextView
        internal var txtTotalViews: AppCompatTextView

        init {
            ivPostUserImage = itemView.findViewById<View>(R.id.ivPostUserImage) as CircleImageView
            txtExpertName = itemView.findViewById<View>(R.id.txtExpertName) as AppCompatTextView
            llHeaderView = itemView.findViewById<View>(R.id.llHeaderView) as LinearLayout
            ivLike = itemView.findViewById<View>(R.id.ivLike) as AppCompatImageView
            txtPostDate = itemView.findViewById<View>(R.id.txtPostDate) as AppCompatTextView
            txtDesignation = itemView.findViewById<View>(R.id.txtDesignation) as AppCompatTextView
            txtPostDescription = itemView.findViewById<View>(R.id.txtPostDescription) as AppCompatTextView
            post_image = itemView.findViewById<View>(R.id.post_image) as AppCompatImageView
            llAttempt = itemView.findViewById<View>(R.id.llAttempt) as LinearLayout
            txtLikes = itemView.findViewById<View>(R.id.txtLikes) as AppCompatTextView
            txtComments = itemView.findViewById<View>(R.id.txtComments) as AppCompatTextView
            llLike = itemView.findViewById<View>(R.id.llLike) as LinearLayout
            llComments = itemView.findViewById<View>(R.id.llComments) as LinearLayout
            llShare = itemView.findViewById<View>(R.id.llShare) as LinearLayout
            rdMCQ = itemView.findViewById<View>(R.id.rdMCQ) as RadioGroup
            rdbtnOptionOne = itemView.findViewById<View>(R.id.rdbtnOptionOne) as RadioButton
            rdbtnOptionTwo = itemView.findViewById<View>(R.id.rdbtnOptionTwo) as RadioButton
            rdbtnOptionThree = itemView.findViewById<View>(R.id.rdbtnOptionThree) as RadioButton
            rdbtnOptionFour = itemView.findViewById<View>(R.id.rdbtnOptionFour) as RadioButton
            llAudio = itemView.findViewById<View>(R.id.llAudio) as LinearLayout
            ivPlay = itemView.findViewById<View>(R.id.ivPlay) as AppCompatImageView
            ivPause = itemView.findViewById<View>(R.id.ivPause) as AppCompatImageView
            txtDuration = itemView.findViewById<View>(R.id.txtDuration) as AppCompatTextView
            acptSeekBar = itemView.findViewById<View>(R.id.acptSeekBar) as AppCompatSeekBar
            llPollOptions = itemView.findViewById<View>(R.id.llPollOptions) as LinearLayout
            txtOptionOne = itemView.findViewById<View>(R.id.txtOptionOne) as AppCompatTextView
            txtOptionTwo = itemView.findViewById<View>(R.id.txtOptionTwo) as AppCompatTextView
            txtOptionThree = itemView.findViewById<View>(R.id.txtOptionThree) as AppCompatTextView
            txtOptionFour = itemView.findViewById<View>(R.id.txtOptionFour) as AppCompatTextView
            txtUserLetter = itemView.findViewById<View>(R.id.txtUserLetter) as AppCompatTextView
            llEditDelete = itemView.findViewById<View>(R.id.llEditDelete) as AppCompatImageView
            ivExpertIdicator = itemView.findViewById<View>(R.id.ivExpertIdicator) as AppCompatImageView
            richLinkView = itemView.findViewById<View>(R.id.richLinkView) as RichLinkView
            txtLikeCount = itemView.findViewById<View>(R.id.txtLikeCount) as AppCompatTextView
            txtCommentCount = itemView.findViewById<View>(R.id.txtCommentCount) as AppCompatTextView
            txtTotalViews = itemView.findViewById<View>(R.id.txtTotalViews) as AppCompatTextView
        }
    }

    /**
     * Collects every substring that Patterns.WEB_URL matches, in text order. Text with no matches
     * gives an empty array, and null text makes the matcher throw, which the caller catches.
     */
    fun extractLinks(text: String?): Array<String> {
        val links: MutableList<String> = ArrayList()
        val matcher: Matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            links.add(url)
        }
        return links.toTypedArray()
    }

    /**
     * Writes the bitmap into an images folder under the Facebook SDK cache directory and returns a
     * content URI for it.
     */
    fun getBitmapFromView(bitmap: Bitmap): Uri? {
        // The fixed file name below means each share overwrites the previous image.
        val file = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            // The result of mkdirs is not checked; an existing folder is fine, and a failed create
            // surfaces as an exception when the file is opened.
            file.mkdirs()
            val file = File(file, "shared_image.jpeg")
            // JPEG at quality 90. use closes the stream even if compress throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
            }
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws and the catch below runs.
            uri = FileProvider.getUriForFile(activity, "com.pelnerex.provider", file)

        } catch (e: java.lang.Exception) {
            // On any failure the message is toasted and null is returned, which leaves the share
            // intent without a stream.
            Toast.makeText(activity, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then formats it as "MMM dd,yyyy"
     * in the device's time zone and default locale. A time late in the UTC day can therefore show
     * the next calendar day in zones ahead of UTC. Input without milliseconds or in any other
     * shape fails to parse and gives "00-00-0000".
     */
    private fun getDate(ourDate: String): String {
        var ourDate = ourDate
        try {
            val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inFormat.timeZone = TimeZone.getTimeZone("UTC")
            // parse throws on bad input rather than returning null, so the !! only guards the
            // nullable signature.
            val date: Date = inFormat.parse(ourDate)!!
            val outFormat = SimpleDateFormat("MMM dd,yyyy")
            outFormat.timeZone = TimeZone.getDefault()
            ourDate = outFormat.format(date)
        } catch (e: java.lang.Exception) {
            ourDate = "00-00-0000"
        }
        return ourDate
    }
}
