package com.pelnerex.utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when there is no network: onInternetUnavailable() is called,
 * then the call fails with NoConnectivityException.
 */
abstract class NetworkConnectionInterceptor : Interceptor {

    abstract fun isInternetAvailable(): Boolean

    abstract fun onInternetUnavailable()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            onInternetUnavailable()
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    class NoConnectivityException : IOException("No Internet Connection")
}
