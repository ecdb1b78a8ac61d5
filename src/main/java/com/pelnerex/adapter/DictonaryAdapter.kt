/*
 * Displays dictionary entries as a RecyclerView list, one row per entry showing its Sanskrit,
 * Hindi and English text. onCreateViewHolder inflates the row layout into a ChapterBucketHolder,
 * which finds its three text views once, and onBindViewHolder casts the holder back to that
 * subclass and copies the entry at the given position into them.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.model.learningresponse.SaptvarnaResponseData

class DictonaryAdapter(var activity: Activity, var dataList: ArrayList<SaptvarnaResponseData.sppages.spdictionary>) :
        RecyclerView.Adapter<DictonaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_sapt_dictornay, parent, false)
        // Every holder made here is a ChapterBucketHolder, which is what makes the unchecked cast
        // in onBindViewHolder hold.
        return ChapterBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val holderObj = holder as ChapterBucketHolder

        holderObj.textEnglish.text=dataList[position].english
        holderObj.textHindi.text=dataList[position].hindi
        holderObj.textSanskrit.text=dataList[position].sanskrit

    }

    /**
     * Base holder type named in the adapter's generic signature; rows are only ever built as the
     * subclass below.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class ChapterBucketHolder(v: View) : ViewHolder(v)


    {

        internal var textSanskrit: AppCompatTextView = v.findViewById<View>(R.id.textSanskrit) as AppCompatTextView
        internal var textHindi: AppCompatTextView = v.findViewById<View>(R.id.textHindi) as AppCompatTextView
        internal var textEnglish: AppCompatTextView = v.findViewById<View>(R.id.textEnglish) as AppCompatTextView

    }

}
