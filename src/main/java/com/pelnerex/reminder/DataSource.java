/*
 * A process-wide singleton over the "alarms" preferences file. Each alarm is stored under keys
 * "alarm_<index>_date" and "alarm_<index>_enabled", and "count" records how many indexes exist.
 * get and getAll rebuild Alarm objects from these keys. update writes one alarm back and grows
 * count when needed.
 */
package com.pelnerex.reminder;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the alarms in their own SharedPreferences file, one set of keys per index. Index 0 is
 * the daily reminder: until it is saved, get(0) gives a new one, off.
 */
public class DataSource {

    private static final String PREFS = "alarms";
    /**
     * Number of stored indexes. Reads treat every index at or above it as not yet saved.
     */
    private static final String COUNT = "count";

    private static DataSource instance;

    private final Context context;
    private final SharedPreferences preferences;

    private DataSource(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized DataSource getInstance(Context context) {
        if (instance == null) {
            instance = new DataSource(context);
        }
        return instance;
    }

    public int size() {
        return preferences.getInt(COUNT, 0);
    }

    public Alarm get(int position) {
        Alarm alarm = new Alarm(context);
        alarm.setId(position);
        // Indexes past count return the fresh Alarm without reading anything: current time, off,
        // id set to the position.
        if (position >= size()) {
            return alarm;
        }
        // A missing date key falls back to the fresh alarm's current time.
        alarm.setDate(preferences.getLong(key(position, "date"), alarm.getDate()));
        alarm.setEnabled(preferences.getBoolean(key(position, "enabled"), false));
        return alarm;
    }

    public List<Alarm> getAll() {
        List<Alarm> alarms = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            alarms.add(get(i));
        }
        return alarms;
    }

    /** Stores the alarm under its id. */
    public void update(Alarm alarm) {
        int id = alarm.getId();
        preferences.edit()
                .putLong(key(id, "date"), alarm.getDate())
                .putBoolean(key(id, "enabled"), alarm.getEnabled())
                .putInt(COUNT, Math.max(size(), id + 1))
                .apply();
    }

    private static String key(int position, String field) {
        return "alarm_" + position + "_" + field;
    }
}
