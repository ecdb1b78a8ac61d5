/*
 * Shows a list of promo codes in a RecyclerView and lets the user apply one. Each row is filled
 * from the shared `data` list, with a label prefix on every field. Tapping a row's apply button
 * sends that row's code and the user id from `AppPref` to `SubscriptionPresentor`, along with the
 * discount percent as a `Double`.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.activities.presentor.SubscriptionPresentor
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponseData
import com.pelnerex.utils.AppPref

class PromoCodeListAdapter(
    var activity: Activity,
    var data: ArrayList<FetchPromoCodeResponseData>,
    var subscriptionPresentor: SubscriptionPresentor
) :
    RecyclerView.Adapter<PromoCodeListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, which does
        // that itself.
        return PromoCodeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_promo_code_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The list is read directly, so the row count follows whatever `data` holds at the moment
        // of the call.
        return data.size
    }

    override fun onBindViewHolder(holder: PromoCodeListAdapter.ViewHolder, position: Int) {
        (holder as PromoCodeViewHolder).textview_title.text = "Title - ${data[position].name}"
        holder.textview_desc.text = "Desc - ${data[position].desc}"
        holder.textview_promocode.text = "Promo Code - ${data[position].promo_code}"
        holder.textview_discount.text = "Discount - ${data[position].percent}"
        // The listener captures the bind-time `position` and reads `data[position]` only when
        // tapped.
        holder.apply_promocode.setOnClickListener {
            val promo_code = data[position].promo_code
            val userId = AppPref.getUserId()
            subscriptionPresentor
                .applypromoCode(
                    ApplyPromoCodePost(promo_code, userId),
                    data[position].percent.toDouble()
                )
        }
    }

    /**
     * This is the base type the adapter is declared with; `onBindViewHolder` casts each holder
     * back to `PromoCodeViewHolder` to reach its views.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class PromoCodeViewHolder(v: View) : ViewHolder(v) {
        /**
         * Views are looked up once when the holder is created, so rebinding only sets text and
         * listeners.
         */
        internal var textview_title: AppCompatTextView = v.findViewById<View>(R.id.adapter_promo_code_textview) as AppCompatTextView
        internal var textview_desc: AppCompatTextView = v.findViewById<View>(R.id.adapter_promo_code_desc_textview) as AppCompatTextView
        internal var textview_discount: AppCompatTextView = v.findViewById<View>(R.id.adapter_promo_code_discount_textview) as AppCompatTextView
        internal var textview_promocode: AppCompatTextView = v.findViewById<View>(R.id.adapter_promo_code_name_textview) as AppCompatTextView
        internal var apply_promocode: AppCompatButton = v.findViewById<View>(R.id.adapter_promo_code_apply_button) as AppCompatButton
    }
}
