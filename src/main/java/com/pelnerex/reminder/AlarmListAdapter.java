package com.pelnerex.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The stored alarms and their schedule. Building one loads the alarms from DataSource and
 * schedules AlarmReceiver for each one that is on (so a reboot restores them); update stores an
 * alarm and schedules or cancels it to match. An alarm repeats every day from its next time.
 */
public class AlarmListAdapter {

    private final Context context;
    private final DataSource dataSource;
    private final AlarmManager alarmManager;

    public AlarmListAdapter(Context context) {
        this.context = context.getApplicationContext();
        this.dataSource = DataSource.getInstance(this.context);
        this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        for (Alarm alarm : dataSource.getAll()) {
            schedule(alarm);
        }
    }

    public void update(Alarm alarm) {
        dataSource.update(alarm);
        schedule(alarm);
    }

    private void schedule(Alarm alarm) {
        PendingIntent pendingIntent = pendingIntent(alarm);
        alarmManager.cancel(pendingIntent);
        if (!alarm.getEnabled()) {
            return;
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarm.getNextTime(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private PendingIntent pendingIntent(Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("id", alarm.getId());
        return PendingIntent.getBroadcast(context, alarm.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
