package com.pelnerex.reminder;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Date and time settings of the device.
 */
public class DateTime {

    private final Context context;

    public DateTime(Context context) {
        this.context = context;
    }

    /** True when the user has chosen the 24-hour clock. */
    public boolean is24hClock() {
        return DateFormat.is24HourFormat(context);
    }
}
