/*
 * Shows tags as a single-select list: the selected row gets a blue card with white text, and the
 * others get the reverse. Tapping a row records its position, rebinds all rows so the colours
 * update, and then reports the position to the supplied CustomClickListener.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener

class TagListAdapter(var activity: Activity, var contentList: List<String>, var customClickListener: CustomClickListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<TagListAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first tag shows as selected before any tap.
     */
    var selectedPosition = 0


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.adapter_tag_list,
            viewGroup,
            false
        )
        return LearningBucketHolder(v)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as LearningBucketHolder
        if (selectedPosition == position) {
            holder.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
            holder.txtTagName.setTextColor(activity.resources.getColor(R.color.language_curry_white))
        } else {
            holder.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_white))
            holder.txtTagName.setTextColor(activity.resources.getColor(R.color.language_curry_blue_new))
        }

        // position is captured at bind time. notifyDataSetChanged rebinds every row, so the old
        // selection is recoloured and each row's listener is set again with its current position.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            customClickListener.onItemClick(position)
        }


        holder.txtTagName.setText(contentList[position])

    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    open class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v)

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var cardMain: androidx.cardview.widget.CardView
        internal var txtTagName: androidx.appcompat.widget.AppCompatTextView


        init {
            // The layout must contain these ids with these view types, since the casts throw
            // otherwise.
            txtTagName = v.findViewById<View>(R.id.txtTagName) as androidx.appcompat.widget.AppCompatTextView
            cardMain = v.findViewById<View>(R.id.cardMain) as androidx.cardview.widget.CardView
        }

    }
}
