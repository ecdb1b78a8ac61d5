/*
 * Shows forum experts in a RecyclerView, one row per entry of expertsList with the expert's name
 * and a follow label. onCreateViewHolder inflates row_expert_follow into an ExpertFollowHolder,
 * and onBindViewHolder fills that holder from the entry at the same index. getItemCount returns
 * the list size, which bounds every position bound. A tap on the label goes back to the caller
 * through customClickListener; a tap on the rest of the row starts ExpertProfileActivity with the
 * whole item attached.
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
import com.pelnerex.activities.view.ExpertProfileActivity
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.forums.ExpertsItem

/**
 * The full list of forum experts, each with a follow button. A row tap opens the expert's profile;
 * a follow tap reports the row's position to customClickListener.
 */
class ExpertFollowAdapter(var activity: Activity, var expertsList: ArrayList<ExpertsItem>, var customClickListener: CustomClickListener) :
    RecyclerView.Adapter<ExpertFollowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expert_follow, parent, false)
        return ExpertFollowHolder(view)
    }

    override fun getItemCount(): Int {
        return expertsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ExpertFollowHolder
        // instances.
        val holderObj = holder as ExpertFollowHolder
        val item = expertsList[position]
        holderObj.txtExpertName.text = item.name
        // Only an explicit true shows Unfollow; false and null both show Follow.
        holderObj.txtFollow.text = if (item.isFollowing == true) "Unfollow" else "Follow"
        holderObj.txtFollow.setOnClickListener {
            // position is the index given at bind time; the listener is replaced on each bind, so
            // a recycled row reports its latest binding.
            customClickListener.onItemClick(position)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ExpertProfileActivity::class.java)
            // The ExpertsItem itself travels in the intent under the key expertDataItem, so it has
            // to be a type putExtra accepts, such as Serializable or Parcelable.
            intent.putExtra("expertDataItem", item)
            activity.startActivity(intent)
        }
    }

    /**
     * Open so that ExpertFollowHolder can extend it while the adapter's type parameter stays
     * ViewHolder.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ExpertFollowHolder(v: View) : ViewHolder(v) {
        internal var txtExpertName: AppCompatTextView = v.findViewById(R.id.txtExpertName)
        internal var txtFollow: AppCompatTextView = v.findViewById(R.id.txtFollow)
    }
}
