/*
 * Displays a list of description strings, one text row per entry, and takes item ids and view
 * types straight from the position.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import java.util.ArrayList

class SubscriptionDescriptionAdapter(
    var activity: Activity, val descriptionList: ArrayList<String>,
    val onCustomClickListener: CustomClickListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<SubscriptionDescriptionAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.row_description,
            viewGroup,
            false
        )
        return ChapterBucketHolder(v)
    }

    override fun getItemCount(): Int {
        return descriptionList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as ChapterBucketHolder
        holder.txtDescription.text = descriptionList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position, and each distinct position inflates its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    open class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v)

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        /**
         * The cast assumes row_description holds an AppCompatTextView with this id; otherwise
         * holder creation throws.
         */
        internal var txtDescription: AppCompatTextView = v.findViewById<View>(R.id.txtDescriptionText) as AppCompatTextView

    }
}
