package com.pelnerex.utils

import android.content.Context
import android.net.ConnectivityManager

import com.pelnerex.PelneRexAppilcation

/**
 * Network state of the application's context. Needs ACCESS_NETWORK_STATE.
 */
class Connectivity {
    companion object {
        /**
         * True when the active network is connected, or connecting.
         */
        fun isConnected(): Boolean {
            val connectivityManager = PelneRexAppilcation.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }
}
