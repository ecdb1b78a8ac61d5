/*
 * Lists subscription plans with their prices and starts a payment when a row is tapped, applying
 * the shared percentage discount when it is nonzero. onBindViewHolder fills in the text and stores
 * the row position in the row's tag. The click listener reads that position back, passes the
 * amount in hundredths to the hosting SubscriptionActivity, and then writes the plan's duration
 * and expiry into that activity's shared fields.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.activities.SubscriptionActivity
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponseData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class SubscriptionAdapter(var activity: Activity, var data: ArrayList<SubscriptionResponseData>) :
        RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {

    companion object {
        /**
         * Percent off, shared by every adapter instance, and 0.0 selects the undiscounted text and
         * payment path. For example, 10.0 turns an inr of 500 into 500 * 0.9 = 450.0.
         */
        var discount: Double = 0.0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.adapter_subscription,
                viewGroup, false
        )
        return SubscriptionHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as SubscriptionHolder

        var newPrice: Double
        // inr must parse as a whole number, or parseInt throws.
        val originalPrice = Integer.parseInt(data[position].inr)
        newPrice = originalPrice * (1 - discount / 100)


        if (discount == 0.0) {
            holder.info_title.text = data[position].inr + " / " + data[position].duration + " months"
            holder.info_desc.text = data[position].inr + " will be charged every " + data[position].duration + " months"
        } else {
            holder.info_title.text = "After Discount - " + (newPrice) + " / " + data[position].duration + " months"
            holder.info_desc.text = (newPrice.toString()) + " will be charged every " + data[position].duration + " months"
        }


        holder.adapter_relativelayout.tag = position

        holder.adapter_relativelayout.setOnClickListener {

            val index = Integer.parseInt(holder.adapter_relativelayout.tag.toString())

            val originalPrice = Integer.parseInt(data[index].inr)
            val discountedPrice = originalPrice * (1 - discount / 100)


            // The host activity must be a SubscriptionActivity for this cast. Amounts go out
            // multiplied by 100: with no discount "00" is appended to the text, so "500" becomes
            // "50000"; otherwise the discounted price is truncated first, so 449.5 becomes 449 and
            // then 44900.
            if (discount == 0.0) {
                (activity as SubscriptionActivity).startPayment(data[index].inr + "00")
            } else {
                (activity as SubscriptionActivity).startPayment((discountedPrice.toInt() * 100).toString())
            }


            // Expiry is the current time plus the plan's duration in months, formatted as
            // yyyy-MM-dd HH:mm:ss, so a duration of 3 gives a timestamp three months from now.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, Integer.parseInt(data[index].duration))
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = df.format(calendar.time)
            SubscriptionActivity.duration = data[index].duration
            SubscriptionActivity.expiry_date = formattedDate


        }
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class SubscriptionHolder(v: View) : ViewHolder(v) {
        internal lateinit var info_desc: TextView
        internal lateinit var info_title: TextView
        internal lateinit var adapter_relativelayout: RelativeLayout

        init {
            info_title = v.findViewById(R.id.textview_title)
            info_desc = v.findViewById(R.id.textview_desc)
            adapter_relativelayout = v.findViewById(R.id.adapter_subscription_relativelayout)
        }
    }
}
