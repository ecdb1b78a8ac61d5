/*
 * Builds the account settings screen: a back button, an account delete action behind a
 * confirmation dialog, and a daily reminder backed by the first Alarm from DataSource.
 * onViewCreated shows that alarm in the enable switch and a formatted time label, and splits its
 * date into the year to minute fields. Later, timeSetListener joins the kept date fields with the
 * picked time and writes the result back into the same alarm. The switch listener and
 * timeSetListener both pass the changed alarm to a new AlarmListAdapter through update.
 */
package com.pelnerex.fragments.settings

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarBlackBinding
import com.pelnerex.databinding.FragmentAccountsettingsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.reminder.Alarm
import com.pelnerex.reminder.AlarmListAdapter
import com.pelnerex.reminder.DataSource
import com.pelnerex.reminder.DateTime
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class AccountSettingsFragment : BaseFragment() {

    private var _binding: FragmentAccountsettingsBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private var _actionBarBinding: CustomActionBarBlackBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val actionBarBinding get() = _actionBarBinding!!



    private var dateTime: DateTime? = null
    private var calendar: GregorianCalendar? = null
    /**
     * Filled from the alarm in onViewCreated and reused by timeSetListener, so a new time keeps
     * the alarm's original day.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    /**
     * Loaded in onViewCreated; both listeners change this one instance, so neither may run before
     * it is set.
     */
    private lateinit var alarm: Alarm



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountsettingsBinding.inflate(inflater, container, false)
        _actionBarBinding = binding.topLayout
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //on click actionbar menu image button
        actionBarBinding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()

        }
        /* get title*/
        actionBarBinding.hamburgerActionBarMenuTitleTextview.text = getString(R.string.title_account_settings)
        binding.apply {
            fragmentAccountSettingsDeleteTextview.setOnClickListener {
                // On confirm, all app preferences are cleared and the user is sent to onboarding;
                // the negative button only closes the dialog.
                DisplayUtils.showDialog(requireActivity(), "Lingoleaf",
                        "Do you sure want to delete this account?",
                        positiveListner = { _, _ ->
                            AppPref.clearSharePreference()
                            FlowController.jumpToOnBoard(requireActivity())

                        },
                negativeListner = { dialog, _ ->
                    dialog.dismiss()
                })
            }

            val adapter =  AlarmListAdapter(requireActivity())
            // Only the alarm at index 0 is used, so the screen manages a single reminder.
            alarm = DataSource.getInstance(requireActivity()).get(0)

            switchEnaableReminder.isChecked = alarm.enabled
            switchEnaableReminder.setOnCheckedChangeListener { buttonView, isChecked ->
                alarm.enabled = isChecked
                adapter.update(alarm)
            }


            dateTime = DateTime(activity)
            calendar = GregorianCalendar()
            calendar!!.timeInMillis = alarm.date
            year = calendar!![Calendar.YEAR]
            // Calendar.MONTH is zero-based, as is the month argument of the GregorianCalendar
            // constructor in timeSetListener, so the month round-trips unchanged.
            month = calendar!![Calendar.MONTH]
            day = calendar!![Calendar.DAY_OF_MONTH]
            hour = calendar!![Calendar.HOUR_OF_DAY]
            minute = calendar!![Calendar.MINUTE]
            // hh:mm aa gives a 12-hour time with an AM/PM marker, so 21:15 shows as 09:15 PM.
            val sdf = java.text.SimpleDateFormat("hh:mm aa")
            val currentDate = sdf.format(alarm.date)
            txtDailyReminderTime.text = currentDate
            txtDailyReminderTime.setOnClickListener {
                dateTime?.apply {
                    TimePickerDialog(
                        activity, timeSetListener, hour, minute, this.is24hClock()
                    ).show()
                }
            }
        }

    }

    private val timeSetListener =
        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute1 ->
            hour = hourOfDay
            minute = minute1
            // Rebuilds the timestamp from the stored date and the picked time. A stored date of
            // the 5th with 21:15 picked gives the 5th at 21:15 local time, with seconds set to
            // zero.
            calendar = GregorianCalendar(year, month, day, hour, minute)
            val adapter = AlarmListAdapter(requireActivity())
            alarm.date = calendar!!.timeInMillis
            val sdf = java.text.SimpleDateFormat("hh:mm aa")
            val currentDate = sdf.format(alarm.date)
            binding.txtDailyReminderTime.text = currentDate
            alarm.enabled = binding.switchEnaableReminder.isChecked
            adapter.update(alarm)
        }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _actionBarBinding = null

    }


}
