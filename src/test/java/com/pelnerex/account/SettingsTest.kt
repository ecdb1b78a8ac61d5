/*
 * Drives the settings screen under Robolectric with a signed-in stub account: each test builds
 * SettingActvity, taps rows of its list by their visible title, and checks the screen, dialog,
 * intent or alarm the tap produces. The helpers share one rhythm: every action is followed by
 * running the paused main looper so posted work lands, and tapRow lays the list out by hand so
 * rows exist as child views before they are searched. Each test signs in through StubApi before
 * opening the screen, because the header and the language checks compare against the stored
 * account.
 */
package com.pelnerex.account

import com.pelnerex.AppTest
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.SettingActvity
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment
import com.pelnerex.fragments.onboard.myprofile.MyProfileFragment
import com.pelnerex.fragments.settings.AccountSettingsFragment
import com.pelnerex.reminder.DataSource
import com.pelnerex.utils.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Settings has no way in from the start: only FlowController.jumpToSetting opens it (from the unused HamBurgerMenuFragment). */
class SettingsTest : AppTest() {

    /**
     * Runs every task already queued on the paused main looper; clicks, fragment transactions and
     * dialog results posted there only take effect after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the activity from an explicit intent and takes it through setup (create, start,
     * resume, visible), then idles so fragments added during creation are attached before a test
     * looks for them.
     */
    private fun openSettings(): SettingActvity {
        val settings = Robolectric.buildActivity(SettingActvity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingActvity::class.java)).setup().get()
        idle()
        return settings
    }

    /**
     * Matches the row whose listview_item text equals title exactly, then clicks its linearlayout
     * child rather than the row view itself.
     */
    private fun tapRow(settings: SettingActvity, title: String) {
        val list = settings.findViewById<RecyclerView>(R.id.fragment_settings_recycleview)
        // A RecyclerView creates no child views until it is measured and laid out; a row that does
        // not fit in the 4000 pixel height is not bound, so it would not be found.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // single throws if no row or more than one row carries the title, so row titles must stay
        // unique.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.listview_item).text.toString() == title }
        row.findViewById<View>(R.id.linearlayout).performClick()
        idle()
    }

    /**
     * Whatever fragment currently occupies root_container, which is where the row taps put their
     * screens.
     */
    private fun top(settings: SettingActvity) = settings.supportFragmentManager.findFragmentById(R.id.root_container)

    @Test
    fun settingsRowsOpenTheirScreensAndShareRateOpenTheStore() {
        StubApi.signIn()
        val settings = openSettings()
        assertEquals(AppPref.getUsername(), settings.findViewById<TextView>(R.id.fragment_setting_name_textview).text.toString())

        tapRow(settings, "Profile")
        assertTrue(top(settings) is MyProfileFragment)
        // Pops the profile screen before the next tap so top() reflects only the screen that the
        // next row opens.
        settings.supportFragmentManager.popBackStackImmediate()
        tapRow(settings, "Change Password")
        assertTrue(top(settings) is ChangePasswordFragment)
        settings.supportFragmentManager.popBackStackImmediate()

        // Both rows are expected to fire the same store VIEW intent; nextStartedActivity consumes
        // an intent, so each pass reads only the one its own tap produced.
        for (row in listOf("Share App", "Rate App")) {
            tapRow(settings, row)
            val store = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=com.pelnerex", store.dataString)
        }
    }

    @Test
    fun changeLanguagePicksFromTheServersLanguagesAndCloses() {
        // The account starts on a different language from the one picked below, so the later
        // asserts prove a real change.
        StubApi.signIn(language = "lang-hi")
        val settings = openSettings()
        tapRow(settings, "Change Language")
        // The language list comes from the stub server, so the picker dialog only appears after
        // that reply; waiting on the dialog type avoids reading an empty list.
        StubApi.waitFor("languages") { ShadowDialog.getLatestDialog() is AlertDialog }
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val names = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        // Finds the entry by display name rather than a fixed index; if it is missing, assertTrue
        // prints every name it did find.
        val tamil = names.indexOfFirst { it.contains("Tamil") }
        assertTrue(names.toString(), tamil >= 0)
        // Clicks through the dialog's list view so the dialog's own item listener runs, as a touch
        // would.
        picker.listView.performItemClick(null, tamil, tamil.toLong())
        idle()
        assertEquals("lang-ta", AppPref.getUserLanguage())
        assertEquals(names[tamil], AppPref.getUserLanguageName())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun accountSettingsSchedulesTheDailyReminder() {
        // Sets DataSource's private static instance field to null through reflection, so this test
        // does not reuse an instance left behind by another test.
        DataSource::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StubApi.signIn()
        val settings = openSettings()
        tapRow(settings, "Account Settings")
        val account = top(settings) as AccountSettingsFragment
        val alarms = shadowOf(settings.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // Turning the switch on must mark reminder 0 as enabled and schedule a repeating alarm
        // whose interval is one day.
        account.requireView().findViewById<Switch>(R.id.switchEnaableReminder).performClick()
        assertTrue(DataSource.getInstance(settings).get(0).enabled)
        assertNotNull(alarms.peekNextScheduledAlarm())
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm()!!.interval)

        account.requireView().findViewById<View>(R.id.txtDailyReminderTime).performClick()
        // The time text opens a TimePickerDialog; updateTime followed by the positive button acts
        // as choosing 7:30.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // uppercase keeps the check independent of whether the formatter writes the am/pm marker
        // in lower case.
        assertEquals("07:30 AM", account.requireView().findViewById<TextView>(R.id.txtDailyReminderTime).text.toString().uppercase())
        // Reads the new trigger time into a local Calendar: the rescheduled alarm must fall at
        // hour 7, minute 30, whatever date it lands on.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        assertEquals(7, at[Calendar.HOUR_OF_DAY])
        assertEquals(30, at[Calendar.MINUTE])
    }
}
