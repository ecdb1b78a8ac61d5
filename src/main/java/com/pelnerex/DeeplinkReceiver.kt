package com.pelnerex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reads a deep link from the intent that launched the app and keeps it in PelneRexAppilcation's
 * deep-link fields, where the dashboard reads it: redirection type "livesession" opens live
 * sessions (deeplinktype 2), a two-minute-read id opens that read. The values come from the
 * intent's extras, else from the query of its data URI. An intent without them, such as the plain
 * launcher intent, clears the fields.
 */
class DeeplinkReceiver : BroadcastReceiver() {

    companion object {
        const val REDIRECTION_TYPE = "redirection_type"
        const val TWO_MIN_READ_ID = "two_mins_id"
        const val LIVE_SESSION = "livesession"
        const val TYPE_LIVE_SESSION = 2
    }

    override fun onReceive(context: Context, intent: Intent?) {
        PelneRexAppilcation.deepLinkredirectionType = read(intent, REDIRECTION_TYPE)
        PelneRexAppilcation.deepLinktwominreadId = read(intent, TWO_MIN_READ_ID)
        PelneRexAppilcation.deeplinktype =
            if (PelneRexAppilcation.deepLinkredirectionType == LIVE_SESSION) TYPE_LIVE_SESSION else 0
    }

    private fun read(intent: Intent?, key: String): String {
        val extra = intent?.extras?.get(key)
        if (extra != null) {
            return extra.toString()
        }
        val data = intent?.data
        if (data != null && data.isHierarchical) {
            return data.getQueryParameter(key) ?: ""
        }
        return ""
    }
}
