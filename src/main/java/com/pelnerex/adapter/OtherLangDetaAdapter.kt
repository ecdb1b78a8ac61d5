/*
 * Lists an item's other-language entries, showing each entry's free_text in a single text view of
 * adapter_other_lang. Rows are display-only, with no click handling. The holder created in
 * onCreateViewHolder is always a LearningBucketHolder, which onBindViewHolder casts back to.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.model.learningresponse.LearningResponseListData

class OtherLangDetaAdapter(
        var activity: Activity,
        var contentList: List<LearningResponseListData.other_languages>
) :
        RecyclerView.Adapter<OtherLangDetaAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_other_lang, parent, false)
        return LearningBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty contentList gives an item count of zero, so no row is bound and the list shows
        // nothing.
        val holders = holder as LearningBucketHolder
        holders.textView.setText(contentList[position].free_text)
    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var textView: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.adapter_learning_list_textview)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
