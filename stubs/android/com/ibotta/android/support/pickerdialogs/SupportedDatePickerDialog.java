/*
 * Stand-in for Ibotta's Supported-Picker-Dialogs (com.github.Ibotta:Supported-Picker-Dialogs,
 * JitPack only): a DatePickerDialog with its own OnDateSetListener, so that a spinner-style theme
 * works on every Android version. Only the members the app calls.
 */
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class SupportedDatePickerDialog extends DatePickerDialog {

    public SupportedDatePickerDialog(Context context, int themeResId, final OnDateSetListener listener,
                                     int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener == null ? null : listener::onDateSet, year, monthOfYear, dayOfMonth);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
