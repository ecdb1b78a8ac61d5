/*
 * Shows forum categories as tag-style cards with a single highlighted selection. The adapter holds
 * the selected index itself, starting at the first row, and recolours each row when it is bound. A
 * tap updates that index, rebinds every row, and then tells the listener the tapped position.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.forums.ForumCategoryDataResponse

class CategoryListAdapter(
    var activity: Activity, var contentList: List<ForumCategoryDataResponse>,
    var customClickListener: CustomClickListener,
) :
    RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    /**
     * Index of the highlighted card. At 0, the first category shows as selected even before any
     * tap; on an empty list no row is bound, so it has no effect.
     */
    var selectedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_tag_list, parent, false)
        return LearningBucketHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as LearningBucketHolder

        if (selectedPosition == position) {
            holder.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
            holder.txtTagName.setTextColor(activity.resources.getColor(R.color.language_curry_white))
        } else {
            holder.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_white))
            holder.txtTagName.setTextColor(activity.resources.getColor(R.color.language_curry_black))
        }
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // Rebinding all rows lets the previously highlighted card return to white. For
            // example, with three rows and selection 0, tapping row 2 sets the selection to 2, and
            // the rebind repaints row 0 white and row 2 blue.
            notifyDataSetChanged()
            customClickListener.onItemClick(position)
        }
        holder.txtTagName.text = contentList[position].name
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var txtTagName: AppCompatTextView = v.findViewById(R.id.txtTagName)
        internal var cardMain: CardView = v.findViewById(R.id.cardMain)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
