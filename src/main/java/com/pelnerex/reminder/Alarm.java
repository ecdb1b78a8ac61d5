package com.pelnerex.reminder;

import android.content.Context;

import java.util.Calendar;

/**
 * One reminder: a title, a time of day (date, in epoch milliseconds), whether it is on, how it
 * recurs (occurence 1 = daily, else once) and on which weekdays (days, bit 0 = Sunday ... bit 6 =
 * Saturday). id is its index in DataSource, or -1 before it is stored.
 */
public class Alarm {

    public static final int ONCE = 0;
    public static final int DAILY = 1;

    private int id = -1;
    private String title = "";
    private long date;
    private boolean enabled;
    private int occurence = ONCE;
    private int days = 0b1111111;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getOccurence() {
        return occurence;
    }

    public void setOccurence(int occurence) {
        this.occurence = occurence;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * The next moment after now at the alarm's hour and minute. A daily alarm also skips the
     * weekdays not in days; a one-time alarm is due at its date, or -1 if that has passed.
     */
    public long getNextTime() {
        long now = System.currentTimeMillis();
        if (occurence != DAILY) {
            return date > now ? date : -1;
        }
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.setTimeInMillis(date);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, alarmTime.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, alarmTime.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 8; i++) {
            boolean dayOn = (days & (1 << (next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))) != 0;
            if (next.getTimeInMillis() > now && (dayOn || days == 0)) {
                return next.getTimeInMillis();
            }
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }
}
