/*
 * On each broadcast it builds a Notifications helper, initialises it with the receiving context,
 * and asks it to send a reminder notification for the current moment.
 */
package com.pelnerex.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    private final String TAG = "AlarmMe";



    @Override
    public void onReceive(Context context, Intent intent) {

        final Calendar mCalendar = Calendar.getInstance();
        Notifications notifications = new Notifications();
        notifications.init(context);
        notifications.sendReminderNotification(mCalendar,true);



    }
}
