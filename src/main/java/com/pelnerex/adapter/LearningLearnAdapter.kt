/*
 * Shows word entries from contentList as single-text rows in a RecyclerView: the word in plain
 * text, then a bold dash and the meaning, with free_text placed between them when it is not empty.
 * onCreateViewHolder inflates the row layout into a LearningBucketHolder, which looks up its text
 * view once. onBindViewHolder casts back to that holder and builds an HTML string for the
 * position. getItemCount makes the row count follow the size of contentList.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.model.learningresponse.LearningResponseListData

class LearningLearnAdapter(var activity: Activity, var contentList: List<LearningResponseListData.Word_meaning>) :
    RecyclerView.Adapter<LearningLearnAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_learning_learn_more, parent, false)


        return LearningBucketHolder(
            view
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as LearningBucketHolder).apply {
            // API 24 and later use the overload that takes a mode flag, and older releases use the
            // one-argument call; both branches build the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Empty free_text gives the two-part form: word "cat" and meaning "animal" show as
                // "cat - animal", with " - animal" in bold.
                if (contentList.get(position).free_text.equals("")) {
                    textView.text = Html.fromHtml(
                        "<html><body>" + "" + contentList.get(position).word + "<b> - " + contentList.get(position).meaning +
                                "</b></body></html>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    // With free_text "noun", the row reads "cat - noun - animal", and everything
                    // after the word is bold.
                    textView.text = Html.fromHtml(
                        "<html><body>" + "" + contentList.get(position).word + "<b> - " + contentList.get(position).free_text +
                                " - " + contentList.get(position).meaning +
                                "</b></body></html>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }

            } else {
                if (contentList.get(position).free_text.equals("")) {
                    textView.text = Html.fromHtml(
                        "<html><body>" + "" + contentList.get(position).word + "<b> - " + contentList.get(position).meaning +
                                "</b></body></html>"
                    )
                } else {
                    textView.text = Html.fromHtml(
                        "<html><body>" + "" + contentList.get(position).word + "<b> - " + contentList.get(position).free_text +
                                " - " + contentList.get(position).meaning +
                                "</b></body></html>"
                    )
                }


            }

        }


    }


    override fun getItemCount(): Int {
        return contentList.size
    }


    class LearningBucketHolder(v: View) : ViewHolder(v) {
        /**
         * Looked up once when the holder is created and reused on each rebind.
         */
        internal var textView: AppCompatTextView = v.findViewById(R.id.adapter_learning_learn_textview)
    }

    /**
     * Open base type that serves as the adapter's holder type parameter, while rows are bound
     * through the subclass.
     */
    open class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v)
}
