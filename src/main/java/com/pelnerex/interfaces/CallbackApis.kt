/*
 * Generic request callback: returnResult receives the typed result, and error receives the
 * failure.
 */
package com.pelnerex.interfaces

interface CallbackApis<T> {
    fun returnResult(t: T)
    fun error(throwable: Throwable)
}
