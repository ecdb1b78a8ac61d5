/*
 * For any broadcast it only constructs an AlarmListAdapter from the context and discards it.
 */
package com.pelnerex.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    new AlarmListAdapter(context);

  }
}
