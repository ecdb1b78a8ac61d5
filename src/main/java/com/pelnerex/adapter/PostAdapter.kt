/*
 * Binds forum posts from contentList into row_post rows of a RecyclerView, with one
 * ChapterBucketHolder per row. Each bind reads the post at that position and sets the author
 * avatar or letter initials, the text, category, counts and date, and the image, audio or option
 * section chosen by postType and mimeType. It then wires click listeners. Most taps either open
 * another activity with the post's ids as extras or go to customClickListener with the position
 * and the tapped view, so liking, answering, audio playback and edit or delete are handled outside
 * this class. Sharing uses getBitmapFromView, the link preview uses extractLinks, and the shown
 * date comes from getDate.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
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
import java.util.TimeZone
import java.util.regex.Matcher

/**
 * The adapter keeps no copy of contentList. Most listeners capture the bound position and look the
 * post up when tapped, so if the list is replaced or reordered without the rows being rebound, a
 * tap acts on whatever post now sits at that index.
 */
class PostAdapter(var activity: Activity, var contentList: List<ForumPostDataResponse>, var customClickListener: PostCustomClickListener) : RecyclerView.Adapter<PostAdapter.ViewHolder>() {
    /**
     * Scratch value for the avatar colour cycle. Each bind overwrites it with position % 4 before
     * reading it, so nothing carries over from one row to the next.
     */
    var selectedPostion: Int? = 0
    /**
     * Uses the adapter position as the row id, so ids follow position rather than post identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView pools recycled holders
     * by view type, so a holder inflated for one position is reused only for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every view type inflates the same row_post layout. The holder is returned as the base
     * ViewHolder type and cast back in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_post, parent, false)
        return ChapterBucketHolder(v)
    }

    /**
     * Reads the current size of contentList directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Fills each section of the row on every bind and sets most visibilities both ways, because a
     * recycled holder still carries the state of its previous bind. Listeners set here replace the
     * earlier ones, since View.setOnClickListener keeps only one listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ChapterBucketHolder instances.
        val bucketHolder = holder as ChapterBucketHolder
        // The share row is shown only for a non-null, non-empty share_text. Null and "" both hide
        // it.
        if (contentList.get(position).share_text != null) {
            if (contentList.get(position).share_text!!.length > 0) {
                bucketHolder.llShare.setVisibility(View.VISIBLE)
            } else {
                bucketHolder.llShare.setVisibility(View.GONE)
            }
        } else {
            bucketHolder.llShare.setVisibility(View.GONE)
        }
        // On tap, a post with a non-empty url shares its image together with share_text. A post
        // whose url is empty shares share_text alone as plain text.
        bucketHolder.llShare.setOnClickListener {
            if (contentList.get(position).url.length > 0) {
                // Glide fetches the media as a Bitmap, with url appended to the media host as a
                // path. Sharing starts only once the bitmap is ready, so nothing happens if the
                // load never completes.
                Glide.with(activity).asBitmap().load("https://forum-media.example" + contentList.get(position).url).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // getBitmapFromView catches its own failures and returns null, and the
                        // intent is then sent with that value as the stream. Any other exception
                        // while building or starting the chooser is caught here and dropped
                        // without feedback.
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(Intent.EXTRA_TEXT, contentList.get(position).share_text)
                            // The read grant lets the receiving app open the content URI that
                            // getBitmapFromView gets from the FileProvider.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(Intent.EXTRA_STREAM, getBitmapFromView(resource))
                            intent.setType("image/*")
                            activity.startActivity(Intent.createChooser(intent, "Share Content"))
                        } catch (e: Exception) {
                        }
                    }
                })
            } else {
                // Text-only shares start ACTION_SEND directly, without the chooser used for image
                // shares.
                val sendIntent: Intent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, contentList.get(position).share_text)
                sendIntent.setType("text/plain")
                activity.startActivity(sendIntent)
            }

        }

        // The expert badge follows is_expert on every bind.
        if (contentList.get(position).is_expert) {
            bucketHolder.ivExpertIdicator.setVisibility(View.VISIBLE)
        } else {
            bucketHolder.ivExpertIdicator.setVisibility(View.GONE)
        }
        // FROM_HTML_MODE_LEGACY needs API 24. Below that, the older fromHtml overload is used.
        // toString() drops the spans, so
        // markup is shown as plain text without links or styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bucketHolder.txtPostDescription.setText(Html.fromHtml(contentList.get(position).text, Html.FROM_HTML_MODE_LEGACY).toString());
            bucketHolder.txtPostDescription.setText(Html.fromHtml(contentList.get(position).text, Html.FROM_HTML_MODE_LEGACY).toString());
        } else {
            bucketHolder.txtPostDescription.setText(Html.fromHtml(contentList.get(position).text).toString())
        }
        // The edit or delete control reports only the position and itself to customClickListener.
        // Both extra view slots are null.
        bucketHolder.llEditDelete.setOnClickListener {
            customClickListener.onItemClick(position, bucketHolder.llEditDelete, null, null)
        }
        // The like icon shows is_liked as delivered in the data. The llLike listener below does
        // not change it here, so the icon only updates after the list is refreshed and the row is
        // rebound.
        if (contentList.get(position).is_liked) {
            bucketHolder.ivLike.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_fill_new))
        } else {
            bucketHolder.ivLike.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_new_border))
        }

        // The category name shown here is also the tap target that opens that category's post
        // list.
        bucketHolder.txtDesignation.setText(contentList.get(position).cat_name)
        // postType picks the section. "1" is a media post whose mimeType selects the image ("1"),
        // the audio player ("2") or nothing. "2" and any other value show the radio group with its
        // options. Every branch hides llAttempt and llPollOptions.
        if (contentList.get(position).postType.equals("1")) {
            if (contentList.get(position).mimeType.equals("1")) {
                // Only the image is shown. Glide loads url from the media host and shows
                // forum_placeholder while loading and on error.
                bucketHolder.post_image.setVisibility(View.VISIBLE)
                bucketHolder.llAudio.setVisibility(View.GONE)
                bucketHolder.llAttempt.setVisibility(View.GONE)
                bucketHolder.llPollOptions.setVisibility(View.GONE)
                bucketHolder.rdMCQ.setVisibility(View.GONE)
                Glide.with(activity)
                    .load("https://forum-media.example" + contentList.get(position).url)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.forum_placeholder)
                            .error(R.drawable.forum_placeholder)
                    )
                    .into(bucketHolder.post_image)
            } else if (contentList.get(position).mimeType.equals("2")) {
                // Audio posts only reveal the player row. Playback is handed to
                // customClickListener through the play and pause buttons wired below.
                bucketHolder.post_image.setVisibility(View.GONE)
                bucketHolder.llAudio.setVisibility(View.VISIBLE)
                bucketHolder.llAttempt.setVisibility(View.GONE)
                bucketHolder.llPollOptions.setVisibility(View.GONE)
                bucketHolder.rdMCQ.setVisibility(View.GONE)
            } else {
                // Any other mimeType shows no media and no options, leaving only the text.
                bucketHolder.post_image.setVisibility(View.GONE)
                bucketHolder.llAudio.setVisibility(View.GONE)
                bucketHolder.llAttempt.setVisibility(View.GONE)
                bucketHolder.llPollOptions.setVisibility(View.GONE)
                bucketHolder.rdMCQ.setVisibility(View.GONE)
            }
        } else if (contentList.get(position).postType.equals("2")) {
            // Each option's radio button is shown only when its text is non-blank after trimming.
            // For example, a post with two filled options shows two buttons. Text is set only on
            // the buttons that are shown.
            bucketHolder.post_image.setVisibility(View.GONE)
            bucketHolder.llAudio.setVisibility(View.GONE)
            bucketHolder.llAttempt.setVisibility(View.GONE)
            bucketHolder.llPollOptions.setVisibility(View.GONE)
            bucketHolder.rdMCQ.setVisibility(View.VISIBLE)
            if (contentList.get(position).option1.trim().equals("")) {
                bucketHolder.rdbtnOptionOne.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionOne.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionOne.setText(contentList.get(position).option1)
            }
            if (contentList.get(position).option2.trim().equals("")) {
                bucketHolder.rdbtnOptionTwo.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionTwo.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionTwo.setText(contentList.get(position).option2)
            }
            if (contentList.get(position).option3.trim().equals("")) {
                bucketHolder.rdbtnOptionThree.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionThree.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionThree.setText(contentList.get(position).option3)
            }
            if (contentList.get(position).option4.trim().equals("")) {
                bucketHolder.rdbtnOptionFour.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionFour.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionFour.setText(contentList.get(position).option4)
            }
        } else {
            // Uses the same option layout as postType "2". Types such as "3" differ only in how
            // answers are coloured further down.
            bucketHolder.post_image.setVisibility(View.GONE)
            bucketHolder.llAudio.setVisibility(View.GONE)
            bucketHolder.llAttempt.setVisibility(View.GONE)
            bucketHolder.llPollOptions.setVisibility(View.GONE)
            bucketHolder.rdMCQ.setVisibility(View.VISIBLE)
            if (contentList.get(position).option1.trim().equals("")) {
                bucketHolder.rdbtnOptionOne.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionOne.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionOne.setText(contentList.get(position).option1)
            }
            if (contentList.get(position).option2.trim().equals("")) {
                bucketHolder.rdbtnOptionTwo.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionTwo.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionTwo.setText(contentList.get(position).option2)
            }
            if (contentList.get(position).option3.trim().equals("")) {
                bucketHolder.rdbtnOptionThree.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionThree.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionThree.setText(contentList.get(position).option3)
            }
            if (contentList.get(position).option4.trim().equals("")) {
                bucketHolder.rdbtnOptionFour.setVisibility(View.GONE)
            } else {
                bucketHolder.rdbtnOptionFour.setVisibility(View.VISIBLE)
                bucketHolder.rdbtnOptionFour.setText(contentList.get(position).option4)
            }
        }
        // Play swaps to the pause button and passes the tapped button first, its counterpart
        // second and the seek bar third. The listener can therefore tell play from pause by the
        // second argument and drive progress on this row's seek bar.
        bucketHolder.ivPlay.setOnClickListener { view ->
            holder.ivPlay.setVisibility(View.GONE)
            holder.ivPause.setVisibility(View.VISIBLE)
            customClickListener.onItemClick(position, holder.ivPlay, holder.ivPause, holder.acptSeekBar)
        }
        // An empty pic falls back to a letter avatar built from userName. An empty userName shows
        // "A" and the name "Admin".
        if (contentList.get(position).pic.equals("")) {
            bucketHolder.ivPostUserImage.setVisibility(View.GONE)
            bucketHolder.txtUserLetter.setVisibility(View.VISIBLE)
            if (contentList.get(position).userName.equals("")) {
                bucketHolder.txtUserLetter.setText("A")
                bucketHolder.txtExpertName.setText("Admin")
            } else {
                bucketHolder.txtExpertName.setText(contentList.get(position).userName)
                val parts = contentList.get(position).userName.split(' ')
                // Initials are the first character of each space-separated word, e.g. "Alpha Beta
                // Gamma" gives "ABG". Runs of spaces produce empty words, which are skipped. If no
                // word remains, the initials are empty.
                var userLetter = parts.mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
                bucketHolder.txtUserLetter.setText(userLetter)
            }
        } else {
            // With a pic, the URL is loaded as given, without the media host prefix, and uses the
            // same placeholder while loading and on error.
            bucketHolder.txtExpertName.setText(contentList.get(position).userName)
            bucketHolder.ivPostUserImage.setVisibility(View.VISIBLE)
            bucketHolder.txtUserLetter.setVisibility(View.GONE)
            Glide.with(activity)
                .load(contentList.get(position).pic)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.forum_placeholder)
                        .error(R.drawable.forum_placeholder)
                )
                .into(bucketHolder.ivPostUserImage)
        }
        // Cycle the letter avatar background through four colours by position
        selectedPostion = position % 4
        // Example: position 6 gives 6 % 4 = 2, so the sky blue branch runs. The value left in
        // selectedPostion after this block is not read again during the bind.
        if (selectedPostion == null || selectedPostion != 0) {
            if (selectedPostion != null && selectedPostion == 1) {
                bucketHolder.txtUserLetter.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.round_yellow))
                selectedPostion = selectedPostion!! + 1
            } else if (selectedPostion != null && selectedPostion == 2) {
                bucketHolder.txtUserLetter.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.round_skyblue))
                selectedPostion = selectedPostion!! + 1
            } else {
                bucketHolder.txtUserLetter.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.round_pink))
                selectedPostion = 0
            }
        } else {
            // Positions 0 to 3 get blue, yellow, sky blue and pink, and then the cycle repeats,
            // as on the post's detail screen, so a rebound row keeps its colour.
            bucketHolder.txtUserLetter.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.round_blue))
            selectedPostion = selectedPostion!! + 1
        }
        // Pause reverses the swap. It passes the pause button first and play as the counterpart,
        // in the same argument order as the play listener.
        bucketHolder.ivPause.setOnClickListener { view ->
            bucketHolder.ivPlay.setVisibility(View.VISIBLE)
            bucketHolder.ivPause.setVisibility(View.GONE)
            customClickListener.onItemClick(position, bucketHolder.ivPause, bucketHolder.ivPlay, bucketHolder.acptSeekBar)
        }
        // total_likes is a numeric string, and 0 and 1 take the singular: "1" gives "1 Like", "0"
        // gives "0 Like" and "5" gives "5 Likes". It must parse as an integer, because toInt
        // throws otherwise.
        if (contentList.get(position).meta_details.total_likes.toInt() <= 1) {
            bucketHolder.txtLikes.setText(contentList.get(position).meta_details.total_likes + " Like")
        } else {
            bucketHolder.txtLikes.setText(contentList.get(position).meta_details.total_likes + " Likes")
        }
        // The bare counts go into their own views. total_views appears only here, without a
        // pluralised label.
        bucketHolder.txtLikeCount.setText(contentList.get(position).meta_details.total_likes)
        bucketHolder.txtCommentCount.setText(contentList.get(position).meta_details.total_comments)
        bucketHolder.txtTotalViews.setText(contentList.get(position).meta_details.total_views)
        // Comments follow the same rule as likes: "1" gives "1 Comment" and "3" gives "3
        // Comments".
        if (contentList.get(position).meta_details.total_comments.toInt() <= 1) {
            bucketHolder.txtComments.setText(contentList.get(position).meta_details.total_comments + " Comment")
        } else {
            bucketHolder.txtComments.setText(contentList.get(position).meta_details.total_comments + " Comments")
        }
        // getDate turns the server timestamp into a local display date, or into "00-00-0000" if
        // the timestamp cannot be parsed.
        bucketHolder.txtPostDate.setText(getDate(contentList.get(position).timestamp))
        // Liking is left entirely to customClickListener. The row shows the new state only on a
        // later rebind.
        bucketHolder.llLike.setOnClickListener {
            customClickListener.onItemClick(position, bucketHolder.llLike, null, null)
        }
        // Once a type "2" post has a non-empty selected_option, the buttons are locked and each
        // option gets its mcq_details value in parentheses. For example, option1 "Red" with
        // mcq_details.option1 "12" shows "Red (12)". The correct option is coloured green first,
        // then the user's pick is checked and coloured green or red.
        if (contentList.get(position).postType.equals("2") && contentList.get(position).mcq_details != null && !contentList.get(position).mcq_details.selected_option.equals("")) {
            bucketHolder.rdbtnOptionOne.setEnabled(false)
            bucketHolder.rdbtnOptionTwo.setEnabled(false)
            bucketHolder.rdbtnOptionThree.setEnabled(false)
            bucketHolder.rdbtnOptionFour.setEnabled(false)
            bucketHolder.rdbtnOptionOne.setText(contentList.get(position).option1 + " (" + contentList.get(position).mcq_details.option1 + ")")
            bucketHolder.rdbtnOptionTwo.setText(contentList.get(position).option2 + " (" + contentList.get(position).mcq_details.option2 + ")")
            bucketHolder.rdbtnOptionThree.setText(contentList.get(position).option3 + " (" + contentList.get(position).mcq_details.option3 + ")")
            bucketHolder.rdbtnOptionFour.setText(contentList.get(position).option4 + " (" + contentList.get(position).mcq_details.option4 + ")")

            // Only "option1" to "option4" are recognised. Any other optionCorrectKey leaves all
            // four options in their current colour.
            if (contentList.get(position).optionCorrectKey.equals("option1")) {
                bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).optionCorrectKey.equals("option2")) {
                bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).optionCorrectKey.equals("option3")) {
                bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).optionCorrectKey.equals("option4")) {
                bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.right_green))
            }

            // A correct pick is set green twice and ends green. A wrong pick ends red, while the
            // correct option stays green from the step above.
            if (contentList.get(position).mcq_details.selected_option.equals("option1")) {
                bucketHolder.rdbtnOptionOne.setChecked(true)
                if (contentList.get(position).optionCorrectKey.equals("option1")) {
                    bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            } else if (contentList.get(position).mcq_details.selected_option.equals("option2")) {
                bucketHolder.rdbtnOptionTwo.setChecked(true)
                if (contentList.get(position).optionCorrectKey.equals("option2")) {
                    bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            } else if (contentList.get(position).mcq_details.selected_option.equals("option3")) {
                bucketHolder.rdbtnOptionThree.setChecked(true)
                if (contentList.get(position).optionCorrectKey.equals("option3")) {
                    bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            } else if (contentList.get(position).mcq_details.selected_option.equals("option4")) {
                bucketHolder.rdbtnOptionFour.setChecked(true)
                if (contentList.get(position).optionCorrectKey.equals("option4")) {
                    bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            }
        }
        // Type "3" posts are never compared with optionCorrectKey here. After a pick, the buttons
        // are locked with the same parenthesised values, and only the chosen option is checked and
        // coloured green.
        if (contentList.get(position).postType.equals("3") && contentList.get(position).mcq_details != null && !contentList.get(position).mcq_details.selected_option.equals("")) {
            bucketHolder.rdbtnOptionOne.setEnabled(false)
            bucketHolder.rdbtnOptionTwo.setEnabled(false)
            bucketHolder.rdbtnOptionThree.setEnabled(false)
            bucketHolder.rdbtnOptionFour.setEnabled(false)
            bucketHolder.rdbtnOptionOne.setText(contentList.get(position).option1 + " (" + contentList.get(position).mcq_details.option1 + ")")
            bucketHolder.rdbtnOptionTwo.setText(contentList.get(position).option2 + " (" + contentList.get(position).mcq_details.option2 + ")")
            bucketHolder.rdbtnOptionThree.setText(contentList.get(position).option3 + " (" + contentList.get(position).mcq_details.option3 + ")")
            bucketHolder.rdbtnOptionFour.setText(contentList.get(position).option4 + " (" + contentList.get(position).mcq_details.option4 + ")")
            if (contentList.get(position).mcq_details.selected_option.equals("option1")) {
                bucketHolder.rdbtnOptionOne.setChecked(true)
                bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).mcq_details.selected_option.equals("option2")) {
                bucketHolder.rdbtnOptionTwo.setChecked(true)
                bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).mcq_details.selected_option.equals("option3")) {
                bucketHolder.rdbtnOptionThree.setChecked(true)
                bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else if (contentList.get(position).mcq_details.selected_option.equals("option4")) {
                bucketHolder.rdbtnOptionFour.setChecked(true)
                bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.right_green))
            }
        }
        // A tap colours the option at once: green for type "3", otherwise green or red by
        // comparison with optionCorrectKey. It then reports the position and button so the answer
        // is recorded elsewhere. After a recorded answer the buttons are disabled and take no
        // clicks.
        bucketHolder.rdbtnOptionOne.setOnClickListener {
            if (contentList.get(position).postType.equals("3")) {
                bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else {
                if (contentList.get(position).optionCorrectKey.equals("option1")) {
                    bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.right_green));
                } else {
                    bucketHolder.rdbtnOptionOne.setTextColor(activity.getResources().getColor(R.color.wrong_red));
                }
            }
            customClickListener.onItemClick(position, bucketHolder.rdbtnOptionOne, null, null)
        }
        // Same as option one, compared against "option2".
        bucketHolder.rdbtnOptionTwo.setOnClickListener {
            if (contentList.get(position).postType.equals("3")) {
                bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else {
                if (contentList.get(position).optionCorrectKey.equals("option2")) {
                    bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionTwo.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            }
            customClickListener.onItemClick(position, bucketHolder.rdbtnOptionTwo, null, null)
        }
        // Same as option one, compared against "option3".
        bucketHolder.rdbtnOptionThree.setOnClickListener {
            if (contentList.get(position).postType.equals("3")) {
                bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else {
                if (contentList.get(position).optionCorrectKey.equals("option3")) {
                    bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionThree.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            }
            customClickListener.onItemClick(position, bucketHolder.rdbtnOptionThree, null, null)
        }
        // Same as option one, compared against "option4".
        bucketHolder.rdbtnOptionFour.setOnClickListener {
            if (contentList.get(position).postType.equals("3")) {
                bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.right_green))
            } else {
                if (contentList.get(position).optionCorrectKey.equals("option4")) {
                    bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.right_green))
                } else {
                    bucketHolder.rdbtnOptionFour.setTextColor(activity.getResources().getColor(R.color.wrong_red))
                }
            }
            customClickListener.onItemClick(position, bucketHolder.rdbtnOptionFour, null, null)
        }
        // The text options report taps only while mcq_details is null, so a post that has details
        // ignores them.
        bucketHolder.txtOptionOne.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, bucketHolder.txtOptionOne, null, null)
            }
        }
        bucketHolder.txtOptionTwo.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, bucketHolder.txtOptionTwo, null, null)
            }
        }
        bucketHolder.txtOptionThree.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, bucketHolder.txtOptionThree, null, null)
            }
        }
        bucketHolder.txtOptionFour.setOnClickListener {
            if (contentList.get(position).mcq_details == null) {
                customClickListener.onItemClick(position, bucketHolder.txtOptionFour, null, null)
            }
        }
        // The header, the comment row and the comment label all open PostDetailActivity with the
        // same extras. selectedPositionColor carries the position so the detail screen can repeat
        // this row's avatar colour.
        bucketHolder.llHeaderView.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("selectedPositionColor", position)
            intent.putExtra("profilepic", contentList.get(position).pic)
            activity.startActivity(intent)
        }

        bucketHolder.llComments.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("profilepic", contentList.get(position).pic)
            intent.putExtra("selectedPositionColor", position)
            activity.startActivity(intent)
        }
        bucketHolder.txtComments.setOnClickListener {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("postId", contentList.get(position)._id)
            intent.putExtra("catId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            intent.putExtra("profilepic", contentList.get(position).pic)
            intent.putExtra("selectedPositionColor", position)
            activity.startActivity(intent)
        }
        // Both the letter avatar and the name open UserPostListActivity for the post's author. The
        // photo avatar gets no listener here.
        bucketHolder.txtUserLetter.setOnClickListener {
            val intent = Intent(activity, UserPostListActivity::class.java)
            intent.putExtra("userName", contentList.get(position).userName)
            intent.putExtra("userId", contentList.get(position).userId)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }
        bucketHolder.txtExpertName.setOnClickListener {
            val intent = Intent(activity, UserPostListActivity::class.java)
            intent.putExtra("userName", contentList.get(position).userName)
            intent.putExtra("userId", contentList.get(position).userId)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }
        // A category tap opens CategoryPostListActivity with cat_name and cat_id under the keys
        // "cateName" and "cateId".
        bucketHolder.txtDesignation.setOnClickListener {
            val intent = Intent(activity, CategoryPostListActivity::class.java)
            intent.putExtra("cateName", contentList.get(position).cat_name)
            intent.putExtra("cateId", contentList.get(position).cat_id)
            intent.putExtra("langId", contentList.get(position).language_id)
            activity.startActivity(intent)
        }

        // The preview uses only the first web URL found in the raw post text. Any exception while
        // extracting or requesting hides the preview.
        try {
            // Turning off the view's default click handling leaves the listener set below as the
            // only way a tap opens the link.
            bucketHolder.richLinkView.setDefaultClickListener(false)
            val extractLinksList = extractLinks(contentList.get(position).text)
            if (extractLinksList.size > 0) {
                // Patterns.WEB_URL also matches bare domains, so a first match without "http" gets
                // no preview and the card is hidden.
                if (extractLinksList[0].contains("http")) {
                    RichPreview(object : ResponseListener {
                        override fun onData(metaData: MetaData) {
                            // Each callback posts its view change with runOnUiThread, so the views
                            // are touched on the main thread.
                            activity.runOnUiThread {
                                // An empty URL in the metadata is treated as nothing to show, and
                                // the card is hidden. Otherwise the metadata fills the card, and a
                                // tap opens the extracted link, not the metadata URL, with
                                // ACTION_VIEW.
                                if (metaData.getUrl().equals("")) {
                                    bucketHolder.richLinkView.setVisibility(View.GONE)
                                } else {
                                    bucketHolder.richLinkView.setVisibility(View.VISIBLE)
                                    bucketHolder.richLinkView.setLinkFromMeta(metaData)
                                    bucketHolder.richLinkView.setClickListener { view, data ->
                                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(extractLinksList[0])))
                                    }
                                }
                            }
                        }

                        // A failed fetch hides the card.
                        override fun onError(e: Exception) {
                            activity.runOnUiThread {
                                bucketHolder.richLinkView.setVisibility(View.GONE)
                            }
                        }
                    }).getPreview(extractLinksList[0])
                } else {
                    activity.runOnUiThread {
                        bucketHolder.richLinkView.setVisibility(View.GONE)
                    }
                }
            }
        } catch (e: Exception) {
            activity.runOnUiThread {
                bucketHolder.richLinkView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to images/shared_image.jpeg under the cache
     * directory from FacebookSdk. It then returns a content URI for the file from FileProvider
     * under the "com.pelnerex.provider" authority. The same file name is used each time, so each
     * share overwrites the previous image. On any failure it shows the exception message in a long
     * toast and returns null.
     */
    fun getBitmapFromView(bitmap: Bitmap): Uri? {
        val imagesFolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            // mkdirs creates the folder on first use and does nothing if the folder already
            // exists.
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.jpeg")
            // use closes the stream even if compress or flush throws.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
            }
            // getUriForFile throws if the provider's configured paths do not cover this folder,
            // and that exception reaches the catch below.
            uri = FileProvider.getUriForFile(activity, "com.pelnerex.provider", file)
        } catch (e: Exception) {
            Toast.makeText(activity, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    /**
     * Looks up every row view once, when the holder is created, so binds reuse the references. A
     * missing id or a view of another type in row_post makes the cast throw here.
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
        internal var rdbtnOptionFour: RadioButton
        internal var llAudio: LinearLayout
        internal var ivPlay: AppCompatImageView
        internal var ivPause: AppCompatImageView
        internal var txtDuration: AppCompatTextView
        /**
         * Handed to customClickListener together with the play and pause buttons, so playback
         * progress can be shown on this row.
         */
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
            ivPostUserImage = v.findViewById<View>(R.id.ivPostUserImage) as CircleImageView
            llHeaderView = v.findViewById<View>(R.id.llHeaderView) as LinearLayout
            ivLike = v.findViewById<View>(R.id.ivLike) as AppCompatImageView
            txtExpertName = v.findViewById<View>(R.id.txtExpertName) as AppCompatTextView
            txtPostDate = v.findViewById<View>(R.id.txtPostDate) as AppCompatTextView
            txtDesignation = v.findViewById<View>(R.id.txtDesignation) as AppCompatTextView
            txtPostDescription = v.findViewById<View>(R.id.txtPostDescription) as AppCompatTextView
            post_image = v.findViewById<View>(R.id.post_image) as AppCompatImageView
            llAttempt = v.findViewById<View>(R.id.llAttempt) as LinearLayout
            txtLikes = v.findViewById<View>(R.id.txtLikes) as AppCompatTextView
            txtComments = v.findViewById<View>(R.id.txtComments) as AppCompatTextView
            llLike = v.findViewById<View>(R.id.llLike) as LinearLayout
            llComments = v.findViewById<View>(R.id.llComments) as LinearLayout
            llShare = v.findViewById<View>(R.id.llShare) as LinearLayout
            rdMCQ = v.findViewById<View>(R.id.rdMCQ) as RadioGroup
            rdbtnOptionOne = v.findViewById<View>(R.id.rdbtnOptionOne) as RadioButton
            rdbtnOptionTwo = v.findViewById<View>(R.id.rdbtnOptionTwo) as RadioButton
            rdbtnOptionThree = v.findViewById<View>(R.id.rdbtnOptionThree) as RadioButton
            rdbtnOptionFour = v.findViewById<View>(R.id.rdbtnOptionFour) as RadioButton
            llAudio = v.findViewById<View>(R.id.llAudio) as LinearLayout
            ivPlay = v.findViewById<View>(R.id.ivPlay) as AppCompatImageView
            ivPause = v.findViewById<View>(R.id.ivPause) as AppCompatImageView
            txtDuration = v.findViewById<View>(R.id.txtDuration) as AppCompatTextView
            acptSeekBar = v.findViewById<View>(R.id.acptSeekBar) as AppCompatSeekBar
            llPollOptions = v.findViewById<View>(R.id.llPollOptions) as LinearLayout
            txtOptionOne = v.findViewById<View>(R.id.txtOptionOne) as AppCompatTextView
            txtOptionTwo = v.findViewById<View>(R.id.txtOptionTwo) as AppCompatTextView
            txtOptionThree = v.findViewById<View>(R.id.txtOptionThree) as AppCompatTextView
            txtOptionFour = v.findViewById<View>(R.id.txtOptionFour) as AppCompatTextView
            txtUserLetter = v.findViewById<View>(R.id.txtUserLetter) as AppCompatTextView
            llEditDelete = v.findViewById<View>(R.id.llEditDelete) as AppCompatImageView
            ivExpertIdicator = v.findViewById<View>(R.id.ivExpertIdicator) as AppCompatImageView
            richLinkView = v.findViewById<View>(R.id.richLinkView) as RichLinkView
            txtLikeCount = v.findViewById<View>(R.id.txtLikeCount) as AppCompatTextView
            txtCommentCount = v.findViewById<View>(R.id.txtCommentCount) as AppCompatTextView
            txtTotalViews = v.findViewById<View>(R.id.txtTotalViews) as AppCompatTextView
        }
    }

    /**
     * Open base type, so the adapter can be declared over ViewHolder while it creates
     * ChapterBucketHolder instances.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Returns every match of Patterns.WEB_URL in order of appearance. For example, text with two
     * links gives a two-element array, and text with none gives an empty array.
     */
    fun extractLinks(text: String?): Array<String> {
        val links: MutableList<String> = ArrayList()
        val m: Matcher = Patterns.WEB_URL.matcher(text)
        while (m.find()) {
            val url: String = m.group()
            links.add(url)
        }
        return links.toTypedArray()
    }

    /**
     * Parses ourDate as a UTC timestamp in the exact form year-month-day, 'T',
     * hours:minutes:seconds.milliseconds, 'Z'. It then formats the result as abbreviated month,
     * day, a comma and year in the device's time zone. Because the zone changes, a time near
     * midnight UTC can show as the previous or next day. Input without the milliseconds, or in any
     * other form, fails to parse and yields "00-00-0000".
     */
    private fun getDate(ourDate: String): String {
        var formattedDate = "00-00-0000"
        try {
            // The 'Z' is matched as a literal character, so the time is read as UTC only because
            // of the zone set on the next line.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            df.setTimeZone(TimeZone.getTimeZone("UTC"))
            val convertedDate = df.parse(ourDate)
            val date = SimpleDateFormat("MMM dd,yyyy")
            date.setTimeZone(TimeZone.getDefault())
            formattedDate = date.format(convertedDate)
        } catch (e: Exception) {
            formattedDate = "00-00-0000"
        }
        return formattedDate
    }
}
