/*
 * Turns form widgets into strings so screens can check them with isValidForm. Each reader returns
 * "" rather than null for a null widget or a missing selection.
 */
package com.solbetor.njmart.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Reads form values as text.
 */
public class StringUtils {

    public static String getString(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        // Trimmed, so "  abc " gives "abc" and blank input becomes "".
        return textView.getText().toString().trim();
    }

    public static String getString(Context context, RadioGroup radioGroup) {
        if (radioGroup == null) {
            return "";
        }
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // No button is checked, so the group counts as empty.
        if (checkedId == View.NO_ID) {
            return "";
        }
        View checked = radioGroup.findViewById(checkedId);
        if (!(checked instanceof RadioButton)) {
            return "";
        }
        // RadioButton is a TextView, so the checked button's label goes through the TextView
        // reader and is trimmed the same way.
        return getString((RadioButton) checked);
    }

    public static String getString(Spinner spinner) {
        if (spinner == null || spinner.getSelectedItem() == null) {
            return "";
        }
        // The selected item's toString is returned without trimming, unlike the text readers.
        return spinner.getSelectedItem().toString();
    }

    public static boolean isValidForm(String... values) {
        if (values == null) {
            return false;
        }
        // Stops at the first null or blank value: ("a", "  ") returns false at the second value. A
        // call with no arguments passes an empty array and returns true.
        for (String value : values) {
            if (value == null || TextUtils.isEmpty(value.trim())) {
                return false;
            }
        }
        return true;
    }
}
