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
import com.pelnerex.fragments.ForumMenuView
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.basic.roadmap.ForumPresentor
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.utils.Commonmethod

/**
 * The full list of forum experts (ForumFragment.expertsList, the experts of the forum's last post
 * list), each with a follow button. A row tap opens the expert's profile; follow goes to the
 * server and the row then shows the new state.
 */
class ExpertFollowAdapter(var activity: Activity) :
    RecyclerView.Adapter<ExpertFollowAdapter.ViewHolder>(), ForumMenuView {

    var expertsList: ArrayList<ExpertsItem> = ForumFragment.expertsList
    private val forumPresentor = ForumPresentor(this, activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expert_follow, parent, false)
        return ExpertFollowHolder(view)
    }

    override fun getItemCount(): Int {
        return expertsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holderObj = holder as ExpertFollowHolder
        val item = expertsList[position]
        holderObj.txtExpertName.text = item.name
        holderObj.txtFollow.text = if (item.isFollowing == true) "Unfollow" else "Follow"
        holderObj.txtFollow.setOnClickListener {
            forumPresentor.followExpert(item.id)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ExpertProfileActivity::class.java)
            intent.putExtra("expertDataItem", item)
            activity.startActivity(intent)
        }
    }

    override fun expertFollowed(expertId: String) {
        val index = expertsList.indexOfFirst { it.id == expertId }
        if (index >= 0) {
            val item = expertsList[index]
            item.isFollowing = item.isFollowing != true
            item.followers_count += if (item.isFollowing == true) 1 else -1
            notifyItemChanged(index)
        }
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, activity)
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ExpertFollowHolder(v: View) : ViewHolder(v) {
        internal var txtExpertName: AppCompatTextView = v.findViewById(R.id.txtExpertName)
        internal var txtFollow: AppCompatTextView = v.findViewById(R.id.txtFollow)
    }
}
