/*
 * Lists experts in a RecyclerView, each row showing a name, a follower count, a photo or initials,
 * and a Follow/Unfollow label. onCreateViewHolder builds a ChapterBucketHolder that finds the row
 * views once, and onBindViewHolder fills them from the ExpertsItem at that position. Tapping a row
 * opens ExpertProfileActivity with the item as an extra. Tapping the follow label only hands the
 * position to the supplied CustomClickListener and leaves any change of state to the caller.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.activities.view.ExpertProfileActivity
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.forums.ExpertsItem
import de.hdodenhof.circleimageview.CircleImageView

class ExpertAdapter(var activity: Activity, var expertsList: ArrayList<ExpertsItem>, var customClickListener: CustomClickListener) :
    RecyclerView.Adapter<ExpertAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expert, parent, false)
        return ChapterBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return expertsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val holderObj = holder as ChapterBucketHolder
        val item = expertsList.get(position)


        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ExpertProfileActivity::class.java)
            intent.putExtra("expertDataItem", item)
            activity.startActivity(intent)
        }
        // The adapter does not change isFollowing itself, so the label only flips once the list is
        // updated and this row is bound again.
        holderObj.txtFollow.setOnClickListener {
            customClickListener.onItemClick(position)
        }
        if (item.name.length > 0) {
            holderObj.txtExpertName.text = item.name
        }
        // Zero and one both read as singular and anything else as plural: 0 gives "0 Follower", 1
        // gives "1 Follower" and 7 gives "7 Followers".
        if (item.followers_count == 0) {
            holderObj.txtFollowersCount.text = "${item.followers_count} Follower"
        } else {
            if (item.followers_count == 1) {
                holderObj.txtFollowersCount.text = "${item.followers_count} Follower"
            } else {
                holderObj.txtFollowersCount.text = "${item.followers_count} Followers"
            }


        }

        // A non-empty pic URL shows the photo and hides the initials view, with the placeholder
        // drawable shown while loading and when the load fails.
        if (item.pic.length > 0) {
            holderObj.imgExpertImage.visibility = View.VISIBLE
            holderObj.txtUserLetter.visibility = View.GONE
            Glide.with(activity).load(item.pic)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.forum_placeholder)
                        .error(R.drawable.forum_placeholder)
                ).into(holderObj.imgExpertImage)
        } else {
            holderObj.imgExpertImage.visibility = View.GONE
            holderObj.txtUserLetter.visibility = View.VISIBLE
            // Splitting on single spaces yields empty words wherever spaces repeat, so "Asha  Rao"
            // gives "Asha", "" and "Rao"; firstOrNull returns null for the empty word, mapNotNull
            // drops it, and the result is "AR".
            val words = item.name.split(' ')

            // Initials: first letter of each word of the name
            val result = words.mapNotNull { it.firstOrNull()?.toString() }
                .fold("") { acc, c -> acc + c }
            holderObj.txtUserLetter.text = result
        }

        // isFollowing is compared with true, so a null value is shown as not following.
        if (item.isFollowing == true) {
            holderObj.txtFollow.text = "Unfollow"
        } else {
            holderObj.txtFollow.text = "Follow"
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type gives each position its own type, so a holder is
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtExpertName: AppCompatTextView = v.findViewById<View>(R.id.txtExpertName) as AppCompatTextView
        internal var txtFollowersCount: AppCompatTextView = v.findViewById<View>(R.id.txtFollowersCount) as AppCompatTextView
        internal var imgExpertImage: CircleImageView = v.findViewById<View>(R.id.imgExpertImage) as CircleImageView
        internal var txtFollow: AppCompatTextView = v.findViewById<View>(R.id.txtFollow) as AppCompatTextView
        internal var txtUserLetter: AppCompatTextView = v.findViewById<View>(R.id.txtUserLetter) as AppCompatTextView

    }

}
