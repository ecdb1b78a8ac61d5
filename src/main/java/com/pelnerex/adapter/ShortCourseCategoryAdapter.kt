/*
 * Lists short-course categories as rounded image cards whose background colour cycles by position,
 * and opens ShortCourseActivity for the tapped card. Each bind starts a Glide load with a spinning
 * CircularProgressDrawable as placeholder, and the request listener stops it on success or
 * failure. The bind then picks the card colour from position % 4 and sets the title. The click
 * handler passes the item's id and title plus the card's resolved colour, so the next screen gets
 * the same colour the list showed.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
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
import com.pelnerex.activities.ShortCourseActivity
import com.pelnerex.fragments.learning.ShortCousreFragments
import com.pelnerex.model.shortcouseresponse.ShotCourseResponseData

class ShortCourseCategoryAdapter(
    var activity: Activity,
    var fragment: ShortCousreFragments,
    var dataList: List<ShotCourseResponseData>
) :
    RecyclerView.Adapter<ShortCourseCategoryAdapter.ViewHolder>() {
    /**
     * The item's position modulo 4, which picks a card colour. It is not a selection index.
     */
    var selectedPostion: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_scourse_category,
                    parent,
                    false
                )

        // Only LearningBucketHolder is ever created, so the cast in onBindViewHolder always holds.
        return LearningBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // A new spinner is made on every bind, so each request owns the drawable that its own
        // listener later stops.
        val circularProgressDrawable = CircularProgressDrawable(activity)
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()
        // DiskCacheStrategy.ALL caches both the downloaded source and the transformed result, and
        // RoundedCorners(14) rounds the bitmap corners with a 14-pixel radius.
        Glide.with(activity)
            .load("https://cdn.example/" + dataList.get(position).image)
            .apply(RequestOptions.placeholderOf(circularProgressDrawable))
            .apply(
                RequestOptions.diskCacheStrategyOf(
                    DiskCacheStrategy.ALL
                )
            ).apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
            .listener(object : RequestListener<Drawable> {
                // The listener stops the spinner and returns false, so Glide still handles the
                // failed target itself as it normally would.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }

                // Returning false lets Glide put the loaded image into imagview; the listener only
                // stops the spinner.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }

            })
            .into((holder as LearningBucketHolder).imagview)

        // Card colours cycle through four colours by item position
        selectedPostion = position % 4
        // For example, position 6 gives 6 % 4 = 2, which falls to the third branch, so the card
        // turns language_sky_blue.
        if (selectedPostion == 0) {
            holder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
            selectedPostion = selectedPostion!! + 1

        } else if (selectedPostion == 1) {
            holder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.language_curry_yellow))
            selectedPostion = selectedPostion!! + 1

        } else if (selectedPostion == 2) {
            holder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.language_sky_blue))
            selectedPostion = selectedPostion!! + 1

        } else {
            holder.cardback.setCardBackgroundColor(activity.resources.getColor(R.color.lc_light_pink))
            // The else branch takes the fourth colour. Items 0 to 4 get colours 1, 2, 3, 4, 1.
            selectedPostion = 0

        }


        // The title comes from the same dataList entry as the image, so the picture and the text
        // always match.
        holder.textView.text = dataList.get(position).title

        // Id and title are read from dataList at the bind-time position, while the colour is read
        // from the card when tapped, which is the value this same bind set.
        holder.itemView.setOnClickListener {
            var intent: Intent = Intent(activity, ShortCourseActivity::class.java)
            intent.putExtra("SCourseId", dataList.get(position)._id)
            intent.putExtra("SCourseTitle", dataList.get(position).title)
            // This extra carries the card's colour int, as set above, not the item's position.
            intent.putExtra(
                "SCoursePosition",
                holder.cardback.cardBackgroundColor.defaultColor
            )
            activity.startActivity(intent)
        }
    }

    /**
     * There is one card per category, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    /**
     * Looks up the three views once per inflated row, so each bind reuses them instead of calling
     * findViewById again.
     */
    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var textView: AppCompatTextView = v.findViewById(R.id.adapter_scourse_textview)
        internal var cardback: CardView = v.findViewById(R.id.cardback)
        internal var imagview: AppCompatImageView = v.findViewById(R.id.adapter_scourse_imagview)
    }


}
