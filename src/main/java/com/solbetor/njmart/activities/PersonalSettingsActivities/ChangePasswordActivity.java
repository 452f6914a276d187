/*
 * Lets the signed-in user change their password by checking three password fields and posting the
 * old and new values to the store service. doValidation copies the fields into instance fields
 * that changePasswordApi then reads, so validation must run before the request is built. One
 * MaterialDialog field is reused for the mismatch prompt, the loading spinner and the result
 * prompt, and onDestroy dismisses whichever dialog was assigned last. On a true status each server
 * message is shown and confirming it closes the screen; transport failures only dismiss the
 * spinner and log.
 */
package com.solbetor.njmart.activities.PersonalSettingsActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityChangePasswordBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {
    private LinearLayout llLogin;
    DeviceResourceManager resourceManager;
    ActivityChangePasswordBinding binding;
    /**
     * Filled by doValidation on each confirm tap and read later by changePasswordApi when it
     * builds the request body.
     */
    private String userId, oldPassword, newPassword, confirmPassword;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    private String Tag = ChangePasswordActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        // Defaults to an empty string when nothing is stored; the same value is shown on screen
        // and sent as UserId.
        userId = resourceManager.getDataFromSharedPref("UserID", "");

        networkUtils = new NetworkUtils(getApplicationContext());
        binding.userId.setText(userId);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                doValidation();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void doValidation() {

        oldPassword = StringUtils.getString(binding.oldPassword);
        newPassword = StringUtils.getString(binding.newPassword);
        confirmPassword = StringUtils.getString(binding.confirmNewPassword);

        // When isValidForm rejects the input, nothing further happens here: no mismatch prompt and
        // no request.
        if (StringUtils.isValidForm(oldPassword, newPassword, confirmPassword)) {

            // An exact, case-sensitive comparison, so "Abc1" and "abc1" count as a mismatch and no
            // request is sent.
            if (!newPassword.equals(confirmPassword)) {
                materialDialog = new MaterialDialog.Builder(this)
                        .content("Password is Not Matching.")
                        .positiveText("Ok")
                        .cancelable(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                materialDialog.dismiss();
                            }
                        }).show();
            } else {
                changePasswordApi();
            }
        }
    }

    public void changePasswordApi() {
        // The spinner cannot be cancelled, which blocks a second tap on confirm until a callback
        // dismisses it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String URL = "https://api.shop.example/Services/Store.svc/ChangeUserPassword";
        Log.e(Tag, "changePasswordApi: " + URL + "  serviceCall");


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userId);
            jsonObject.put("OldPassword", oldPassword);
            jsonObject.put("NewPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley(URL, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String msg) {
                // The spinner is dismissed before the field is reassigned to a result dialog;
                // otherwise the reference would be lost and the spinner could not be closed.
                materialDialog.dismiss();
                Log.e(Tag, "changePasswordApi: " + msg);

                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String Status = jsonObject.optString("Status");
                    String Message = jsonObject.optString("Message");

                    // optString returns an empty string when Status is absent, so a missing status
                    // takes the else branch and toasts Message, which may also be empty.
                    if (Status.equals("true")) {

                        // getJSONArray throws when Data is missing or not an array, which lands in
                        // the catch below and shows the generic toast.
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");

                        // Each element opens its own dialog and the field is reassigned each time,
                        // so with two entries the field ends up holding the second.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String mess = object.optString("MESSAGE");

                            materialDialog = new MaterialDialog.Builder(ChangePasswordActivity.this)
                                    .content(mess)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        }
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, Message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ChangePasswordActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String msg) {
                // The user sees no message here, but the typed passwords stay in the form, so
                // confirm can be tapped again.
                materialDialog.dismiss();
                Log.e(Tag, "changePasswordApi: " + msg);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Guarded because the field is only set once a dialog has been built, which may never
        // happen if the user leaves without confirming.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
