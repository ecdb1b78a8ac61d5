/*
 * Callbacks a notification screen implements to toggle progress, receive notification entries, and
 * show messages.
 */
package com.pelnerex.activities.view

import com.pelnerex.model.mycourse.NotificationListData

import java.util.ArrayList

interface NotificationView {
    fun showProgress()
    fun hideProgress()
    fun apiresponce(data: ArrayList<NotificationListData>)
    fun apiMessage(msg: String)
}
