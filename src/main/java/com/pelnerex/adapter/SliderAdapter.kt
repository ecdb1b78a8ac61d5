/*
 * Supplies the pages of the carousel; each page binds the Carousel entry at its position and loads
 * that entry's image with Glide from a fixed base plus its image path. Taps on the image are
 * passed to customClickListener with the holder's position. The adapter reads carousel only by
 * index and size.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnerex.databinding.SlideItemContainerBinding
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.levelTask.FetchCourseLevelResponse

/**
 * Pages of the roadmap carousel (ViewPager2): one image each; a tap reports the page position.
 */
class SliderAdapter(
    var carousel: ArrayList<FetchCourseLevelResponse.Carousel>,
    var activity: Activity?,
    var customClickListener: CustomClickListener
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    class SliderViewHolder(val binding: SlideItemContainerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(SlideItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // Glide is keyed to the image view rather than activity, which is nullable, so the request
        // follows the view's own lifecycle.
        Glide.with(holder.binding.imageSlide)
            .load("https://media-cdn.example/" + carousel[position].image)
            .into(holder.binding.imageSlide)
        holder.binding.imageSlide.setOnClickListener {
            // Reading adapterPosition at tap time gives the page's current index; it is -1
            // (NO_POSITION) while the page is being removed.
            customClickListener.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return carousel.size
    }
}
