/*
 * Receives the result of a rich link preview lookup for PostDetailActivity and shows or hides its
 * preview view to match; every view change goes through runOnUiThread because these callbacks may
 * arrive off the main thread.
 */
package com.pelnerex.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener

class RichPreviewResponseListener(
    private val activity: PostDetailActivity,
    private val extractLinksList: Array<String>
) : ResponseListener {
    override fun onData(metaData: MetaData) {
        activity.runOnUiThread {
            // an empty url means no preview could be built for the link
            if (metaData.url == "")
                activity.binding.richLinkViewPostDetails.visibility = View.GONE
            else {
                activity.binding.richLinkViewPostDetails.visibility = View.VISIBLE
                activity.binding.richLinkViewPostDetails.setLinkFromMeta(metaData)
                // A click opens the first entry of extractLinksList rather than the url in
                // metaData, so the list must hold at least one link.
                activity.binding.richLinkViewPostDetails.setClickListener { _, _ ->
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(extractLinksList[0])
                        )
                    )
                }
            }
        }
    }

    override fun onError(e: Exception) {
        activity.runOnUiThread {
            // On failure the preview is hidden, the same as the empty-url case.
            activity.binding.richLinkViewPostDetails.visibility = View.GONE
        }
    }

}
