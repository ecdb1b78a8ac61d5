package com.pelnerex.adapter.bucket

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BucketAdapter (val activity: Activity) : RecyclerView.Adapter<BucketAdapter.ViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        TODO("not implemented")
    }


    override fun getItemCount(): Int {
        TODO("not implemented")
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("not implemented")
    }



    /**
     * Declared open so BucketHolder can extend it; the adapter is typed on this base, so
     * onCreateViewHolder may return any holder subclass.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }
    class BucketHolder(v : View) :ViewHolder(v){


    }
}
