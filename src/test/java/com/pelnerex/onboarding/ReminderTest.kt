package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.pelnerex.R
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.reminder.AlarmListAdapter
import com.pelnerex.reminder.AlarmReceiver
import com.pelnerex.reminder.BootCompletedReceiver
import com.pelnerex.reminder.DataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily reminder: a saved alarm is scheduled, a reboot schedules it again, and it posts the notification. */
class ReminderTest : AppTest() {

    @Test
    fun savedReminderIsScheduledRescheduledOnBootAndNotifies() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // As the account settings screen saves it: the daily reminder switched on.
        val reminder = DataSource.getInstance(app).get(0)
        reminder.enabled = true
        AlarmListAdapter(app).update(reminder)
        val scheduled = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.interval)
        assertTrue(scheduled.triggerAtTime > System.currentTimeMillis())
        val fired = shadowOf(scheduled.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)

        // After a reboot the schedule is gone until the boot receiver restores it.
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(scheduled.operation)
        assertNull(alarms.peekNextScheduledAlarm())
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(scheduled.triggerAtTime, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        AlarmReceiver().onReceive(app, fired)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_title),
            posted.extras.getCharSequence("android.title").toString())
        assertNotNull(posted.channelId)
        assertEquals(OnBoardActivity::class.java.name,
            shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // Switched off, it is no longer scheduled.
        reminder.enabled = false
        AlarmListAdapter(app).update(reminder)
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
