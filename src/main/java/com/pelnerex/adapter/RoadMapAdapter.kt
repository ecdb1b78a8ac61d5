/*
 * Shows course levels in a RecyclerView as cards with a name, a banner, a question count, two
 * plain-text descriptions, a lock icon and a Start, Continue or Locked button. onCreateViewHolder
 * inflates one row layout into a ChapterBucketHolder, and onBindViewHolder fills that holder from
 * levels[position]. Lock visibility is worked out again from AppPref subscription and unlock
 * values on every bind. The button state is set only while the item's isWanttoRead flag is true,
 * and the bind then clears that flag. The isActive field is shared by all binds, so the first
 * unfinished level bound gets Continue and any later ones get Locked.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.levelTask.FetchCourseLevelResponseData
import com.pelnerex.utils.AppPref

import java.util.ArrayList

class RoadMapAdapter(
    var activity: Activity,
    val levels: ArrayList<FetchCourseLevelResponseData>,
    val onCustomClickListener: CustomClickListener
) :
    RecyclerView.Adapter<RoadMapAdapter.ViewHolder>() {
    /**
     * Becomes true once a row has been given the Continue state and is never reset in this
     * adapter, so at most one row per adapter instance gets Continue.
     */
    var isActive: Boolean = false
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtLevelName: AppCompatTextView = v.findViewById(R.id.txtLevelName)
        internal var ivBannerImage: AppCompatImageView = v.findViewById(R.id.ivBannerImage)
        internal var txtLevelQuestionCount: AppCompatTextView = v.findViewById(R.id.txtLevelQuestionCount)
        internal var txtCourseMapDescription: AppCompatTextView = v.findViewById(R.id.txtCourseMapDescription)
        internal var txtDescription: AppCompatTextView = v.findViewById(R.id.txtDescription)
        internal var txtCardText: AppCompatButton = v.findViewById(R.id.txtCardText)
        internal var card_Submit: CardView = v.findViewById(R.id.card_Submit)
        internal var ivLock: AppCompatImageView = v.findViewById(R.id.ivLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_row_roradmap, parent, false)
        return ChapterBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a ChapterBucketHolder, so this cast holds.
        val holder = holder as ChapterBucketHolder

        val continentList = levels[position]
        holder.txtLevelName.text = continentList.name
        Glide.with(activity)
            .load("https://content-cdn.example/" + continentList.image)
            .into(holder.ivBannerImage)

        holder.txtLevelQuestionCount.text = continentList.level_question_count

        // Below Android N the descriptions are parsed with the legacy fromHtml overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Calling toString on the fromHtml result keeps only the text, so tags are dropped and
            // no styling reaches the view.
            holder.txtCourseMapDescription.text =
                Html.fromHtml(continentList.courseMapdesc, Html.FROM_HTML_MODE_LEGACY).toString()

            holder.txtDescription.text =
                Html.fromHtml(continentList.desc, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            @Suppress("DEPRECATION")
            holder.txtCourseMapDescription.text = Html.fromHtml(continentList.courseMapdesc).toString()

            @Suppress("DEPRECATION")
            holder.txtDescription.text = Html.fromHtml(continentList.desc).toString()
        }
        // The callback gets the position captured when this row was bound, and the listener is set
        // again on each bind.
        holder.card_Submit.setOnClickListener {
            onCustomClickListener.onItemClick(position)
        }

        // Without a level subscription no lock is shown. With one, full access also hides it, and
        // otherwise a row is open when its one-based index is within the unlocked count. For
        // example, with 3 unlocked, positions 0 to 2 are open and position 3 shows the lock.
        if (AppPref.getIsLevelSubscription()) {
            if (AppPref.getIsLevelCanAccess())
                holder.ivLock.visibility = View.GONE
            else {
                if (AppPref.getLevelsUnLocked().toInt() >= (position + 1)) {
                    holder.ivLock.visibility = View.GONE
                } else {
                    holder.ivLock.visibility = View.VISIBLE
                }
            }
        } else {
            holder.ivLock.visibility = View.GONE
        }

        // The button state is applied only on a bind where the flag is set, and clearing it here
        // makes later binds of the same item skip this block.
        if (continentList.isWanttoRead) {
            continentList.isWanttoRead = false
            // toBoolean gives true only for the text "true", in any letter case, so every other
            // value is treated as an unfinished level.
            if (continentList.level_completed.toBoolean()) {
                holder.card_Submit.setCardBackgroundColor(activity.resources.getColor(R.color.hindi))
                holder.txtCardText.isEnabled = true
                holder.card_Submit.isEnabled = true
                holder.txtCardText.text = "Start"
            } else {
                // Only the first unfinished level is offered as "Continue"
                if (!isActive) {
                    isActive = true
                    holder.card_Submit.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
                    holder.txtCardText.isEnabled = true
                    holder.card_Submit.isEnabled = true
                    holder.txtCardText.text = "Continue"
                } else {
                    holder.card_Submit.setCardBackgroundColor(activity.resources.getColor(R.color.gray_three))
                    holder.txtCardText.isEnabled = false
                    holder.card_Submit.isEnabled = false
                    holder.txtCardText.text = "Locked"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return levels.size
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only hands a pooled
     * holder back to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
