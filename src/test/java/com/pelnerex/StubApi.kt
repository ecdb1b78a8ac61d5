package com.pelnerex

import stubserver.ApiServer

/** Starts the stand-in API server once on a free local port and points the app's API setting at it. */
object StubApi {
    private var server: ApiServer? = null

    fun start(): String {
        val s = server ?: ApiServer.start(0).also { server = it }
        val url = "http://127.0.0.1:${s.port()}/v1/api/"
        System.setProperty("pelnerex.api.url", url)
        return url
    }
}
