/*
 * Binds each forum comment to a row_comments row, showing the author's photo or coloured initials,
 * the author's name, a local date, the comment as plain text and a rich preview of the first web
 * link it contains. onBindViewHolder does all the per-row work, calling extractLinks to find URLs
 * and getDate to reformat the timestamp. Edit, delete and block actions are not handled here: taps
 * go to the CommentCustomClickListener with the row position and the tapped view's id. Link
 * previews load asynchronously through RichPreview, and their results are posted back with
 * activity.runOnUiThread before any view is touched.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.interfaces.CommentCustomClickListener
import com.pelnerex.model.forums.ForumPostDataResponse
import de.hdodenhof.circleimageview.CircleImageView
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichLinkView
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Matcher

/**
 * The activity is used both as the Glide context and to post preview results to the UI thread.
 * contentList is read by position on every bind.
 */
class CommentAdapter(
    var activity: Activity,
    var contentList: List<ForumPostDataResponse.MetaDetails.Comments>,
    var onCustomClickListener: CommentCustomClickListener
) :
    RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    /**
     * Holds position % 4 during a bind. It is reassigned before every use, so the initials colour
     * depends only on the position.
     */
    var selectedPostion: Int? = 0

    /**
     * Every row uses the same layout and holder type, whatever view type is requested.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh: ViewHolder
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_comments, parent, false)
        vh = ChapterBucketHolder(v)
        return vh
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topicHolder = holder as ChapterBucketHolder
        // An empty pic string means there is no photo, so initials are shown instead. Any other
        // value is handed to Glide, which shows forum_placeholder while loading and if the load
        // fails.
        if (contentList[position].pic == "") {
            topicHolder.ivCommentUserImage.visibility = View.GONE
            topicHolder.txtUserLetter.visibility = View.VISIBLE
            // Initials: first letter of every word in the user name
            val str =
                contentList[position].user_name.split(" ").mapNotNull { it.firstOrNull()?.toString() }
                    .joinToString("")
            topicHolder.txtUserLetter.text = str
        } else {
            topicHolder.ivCommentUserImage.visibility = View.VISIBLE
            topicHolder.txtUserLetter.visibility = View.GONE
            Glide.with(activity)
                .load(contentList[position].pic)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.forum_placeholder)
                        .error(R.drawable.forum_placeholder)
                )
                .into(topicHolder.ivCommentUserImage)
        }

        // These are two independent flags: is_can_edit controls ivDelete and can_be_block controls
        // llEditDelete, so a row can show both, either or neither.
        if (contentList[position].is_can_edit)
            holder.ivDelete.visibility = View.VISIBLE
        else
            holder.ivDelete.visibility = View.GONE

        if (contentList[position].can_be_block)
            holder.llEditDelete.visibility = View.VISIBLE
        else
            holder.llEditDelete.visibility = View.GONE

        // Both listeners report the position captured at bind time plus the view id. The receiver
        // tells the two actions apart by that id.
        holder.llEditDelete.setOnClickListener(View.OnClickListener {
            onCustomClickListener.onItemClick(position, holder.llEditDelete.id) })

        holder.ivDelete.setOnClickListener(View.OnClickListener {
            onCustomClickListener.onItemClick(position, holder.ivDelete.id) })

        // Cycles the initials background through blue, yellow, sky blue and pink by position
        selectedPostion = position % 4
        // For example, position 6 gives 6 % 4 = 2, which fails the first two checks and matches
        // the third, so it gets sky blue. Position 3 falls through to pink.
        if (selectedPostion == null || selectedPostion != 0) {
            if (selectedPostion == null || selectedPostion != 1) {
                if (selectedPostion == null || selectedPostion != 2) {
                    topicHolder.txtUserLetter.setBackgroundDrawable(
                        activity.getResources().getDrawable(R.drawable.round_pink))
                    selectedPostion = 0
                } else {
                    topicHolder.txtUserLetter.setBackgroundDrawable(
                        activity.getResources().getDrawable(R.drawable.round_skyblue))
                    selectedPostion = selectedPostion!! + 1
                }
            } else {
                topicHolder.txtUserLetter.setBackgroundDrawable(
                    activity.getResources().getDrawable(R.drawable.round_yellow))
                selectedPostion = selectedPostion!! + 1
            }
        } else {
            topicHolder.txtUserLetter.setBackgroundDrawable(
                activity.getResources().getDrawable(R.drawable.round_blue))
            selectedPostion = selectedPostion!! + 1
        }
        topicHolder.txtPersonName.text = contentList[position].user_name
        topicHolder.txtTime.text = getDate(contentList[position].timestamp)
        // fromHtml(...).toString() drops all markup and spans, so only the plain text is
        // displayed. The mode flag is used only from API N onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            topicHolder.txtMessage.setText(
                Html.fromHtml(contentList[position].text, Html.FROM_HTML_MODE_LEGACY).toString()
            )
            topicHolder.txtMessage.setText(
                Html.fromHtml(contentList[position].text, Html.FROM_HTML_MODE_LEGACY).toString()
            )
        } else {
            topicHolder.txtMessage.setText(
                Html.fromHtml(contentList[position].text).toString()
            )
        }

        try {
            topicHolder.richLinkViewComments.setDefaultClickListener(false)
            // Links are taken from the raw text, including any HTML. Only the first match is
            // previewed. If no link is found, the preview's visibility is left as it already was.
            val arrayList = extractLinks(contentList[position].text)
            if (arrayList.isNotEmpty()) {
                // Patterns.WEB_URL also matches bare domains such as example.com. A first match
                // without "http" is not fetched, and the preview is hidden.
                if (arrayList[0].contains("http")) {
                    val richPreview = RichPreview(object : ResponseListener {
                        override fun onData(metaData: MetaData) {
                            activity.runOnUiThread {
                                // An empty URL in the metadata means there is nothing usable to
                                // show, so the preview is hidden.
                                if (metaData.url == "") {
                                    topicHolder.richLinkViewComments.visibility = View.GONE
                                } else {
                                    topicHolder.richLinkViewComments.visibility = View.VISIBLE
                                    topicHolder.richLinkViewComments.setLinkFromMeta(
                                        metaData
                                    );
                                    // The tap opens the first link extracted from the text,
                                    // ignoring the url argument passed in, through any app that
                                    // handles ACTION_VIEW.
                                    topicHolder.richLinkViewComments.setClickListener { view, url ->
                                        activity.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(arrayList[0])
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        override fun onError(e: Exception) {
                            activity.runOnUiThread {
                                topicHolder.richLinkViewComments.visibility = View.GONE
                            }
                        }
                    })
                    richPreview.getPreview(arrayList[0])
                } else {
                    activity.runOnUiThread{
                        topicHolder.richLinkViewComments.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            activity.runOnUiThread{
                topicHolder.richLinkViewComments.visibility = View.GONE
            }
        }
    }

    fun extractLinks(text: String?): Array<String> {
        val links: MutableList<String> = ArrayList()
        val m: Matcher = Patterns.WEB_URL.matcher(text)
        while (m.find()) {
            val url = m.group()
            links.add(url)
        }
        return links.toTypedArray()
    }

    /**
     * Expects an ISO timestamp with exactly three millisecond digits and a literal Z, read as UTC,
     * and formats it in the device's time zone as "MMM dd,yyyy". Near midnight UTC, the shown day
     * can therefore differ from the UTC day. A null value, or one missing the milliseconds, does
     * not parse, and the method falls back to "00-00-0000".
     */
    private fun getDate(ourDate: String?): String {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val value: Date = formatter.parse(ourDate)

            val dateFormatter = SimpleDateFormat("MMM dd,yyyy")
            dateFormatter.timeZone = TimeZone.getDefault()
            dateFormatter.format(value)
        } catch (e: java.lang.Exception) {
            "00-00-0000"
        }
    }

    /**
     * The id is simply the position, so it changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Open base type so that onCreateViewHolder can return the subclass below.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Looks up each child view once when the holder is created, so binding does no findViewById
     * calls.
     */
    class ChapterBucketHolder(v: View) :
        ViewHolder(v) {
        internal var txtMessage: AppCompatTextView = v.findViewById(R.id.txtMessage)
        internal var ivDelete: AppCompatImageView = v.findViewById(R.id.ivDelete)
        internal var llEditDelete: AppCompatImageView = v.findViewById(R.id.llEditDelete)
        internal var ivCommentUserImage: CircleImageView = v.findViewById(R.id.ivCommentUserImage)
        internal var txtTime: AppCompatTextView = v.findViewById(R.id.txtTime)
        internal var txtPersonName: AppCompatTextView = v.findViewById(R.id.txtPersonName)
        internal var txtUserLetter: AppCompatTextView = v.findViewById(R.id.txtUserLetter)
        internal var richLinkViewComments: RichLinkView = v.findViewById(R.id.richLinkViewComments)
    }
}
