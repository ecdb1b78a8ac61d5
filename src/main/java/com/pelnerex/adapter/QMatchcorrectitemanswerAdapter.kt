/*
 * Lists every entry of the question's multiple_word_id as a row showing its word and its
 * translation in two text views. Only display is handled here: no click listener is set, and the
 * row count and contents come straight from the question passed in.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.fragments.basic.qaLevel.QMatchcorrectitemFragment
import com.pelnerex.model.chaptertask.FetchChapterResponseData

class QMatchcorrectitemanswerAdapter(var question: FetchChapterResponseData.Questions,
    var activity: Activity,
    var QMatchcorrectitem: QMatchcorrectitemFragment,
    var questionTagTextView: AppCompatTextView) :
    RecyclerView.Adapter<QMatchcorrectitemanswerAdapter.ViewHolder>() {

   open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_matchcorrectitem_answer, parent, false)

        return MatchCorrectItemHolder(view)
    }
    override fun getItemCount(): Int {
        // The !! assertion throws if multiple_word_id is null, so the question must carry that
        // list before the RecyclerView asks for a count.
        return question!!.multiple_word_id!!.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder1=holder as MatchCorrectItemHolder
        holder1.textView1!!.text = question.multiple_word_id!![position]!!.word
        holder1.textView2!!.text = question.multiple_word_id!![position]!!.translation

    }
    /**
     * Both text views are looked up once per created view, so binding only sets text.
     */
    class MatchCorrectItemHolder(v: View) : ViewHolder(v) {
        internal var textView1: AppCompatTextView
        internal var textView2: AppCompatTextView
        init {
            this.textView1 = v.findViewById(R.id.adapter_matchchoosecorrectitem_textview1) as AppCompatTextView
            this.textView2 = v.findViewById(R.id.adapter_matchchoosecorrectitem_textview2) as AppCompatTextView
        }
    }


}
