/*
 * Shows one row per enrolled course, each row displaying the course's webinar title. Tapping a row
 * opens MyCourseActivity with the course's id and title as extras. onCreateViewHolder always
 * builds a LearningBucketHolder, and onBindViewHolder relies on that by casting the generic
 * ViewHolder back to it.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.activities.MyCourseActivity
import com.pelnerex.fragments.learning.MyCousreFragments
import com.pelnerex.model.mycourse.MyCourseResponseData

class MyCourseAdapter(
    var activity: Activity,
    fragment: MyCousreFragments,
    var dataList: List<MyCourseResponseData>
) :
    RecyclerView.Adapter<MyCourseAdapter.ViewHolder>() {
    /**
     * Has no initializer here; the init block at the end assigns it from the constructor parameter
     * while the object is constructed.
     */
    var fragment: MyCousreFragments
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_course, parent, false)
        return LearningBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LearningBucketHolder instances.
        val holders = holder as LearningBucketHolder
        holders.textView.setText(dataList[position].webinar_title)
        holders.itemView.setOnClickListener {
            val intent = Intent(activity, MyCourseActivity::class.java)
            // The extras are stored under these exact key strings, so whatever reads them must use
            // the same keys.
            intent.putExtra("CourseId", dataList[position]._id)
            intent.putExtra("CourseTitle", dataList[position].webinar_title)
            activity.startActivity(intent)
        }
    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var textView: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.adapter_learning_textview)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    init {
        this.fragment = fragment
    }
}
