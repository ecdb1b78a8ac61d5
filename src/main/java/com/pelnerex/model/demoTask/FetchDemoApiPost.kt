/*
 * Holds the three id strings of a demo fetch request, which can be read only through the getters
 * below.
 */
package com.pelnerex.model.demoTask

class FetchDemoApiPost(
    private
    val fluency_id: String,
    private
    val language_id: String,
    private
    val reason_id: String
) {
    fun getFluency_id(): String {
        return fluency_id
    }
    fun getLanguage_id(): String {
        return language_id
    }
    fun getReason_id(): String {
        return reason_id
    }
}
