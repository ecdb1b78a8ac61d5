/*
 * Stops a CircularProgressDrawable spinner when a Glide image load ends, whether it fails or
 * succeeds.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProgressStopListener(private  val circularProgressDrawable: CircularProgressDrawable): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        circularProgressDrawable.stop()
        // Returning false lets Glide go on with its default handling of the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        circularProgressDrawable.stop()
        // False here too, so Glide still puts the loaded drawable on the target.
        return false
    }
}
