/*
 * Builds a DatePickerDialog opened at the device's current date and passes the listener given at
 * construction straight to it, so that listener receives the chosen year, month and day.
 */
package com.solbetor.njmart.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * Shows a date picker set to today and hands the chosen date to the listener.
 */
public class DatePickerFragment extends DialogFragment {

    /**
     * Handed unchanged to the dialog in onCreateDialog.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener;

    public DatePickerFragment() {
    }

    public DatePickerFragment(DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, like the month the dialog takes, so it passes through
        // without adjustment; in March it is 2.
        return new DatePickerDialog(getActivity(), onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
