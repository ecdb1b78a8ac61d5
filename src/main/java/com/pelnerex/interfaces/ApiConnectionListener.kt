/*
 * Listener for two connection outcomes: the internet is unavailable, or access is unauthorized
 * with a message.
 */
package com.pelnerex.interfaces

interface ApiConnectionListener {
    fun onInternetUnavailable()

    fun unauthorizedAccess(message: String)
}
