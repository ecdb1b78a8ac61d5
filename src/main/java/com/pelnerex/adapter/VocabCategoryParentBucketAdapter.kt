/*
 * Shows vocabulary parent categories as cards, each with a title, a rounded remote image and a
 * background colour chosen from the row's position. onCreateViewHolder inflates every row into a
 * VocabBucket holder, and onBindViewHolder fills it from the data entry at the same index. A tap
 * sends the row index and the card's colour in a Bundle to the hosting activity, which must be a
 * DashboardActvity or the cast in the click handler throws.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryFragments
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.wordbox.VocabCategoryParentsResponseData

/**
 * The list's size sets the row count, and each row reads the entry at its own index.
 */
class VocabCategoryParentBucketAdapter(var activity: Activity,var data:ArrayList<VocabCategoryParentsResponseData>)
    : RecyclerView.Adapter<VocabCategoryParentBucketAdapter.ViewHolder>() {
    /**
     * Holds no views itself and is open so that VocabBucket can extend it.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {}

    /**
     * Each bind sets this to position % 4 before reading it, so the value left over from an
     * earlier bind never changes a colour.
     */
    var selectedPostion: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabCategoryParentBucketAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_vocab_bucket_parents, parent, false)
        // Always returning VocabBucket is what makes the cast in onBindViewHolder hold.
        return VocabBucket(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: VocabCategoryParentBucketAdapter.ViewHolder, position: Int) {
        var vocabHolder = holder as VocabBucket
        vocabHolder.textView.text = data[position].title

        // A new spinner is made for every bind and shows as the placeholder until the image loads
        // or fails.
        val circularProgressDrawable = CircularProgressDrawable(activity)
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()

        // The entry's image name is appended to a fixed base, so "a.png" is requested at that base
        // followed by "a.png".
        var url = "https://media.example/" + data[position].image
        // Caches both the source and the transformed image on disk, and rounds the corners with a
        // radius of 14 pixels.
        Glide.with(activity).load(url).apply(RequestOptions.placeholderOf(circularProgressDrawable))
           .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).
            apply(RequestOptions.bitmapTransform(RoundedCorners(14))).listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide, and stopping the spinner keeps
                // its animation from running on.
                override fun onLoadFailed( e: GlideException?, model: Any?,
                                          target: Target<Drawable>, isFirstResource: Boolean ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }

                // Returning false lets Glide set the loaded image into the view itself.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                          isFirstResource: Boolean ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }
            }).into(vocabHolder.imagview)


        // Cycle through four card colours by item position
        selectedPostion = position % 4
        // For example, position 6 gives 6 % 4 = 2 and a sky-blue card, and position 7 gives 3 and
        // a light-pink card.
        if(selectedPostion == 0){
            vocabHolder.contrainlayout.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
            // The increment is never read, because the next bind recomputes the value from its own
            // position.
            selectedPostion = selectedPostion!! + 1
        }
        else{
            if(selectedPostion == 1){
                vocabHolder.contrainlayout.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_yellow))
                selectedPostion = selectedPostion!! + 1
            } else {
                if(selectedPostion == 2){
                    vocabHolder.contrainlayout.setCardBackgroundColor(activity.resources.getColor(R.color.language_sky_blue))
                    selectedPostion = selectedPostion!! + 1
                }
                else{
                    vocabHolder.contrainlayout.setCardBackgroundColor(activity.resources.getColor(R.color.lc_light_pink))
                    selectedPostion = 0
                }
            }
        }

        // The index is captured when the row is bound, but the colour is read from the card when
        // it is tapped.
        vocabHolder.contrainlayout.setOnClickListener {
            var bundle = Bundle()
            bundle.putInt(VocabBucketCategoryFragments.selectedVocabBucket, position)
            // defaultColor gives the single int colour that was set on the card above.
            bundle.putInt(VocabBucketCategoryFragments.selectedPositionColor, vocabHolder.contrainlayout.cardBackgroundColor.defaultColor)
            (activity as DashboardActvity).changefragment(bundle, ChangeFragment.VOCAB_BUCKETS, Fragment())
        }

    }

    /**
     * Looks up the three views once per holder. The hard casts throw if the layout uses other view
     * types.
     */
    inner class VocabBucket(v: View) : VocabCategoryParentBucketAdapter.ViewHolder(v) {
        internal var textView = v.findViewById<View>(R.id.adapter_vocabadapter_textview) as AppCompatTextView
        internal var contrainlayout = v.findViewById<View>(R.id.adapter_vocab_constraintlayout) as CardView
        internal var imagview = v.findViewById<View>(R.id.adapter_vocabadapter_imagview) as AppCompatImageView

    }

}
