/*
 * Shows each remaining option's blanks text as a tappable tile and checks each tap against the tag
 * held by questionTagTextView. The RecyclerView's enabled flag doubles as a lock: a tap disables
 * it, and further taps are ignored until it is turned back on. A match turns the tile green, then
 * after 500 ms scores a point, drops the item from random and the head of options, redraws, and
 * passes the matched text and its audio to the fragment's correct. A miss flashes red for 500 ms
 * and then unlocks the list.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.fragments.basic.qaLevel.QMatchcorrectitemFragment
import com.pelnerex.model.chaptertask.FetchChapterResponseData

import java.util.ArrayList

class QMatchcorrectitemAdapter(var recycleview: RecyclerView, var random: ArrayList<FetchChapterResponseData.Questions.Options>, var options: ArrayList<FetchChapterResponseData.Questions.Options>, var activity: Activity,
                               var QMatchcorrectitem: QMatchcorrectitemFragment,var questionTagTextView: AppCompatTextView) :
    RecyclerView.Adapter<QMatchcorrectitemAdapter.ViewHolder>() {

   open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_matchcorrectitem, parent, false)

        return ChooseCorrectHolder(view)
    }
    /**
     * Row count follows random, so it shrinks by one after every match.
     */
    override fun getItemCount(): Int {
        return random!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder1=holder as ChooseCorrectHolder
        holder1.textView1!!.text = random!![position]!!.blanks
        // The tag stores the same blanks text so the click can compare strings: a tile "cat"
        // matches only when the question tag's toString is also "cat".
        holder1.relativelayout!!.tag = random[position]!!.blanks
        holder1.relativelayout!!.setOnClickListener {
            // Ignores taps while an earlier answer's 500 ms feedback is still pending.
            if (!recycleview!!.isEnabled) return@setOnClickListener
            val check=questionTagTextView!!.tag.toString()
            val get=holder1.relativelayout!!.tag.toString()
            if (check.equals(get))
            {
                recycleview!!.isEnabled = false
                holder1.relativelayout!!.setBackgroundResource(R.drawable.round_line_green)
                holder1.textView1!!.setTextColor(activity!!.resources.getColor(R.color.language_curry_white))
                holder1.textView1!!.setTextColor(activity.resources.getColor(R.color.language_curry_white))


                // The position used inside this delayed block is the one captured when this row
                // was bound.
                Handler().postDelayed(Runnable {
                    holder1.relativelayout!!.setBackgroundResource(R.drawable.round_line_bg)
                    holder1.textView1!!.setTextColor(activity.resources.getColor(R.color.language_curry_black))

                    QuestionAnswerActvity.score++
                    val audio = random!![position]!!.audio
                    // Removing from both lists keeps random and options the same length if they
                    // started equal; the list is not re-enabled on this path.
                    random.removeAt(position)
                    options!!.removeAt(0)
                    notifyDataSetChanged()
                    QMatchcorrectitem!!.correct(get,audio)
                }, 500)
            }
            else{
                recycleview!!.isEnabled = false
                holder1.relativelayout!!.setBackgroundResource(R.drawable.round_line_red)
                holder1.textView1!!.setTextColor(activity.resources.getColor(R.color.language_curry_white))
                Handler().postDelayed(Runnable {
                    holder1.relativelayout!!.setBackgroundResource(R.drawable.round_line_bg)
                    holder1.textView1!!.setTextColor(activity.resources.getColor(R.color.language_curry_black))
                    // Unlocking only after the red flash clears lets the user try another tile.
                    recycleview.isEnabled = true
                }, 500)
            }
        }

    }
    /**
     * Holds the tile's text view and the clickable layout that carries both the tag and the
     * background.
     */
    class ChooseCorrectHolder(v: View) : ViewHolder(v) {
        internal var textView1: AppCompatTextView
        internal var relativelayout: RelativeLayout
        init {
            this.textView1 = v.findViewById(R.id.adapter_choosecorrectsolution_textview) as AppCompatTextView
            this.relativelayout = v.findViewById(R.id.fragment_correctitem_textview_relativelayout) as RelativeLayout
        }
    }

}
