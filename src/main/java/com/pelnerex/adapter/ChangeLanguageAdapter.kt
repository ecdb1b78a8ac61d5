/*
 * Shows each FetchLanguageData entry as a card with its name and a background image, which Glide
 * loads from a fixed CDN base joined with the entry's bg_image. Tapping a card passes that row's
 * position to the supplied CustomClickListener, which decides what to do with the language. The
 * adapter does not copy languageList, so the list must not change without the adapter being
 * notified.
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
import com.pelnerex.R
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData

class ChangeLanguageAdapter(
    var activity: Activity,
    val languageList: ArrayList<FetchLanguageData>,
    val onCustomClickListener: CustomClickListener
) : RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageAdapter.ViewHolder {

        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_change_language, parent, false)
        // viewType is ignored, so every holder is a ChapterBucketHolder, which is why the cast in
        // onBindViewHolder succeeds.
        return ChangeLanguageAdapter.ChapterBucketHolder(v)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ChangeLanguageAdapter.ViewHolder, position: Int) {

        var data = languageList[position]

        (holder as ChapterBucketHolder).txtLanguageName.text = data.name
        Glide.with(activity).load("https://cdn-images.example/" + languageList[position].bg_image).into(holder.ivLanguage)

        // The click handler reports the position captured when the row was bound, not a position
        // looked up at click time.
        holder.llMain.setOnClickListener {
            onCustomClickListener.onItemClick(position)
        }
    }

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var txtLanguageName: AppCompatTextView
        internal var llMain:CardView

        internal var ivLanguage: AppCompatImageView

        init {
            txtLanguageName = v.findViewById(R.id.txtLanguageName)
            llMain = v.findViewById(R.id.llMain)
            ivLanguage = v.findViewById(R.id.ivLanguage)
        }

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Each position is its own view type, so a recycled holder is only reused for the same
     * position, for example row 3 only gets back a holder made for row 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so the row at position 2 has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
