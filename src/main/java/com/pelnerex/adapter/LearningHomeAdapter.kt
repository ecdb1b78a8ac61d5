/*
 * Lists learnings on the home tab: each row binds the LearningResponseData at its position,
 * loading its image with Glide and showing its title. A row tap starts LearningActivity with the
 * learning's _id under LearningId and its title under LearningTitle. dataList is typed as a
 * read-only List, and the adapter only reads from it.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnerex.activities.LearningActivity
import com.pelnerex.databinding.RowLearningHomeBinding
import com.pelnerex.model.learningresponse.LearningResponseData

/**
 * The learnings of the home tab: image and title; a tap opens LearningActivity for that learning.
 */
class LearningHomeAdapter(
    var activity: Activity,
    var dataList: List<LearningResponseData>
) : RecyclerView.Adapter<LearningHomeAdapter.LearningHomeHolder>() {

    class LearningHomeHolder(val binding: RowLearningHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningHomeHolder {
        return LearningHomeHolder(RowLearningHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LearningHomeHolder, position: Int) {
        // The image path is appended to a fixed base address by plain concatenation.
        Glide.with(activity).load("https://cdn.example/" + dataList[position].image).into(holder.binding.ivLearning)
        holder.binding.txtLearningText.text = dataList[position].title
        // The handler reads dataList[position] when tapped, not when bound, so it sees the list
        // contents at tap time.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, LearningActivity::class.java)
            intent.putExtra("LearningId", dataList[position]._id)
            intent.putExtra("LearningTitle", dataList[position].title)
            // The activity is started from activity, so it opens in that activity's task.
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
