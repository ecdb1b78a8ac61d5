/*
 * Once Glide has loaded a bitmap for the post, sends it together with the first post's share text
 * through a system share chooser.
 */
package com.pelnerex.activities

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShareImageTarget(private val activity: PostDetailActivity) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                activity.postList[0].share_text
            )
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The stream comes from getBitmapFromView, and the read-grant flag above lets the
            // chosen app open it.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, activity.getBitmapFromView(resource))
            sharingIntent.type = "image/*"
            activity.startActivity(Intent.createChooser(sharingIntent, "Share Content"))
        } catch (e: Exception) {
            // Any failure, including an empty postList, is only logged and no chooser appears.
            Log.e("@@@", e.message.toString())
        }
    }

}
