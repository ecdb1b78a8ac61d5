/*
 * Shows a list of strings in a RecyclerView, one inflated row per entry, with each string written
 * into that row's text view. Rows have no click handling or selection state.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R

class SubTagListAdapter(var activity: Activity, var contentList: List<String>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<SubTagListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.adapter_sub_tag_list,
            viewGroup, false
        )
        return LearningBucketHolder(v)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LearningBucketHolder
        // instances.
        val holder = viewHolder as LearningBucketHolder
        holder.txtTagName.setText(contentList[position])

    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    open class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v)

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var cardMain: androidx.cardview.widget.CardView
        internal var txtTagName: androidx.appcompat.widget.AppCompatTextView


        /**
         * Both lookups cast without checking, so the inflated layout must contain these ids with
         * these view types or holder construction throws.
         */
        init {
            txtTagName = v.findViewById<View>(R.id.txtTagName) as androidx.appcompat.widget.AppCompatTextView
            cardMain = v.findViewById<View>(R.id.cardMain) as androidx.cardview.widget.CardView
        }

    }
}
