/*
 * Shows description cards, each with a heading, detail text and an image that Glide loads from
 * image_url. The image shows ic_subhashita while loading and if the load fails. The card
 * background cycles through four colours, chosen from the bound position modulo 4, so the colours
 * repeat every four rows.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.model.learningresponse.LearningResponseData

class DescriptionAdapter(
        var activity: Activity,
        var dataList: List<LearningResponseData.Description>
) : RecyclerView.Adapter<DescriptionAdapter.ViewHolder>() {


    /**
     * This is taken from the position on each bind. It runs 0, 1, 2, 3 and then repeats, so the
     * first four positions get background, yellow, sky blue and pink, and the fifth starts again.
     * Because it follows the position, a row rebound after scrolling keeps its colour.
     */
    var selectedPostion = 0

    internal class LearningBucketHolder(v: View) : ViewHolder(v) {

        internal var cardMain: CardView
        internal var txtDescription: AppCompatTextView
        internal var txtDescriptionDetails: AppCompatTextView
        internal var ivDescriptionImage: AppCompatImageView

        init {
            cardMain = v.findViewById(R.id.cardMain)
            txtDescription = v.findViewById(R.id.txtDescription)
            txtDescriptionDetails = v.findViewById(R.id.txtDescriptionDetails)
            ivDescriptionImage = v.findViewById(R.id.ivDescriptionImage)

        }
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_descriptions, parent, false)
        return LearningBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder1 = holder as LearningBucketHolder
        holder1.txtDescriptionDetails.text = dataList[position].description
        holder1.txtDescription.text = dataList[position].heading

        // Glide.with(activity) ties the request to the activity's lifecycle. Loading into the same
        // ImageView on rebind replaces any earlier request for that view.
        Glide.with(activity).load(dataList[position].image_url)
                .apply(RequestOptions().placeholder(R.drawable.ic_subhashita).error(R.drawable.ic_subhashita))
                .into(holder1.ivDescriptionImage)

        // Cycle through four card colours by position
        selectedPostion = position % 4
        // Example: position 5 gives 5 % 4 = 1, which is yellow. After each branch the field holds
        // the next index, or 0 after pink. The next bind overwrites it from its own position, so
        // that stored value never affects a colour.
        if (selectedPostion==0){
            holder1.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
            selectedPostion++
        }else if(selectedPostion==1){
            holder1.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_yellow))
            selectedPostion++
        }else if(selectedPostion==2){
            holder1.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.language_sky_blue))
            selectedPostion++
        }else{
            holder1.cardMain.setCardBackgroundColor(activity.resources.getColor(R.color.lc_light_pink))
            selectedPostion = 0
        }

    }

    override fun getItemCount(): Int {
        // The row count is the size of dataList, which is read on each call.
        return dataList.size
    }
}
