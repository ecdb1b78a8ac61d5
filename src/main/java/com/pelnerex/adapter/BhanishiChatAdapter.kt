/*
 * Binds a list of source and target text pairs into chat-style rows for a RecyclerView. Every row
 * inflates the same layout and shows one of two sub-layouts, depending on whether the item has
 * target text. A tap on a row's audio icon goes to the supplied click listener with only the row's
 * position, so the caller picks what to play from its own copy of the list.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.learningresponse.BhanishiDetailResponse

class BhanishiChatAdapter(
    var activity: Activity,
    val languageList: List<BhanishiDetailResponse>,
    val onCustomClickListener: CustomClickListener
) : RecyclerView.Adapter<BhanishiChatAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_bhishani, parent, false)
        return ChapterBucketHolder(v)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as ChapterBucketHolder
        val model = languageList[position]
        // An item whose target is empty shows only its source, in the right-hand layout. Any other
        // item shows source and target together on the left. Both visibilities are set on every
        // bind, because a recycled holder would otherwise keep the previous row's state.
        if (model.target == "") {
            holder.llLeftLayout.visibility = View.GONE
            holder.llRightLayout.visibility = View.VISIBLE
            holder.txtInput.text = model.source
        } else {
            holder.llLeftLayout.visibility = View.VISIBLE
            holder.llRightLayout.visibility = View.GONE
            holder.txtSource.text = model.source
            holder.txtTarget.text = model.target
        }
        holder.ivAudio.setOnClickListener { onCustomClickListener.onItemClick(position) }
    }

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtSource: AppCompatTextView
        internal var txtTarget: AppCompatTextView
        internal var txtInput: AppCompatTextView
        internal var ivAudio: AppCompatImageView
        internal var llLeftLayout: LinearLayout
        internal var llRightLayout: LinearLayout

        init {
            txtSource = v.findViewById(R.id.txtSource)
            txtTarget = v.findViewById(R.id.txtTarget)
            txtInput = v.findViewById(R.id.txtInput)
            ivAudio = v.findViewById(R.id.ivAudio)
            llLeftLayout = v.findViewById(R.id.llLeftLayout)
            llRightLayout = v.findViewById(R.id.llRightLayout)
        }
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
