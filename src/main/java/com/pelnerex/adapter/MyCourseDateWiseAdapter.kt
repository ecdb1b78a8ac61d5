/*
 * Lists the resources of one course day by their headings. Tapping a row opens
 * MyCourseDetailsActivity with the heading, video URL and notes content as extras. Rows reuse the
 * adapter_my_course layout, and the bind step casts back to the LearningBucketHolder that
 * onCreateViewHolder always produces.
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
import com.pelnerex.activities.MyCourseDetailsActivity
import com.pelnerex.model.mycourse.MyCourseDayWiseResponseData
import java.util.ArrayList

class MyCourseDateWiseAdapter(var activity: Activity, var dataList: ArrayList<MyCourseDayWiseResponseData.Webinar_resources>) :
    RecyclerView.Adapter<MyCourseDateWiseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseDateWiseAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_course, parent, false)
        return LearningBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holders = holder as LearningBucketHolder
        holders.textView.setText(dataList[position].heading)
        holders.itemView.setOnClickListener {
            val intent = Intent(activity, MyCourseDetailsActivity::class.java)
            // Null and empty both collapse to an empty string, so this extra is never null. For
            // example, a videos_url of null gives "", while a non-empty value passes through
            // unchanged.
            val videoURL =
                if (dataList[position].videos_url == null || dataList[position].videos_url == "") ""
                else dataList[position].videos_url
            // Same rule for notes_content: a missing or empty value is sent as "" rather than
            // null.
            val notesURL =
                if (dataList[position].notes_content == null || dataList[position].notes_content == "") ""
                else dataList[position].notes_content
            intent.putExtra("selectedDayTitle", dataList[position].heading)
            intent.putExtra("selectedDayVideo", videoURL)
            intent.putExtra("selectedDayNotes", notesURL)
            activity.startActivity(intent)
        }
    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var textView: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.adapter_learning_textview)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
