/*
 * Lists notifications, binding each item's heading and content into the two text views of
 * adapter_notification_list. Rows have no click handling. onCreateViewHolder always returns a
 * LearningBucketHolder, which onBindViewHolder casts back to reach those views.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.model.mycourse.NotificationListData

class NotificationAdapter(
        var activity: Activity,
        var contentList: List<NotificationListData>
) :
        RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_notification_list, parent, false)
        return LearningBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because this adapter creates no other holder type.
        val holders = holder as LearningBucketHolder
        holders.noti_title.setText(contentList[position].notification_heading)
        holders.noti_descr.setText(contentList[position].notification_content)
    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        /**
         * Both views are looked up once when the holder is created, so binding only sets text and
         * does no view search.
         */
        internal var noti_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.noti_title)
        internal var noti_descr: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.noti_description)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
