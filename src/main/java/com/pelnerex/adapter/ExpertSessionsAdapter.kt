/*
 * Lists sessions in a RecyclerView tied to a bottom sheet dialog, each row showing the session
 * kind and the webinar name. onBindViewHolder labels a row as one-on-one or group from
 * is_one_on_one, draws a blue border on the first row and a gray one on the rest, and sets a click
 * handler. A click dismisses the bottom sheet that was passed in and opens WebinarDetailActivity
 * with the webinar id and a one-on-one flag as extras.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnerex.R
import com.pelnerex.activities.WebinarDetailActivity
import com.pelnerex.model.forums.ForumSessionResponse

class ExpertSessionsAdapter(
    var activity: Activity, var contentList: List<ForumSessionResponse>, var bottomSheetDialog: BottomSheetDialog
) :
    RecyclerView.Adapter<ExpertSessionsAdapter.ViewHolder>() {

    var selectedPostion: Int? = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expert_session, parent, false)
        return ChapterBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val holderObj = holder as ChapterBucketHolder
        if (contentList.get(position).is_one_on_one) {
            holderObj.txtSessionTitle.text = "One on One Session"
        } else {
            holderObj.txtSessionTitle.text = "Group Sessions"
        }
        holderObj.txtSessionDescription.text = contentList.get(position).webinar_name

        // The highlight is fixed by position: only the row at index 0 gets the blue border,
        // whichever row is tapped.
        if (position == 0) {
            holderObj.llMain.background = activity.resources.getDrawable(R.drawable.round_border_blue)
        } else {
            holderObj.llMain.background =
                activity.resources.getDrawable(R.drawable.round_border_gray_sixteen)
        }
        holderObj.llMain.setOnClickListener {
            // The sheet is closed before the detail screen opens, so it is not still showing when
            // the user comes back.
            bottomSheetDialog.dismiss()
            val intent = Intent(activity, WebinarDetailActivity::class.java)
            intent.putExtra("webId",contentList.get(position).webinar_id)
            // The "oneorgroup" extra is true for one-on-one sessions and false for group sessions.
            if (contentList.get(position).is_one_on_one) {
                intent.putExtra("oneorgroup",true)
            } else {
                intent.putExtra("oneorgroup",false)

            }
            activity.startActivity(intent)
        }

    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are never recycled between different
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtSessionTitle: AppCompatTextView = v.findViewById<View>(R.id.txtSessionTitle) as AppCompatTextView
        internal var txtSessionDescription: AppCompatTextView = v.findViewById<View>(R.id.txtSessionDescription) as AppCompatTextView
        internal var llMain: LinearLayoutCompat = v.findViewById<View>(R.id.llMain) as LinearLayoutCompat

    }

}
