/*
 * Shows a list of languages as tappable rows in a RecyclerView, with one label per row. The
 * adapter keeps no selection of its own. A tap on a row's main layout reports only the position to
 * the click listener, which looks up the language in its own list.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.Language
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener

import java.util.ArrayList

class BhanishiLanguageAdapter(
    var activity: Activity,
    val languageList: ArrayList<Language>,
    val onCustomClickListener: CustomClickListener
) : RecyclerView.Adapter<BhanishiLanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_language_bhashini, parent, false)
        return ChapterBucketHolder(v)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as ChapterBucketHolder
        holder.txtLanguageName.text = languageList[position].label
        // The listener receives the position captured at bind time, not the Language itself, so
        // the caller must index the same list that was passed in here.
        holder.llMain.setOnClickListener { onCustomClickListener.onItemClick(position) }
    }

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtLanguageName: AppCompatTextView
        internal var llMain: LinearLayout

        init {
            txtLanguageName = v.findViewById(R.id.txtLanguage)
            llMain = v.findViewById(R.id.llMain)
        }

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
