/*
 * Two session-wide actions: signing the member out and prompting for an app update. doMlmLogout
 * wipes the stored preferences and restarts at the home dashboard as a fresh task. forceUpdate
 * asks the version service for the latest version through NetworkUtils, compares it part by part
 * with the installed versionName, and shows a non-cancelable dialog only when the server's version
 * is strictly newer. The dialog's button opens the store listing. A failed request or a parse
 * error is only logged.
 */
package com.solbetor.njmart.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity;
import com.solbetor.njmart.listeners.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session and app-version helpers shared by the member and shop screens.
 */
public class AppUtil {

    private static final String Tag = AppUtil.class.getSimpleName();
    private static final String APP_VERSION_URL = "https://shop.example/Services/Shopping.svc/GetAppVersion";

    /**
     * clearSharedPref removes every stored key, not only the member's. Starting the dashboard with
     * CLEAR_TASK|NEW_TASK leaves no earlier screen on the back stack, and finish() ends the
     * calling activity as well.
     */
    public static void doMlmLogout(Activity activity) {
        new DeviceResourceManager(activity).clearSharedPref();
        Intent intent = new Intent(activity, HomeDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void forceUpdate(final Activity activity) {
        Log.e(Tag, "forceUpdate: " + APP_VERSION_URL + "  serviceCall");
        // The request gets the application context, but the callback keeps the activity to read
        // its package info and show the dialog. The call returns at once, and the answer arrives
        // later.
        new NetworkUtils(activity.getApplicationContext()).getDataVolley(APP_VERSION_URL, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e(Tag, "forceUpdate: " + result);
                try {
                    JSONObject response = new JSONObject(result);
                    // Any Status other than the text "true" ends the check silently, with no
                    // dialog.
                    if (!response.optString("Status").equals("true")) {
                        return;
                    }
                    // getJSONObject and getString throw JSONException when Data or Version is
                    // missing. The catch below turns that into a printed stack trace, so no dialog
                    // appears.
                    String latestVersion = response.getJSONObject("Data").getString("Version");
                    String installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    // Only a strictly newer server version shows the dialog. Equal versions return
                    // 0: "2.1" against an installed "2.1.0" compares 2=2, 1=1 and 0=0.
                    if (compareVersions(latestVersion, installedVersion) > 0) {
                        showUpdateDialog(activity);
                    }
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                Log.e(Tag, "forceUpdate: " + result);
            }
        });
    }

    private static void showUpdateDialog(final Activity activity) {
        // cancelable(false) stops the back key and outside taps from closing the dialog, so Update
        // is the only way out.
        new MaterialDialog.Builder(activity)
                .content("A new version is available")
                .positiveText("Update")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The market: URI carries this app's own package name, so it opens the
                        // listing for this app in whatever store handles that scheme.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                }).show();
    }

    /** Compares dotted version numbers part by part ("1.10" is newer than "1.9"). */
    private static int compareVersions(String first, String second) {
        // split takes a regular expression, which is why the dot is escaped.
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        // The shorter version is padded with zeros. "1.2" against "1.2.1" compares 1=1, 2=2, then
        // 0<1 and returns -1.
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            int a = i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0;
            int b = i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0;
            if (a != b) {
                // The first differing part decides. "1.10" against "1.9" stops at 10>9 and returns
                // 1.
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }
}
