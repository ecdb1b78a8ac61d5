/*
 * Shows subscription plans with title, price and description, and marks a plan with a check icon.
 * Taps are reported to the supplied CustomClickListener by row position. Discounted plans render
 * the old price struck through via HTML, using the flags overload on API 24 and later and the
 * single-argument call below that. The adapter only reads each item's isChecked flag and never
 * sets it.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.learningresponse.SubscriptionDetailResponse
import java.util.ArrayList

class NewSubscriptionAdapter(
    var activity: Activity,
    val subscriptionList: ArrayList<SubscriptionDetailResponse>,
    val onCustomClickListener: CustomClickListener
) :
    RecyclerView.Adapter<NewSubscriptionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_subscription, parent, false)

        return ChapterBucketHolder(view)

    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is a smart cast, so the holder's fields are reachable directly after it. It holds
        // because onCreateViewHolder only creates ChapterBucketHolder.
        holder as ChapterBucketHolder

        if (subscriptionList[position].has_discount) {
            if (Build.VERSION.SDK_INT >= 24) {
                // Example: title "Basic", currency "USD", slash_price 20 and price 15 give "Basic
                // @USD 20  15", with 20 struck through.
                holder.txtTitle.text = Html.fromHtml(
                    subscriptionList[position].title + " @" + subscriptionList[position].currency +
                            " <strike>" + subscriptionList[position].slash_price + "</strike>  " +
                            subscriptionList[position].price, Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                holder.txtTitle.text = Html.fromHtml(
                    subscriptionList[position].title + " @" + subscriptionList[position].currency +
                            " <strike>" + subscriptionList[position].slash_price + "</strike> " +
                            subscriptionList[position].price
                )
            }

        } else {
            // Without a discount the text is plain, with no HTML parsing, for example "Basic @USD
            // 15".
            holder.txtTitle.text =
                subscriptionList[position].title + " @" + subscriptionList[position].currency + " " +
                        subscriptionList[position].price
        }
        holder.txtDescription.text = subscriptionList[position].description

        if (subscriptionList[position].isChecked) {
            holder.ivCheck.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so unchecked rows keep no layout space for the icon.
            holder.ivCheck.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { onCustomClickListener.onItemClick(position) }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for that
        // same position rather than across rows.
        return position
    }

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
        internal var txtDescription: AppCompatTextView = v.findViewById(R.id.txtDescription)
        internal var ivCheck: AppCompatImageView = v.findViewById(R.id.ivCheck)

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
