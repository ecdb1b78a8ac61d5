/*
 * Shows progress, then requests the notification list through LearningTasks; the call takes no
 * arguments. After hiding progress, it hands either the response's data or the error's message to
 * NotificationView.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.NotificationView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.mycourse.NotificationResponse
import com.pelnerex.tasks.LearningTasks
import rx.Subscription

/**
 * Loads the notification list and reports back through NotificationView.
 */
class NotificationListPresentor(var notificationView: NotificationView, val activity: Activity) {
    /**
     * Each fetch overwrites this with its own Subscription.
     */
    private var subscription: Subscription? = null

    fun fetchNotification() {
        notificationView.showProgress()
        subscription = LearningTasks.fetchNotifications(object : CallbackApis<NotificationResponse> {
            override fun returnResult(t: NotificationResponse) {
                notificationView.hideProgress()
                notificationView.apiresponce(t.data)
            }

            override fun error(throwable: Throwable) {
                notificationView.hideProgress()
                // An error without a message only hides the progress, and the view is told
                // nothing.
                if (throwable.localizedMessage != null)
                    notificationView.apiMessage(throwable.localizedMessage)
            }
        })
    }
}
