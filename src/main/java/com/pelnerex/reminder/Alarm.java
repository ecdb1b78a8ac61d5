package com.pelnerex.reminder;

import android.content.Context;

import java.util.Calendar;

/**
 * One daily reminder: a time of day (date, in epoch milliseconds) and whether it is on. id is its
 * index in DataSource, or -1 before it is stored.
 */
public class Alarm {

    private int id = -1;
    private long date;
    private boolean enabled;

    /** A new alarm is off and set to the current time. */
    public Alarm(Context context) {
        date = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The next moment after now at the alarm's hour and minute. */
    public long getNextTime() {
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.setTimeInMillis(date);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, alarmTime.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, alarmTime.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }
}
