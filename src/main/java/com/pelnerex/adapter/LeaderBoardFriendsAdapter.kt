/*
 * Renders a leaderboard of friends; each row binds the FetchAllFriendsResponseData at the same
 * position in friends. The name and gem count go into text views, and Glide loads the picture from
 * a fixed base plus friend.pic. The rows handle no taps.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.databinding.AdapterLeaderboardFriendsBinding
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponseData

/**
 * Leaderboard rows: each friend's picture, name and gems.
 */
class LeaderBoardFriendsAdapter(
    var friends: ArrayList<FetchAllFriendsResponseData>,
    var activity: Activity
) : RecyclerView.Adapter<LeaderBoardFriendsAdapter.FriendViewHolder>() {

    class FriendViewHolder(val binding: AdapterLeaderboardFriendsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder(AdapterLeaderboardFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = friends[position]
        holder.binding.adapterFriendsTextviewName.text = friend.name
        // The gem count is shown as its decimal text, so 120 becomes "120".
        holder.binding.adapterFriendsTextviewTotalGems.text = friend.gems.toString()
        Glide.with(activity)
            .load("https://media.example/" + friend.pic)
            .apply(RequestOptions().error(R.drawable.placeholderuser))
            .into(holder.binding.adapterFriendsImageview)
    }

    override fun getItemCount(): Int {
        return friends.size
    }
}
