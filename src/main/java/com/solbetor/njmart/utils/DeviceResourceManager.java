/*
 * Wraps one private SharedPreferences file of string values. Android returns the same preferences
 * object for the same name within a process, so every instance sees the others' writes. Writes use
 * apply(), which updates memory at once and saves to disk in the background.
 */
package com.solbetor.njmart.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in session (UserID, ShopCustomerID, ...) as strings in one preferences file.
 */
public class DeviceResourceManager {

    private static final String PREF_NAME = "njmart_prefs";
    private SharedPreferences sharedPreferences;

    public DeviceResourceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void addToSharedPref(String key, String value) {
        // apply() does not report failure. A read right after this call already sees the new
        // value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getDataFromSharedPref(String key, String defaultValue) {
        // Returns defaultValue only when the key was never stored or has been cleared.
        return sharedPreferences.getString(key, defaultValue);
    }

    public void clearSharedPref() {
        // Removes every key in the file, including shop and member session keys alike.
        sharedPreferences.edit().clear().apply();
    }
}
