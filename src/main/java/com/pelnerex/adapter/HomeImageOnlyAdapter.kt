/*
 * Lists home images in a RecyclerView, each row a single image loaded by Glide. onCreateViewHolder
 * inflates RowOnlyImagesBinding, and onBindViewHolder loads the image named by
 * homeImages[position].image. Taps on the image go to customClickListener with the holder's
 * position.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnerex.databinding.RowOnlyImagesBinding
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.levelTask.FetchCourseLevelResponse

/**
 * The roadmap's list of home images; a tap reports the row position.
 */
class HomeImageOnlyAdapter(
    var activity: Activity,
    var homeImages: ArrayList<FetchCourseLevelResponse.HomeImages>,
    var customClickListener: CustomClickListener
) : RecyclerView.Adapter<HomeImageOnlyAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: RowOnlyImagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(RowOnlyImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Glide is tied to activity, so the load follows that activity's lifecycle; the image path
        // is joined to the fixed base by plain concatenation, with no separator added.
        Glide.with(activity)
            .load("https://media-cdn.example/" + homeImages[position].image)
            .into(holder.binding.imageSlide)
        holder.binding.imageSlide.setOnClickListener {
            // adapterPosition is read at tap time, not captured at bind time, so it reflects moves
            // since binding; it is -1 (NO_POSITION) while the row is being removed.
            customClickListener.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return homeImages.size
    }
}
