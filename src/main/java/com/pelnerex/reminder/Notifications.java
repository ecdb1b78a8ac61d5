/*
 * Posts the daily reminder notification. init must run first, because it sets the context and
 * channel id that sendReminderNotification uses. On Android 8 and later, init also registers the
 * channel. Each reminder uses the same notification id, so a new one replaces any still showing,
 * and tapping it starts OnBoardActivity in a fresh task.
 */
package com.pelnerex.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelnerex.R;
import com.pelnerex.activities.OnBoardActivity;

import java.util.Calendar;

/**
 * Shows the daily-reminder notification on the app's notification channel. Tapping it opens the
 * app at OnBoardActivity, which takes a logged-in user on to the dashboard.
 */
public class Notifications {

    /**
     * Fixed id, so each reminder replaces the previous one instead of stacking.
     */
    private static final int REMINDER_NOTIFICATION_ID = 1;

    private Context context;
    private String channelId;

    /** Keeps the context and creates the notification channel (Android 8 and later). */
    public void init(Context context) {
        // The application context is kept so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.channelId = this.context.getString(R.string.default_notification_channel_id);
        // Notification channels exist only from API 26. Older versions post without one, and the
        // builder's channel id is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    this.context.getString(R.string.notification_channel_description_1),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(this.context.getString(R.string.notification_channel_description_2));
            NotificationManager manager = this.context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the reminder, stamped with the given time. With sound, the default sound and
     * vibration play.
     */
    public void sendReminderNotification(Calendar time, boolean withSound) {
        Intent intent = new Intent(context, OnBoardActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK discards
        // the app's existing task, so the tap always lands on OnBoardActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_channel_description_2))
                .setWhen(time.getTimeInMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (withSound) {
            // DEFAULT_ALL asks for default sound, vibration and lights. On Android 8 and later,
            // the channel's settings also govern sound.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {
            // Silent marks this notification so it makes no sound or vibration, whatever the
            // channel plays.
            builder.setSilent(true);
        }
        NotificationManagerCompat.from(context).notify(REMINDER_NOTIFICATION_ID, builder.build());
    }
}
