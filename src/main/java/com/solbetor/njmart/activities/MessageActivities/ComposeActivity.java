/*
 * Lets the signed-in user send a subject and message to the shop's admin. onCreate reads the
 * stored user id, shows it in the From field and wires the Send button to doValidation.
 * doValidation reads both text fields and, only when StringUtils.isValidForm accepts them, calls
 * composeMessageApi. That method shows a non-cancelable progress dialog, posts the id, subject and
 * message as JSON through NetworkUtils, and then shows the server's reply in a dialog. Every
 * dialog shown is stored in the materialDialog field, which onDestroy dismisses.
 */
package com.solbetor.njmart.activities.MessageActivities;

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
import com.solbetor.njmart.databinding.ActivityComposeBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComposeActivity extends AppCompatActivity {

    private String Tag = ComposeActivity.class.getSimpleName();


    private NetworkUtils networkUtils;
    /**
     * Shared by the progress dialog and every result dialog. Each new dialog overwrites it, so the
     * Ok handlers and onDestroy act on whichever dialog was assigned last.
     */
    private MaterialDialog materialDialog;
    private LinearLayout llLogin;
    DeviceResourceManager resourceManager;
    /**
     * subject and message are refilled by doValidation on each tap; composeMessageApi's parameters
     * of the same names shadow them.
     */
    private String userId, message, subject;
    ActivityComposeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_compose);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(this);
        // Empty when no "UserID" is stored, in which case the request still goes out with an empty
        // UserId.
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });
        // Display only: the request takes userId from the field, not from this text, so edits here
        // are not sent.
        binding.etFrom.setText(userId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() ends this activity; the super call's result is returned unchanged.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Runs on each Send tap. Both fields are re-read every time, so edits made after a failed
     * attempt are picked up. When the check fails, no request is made and only a toast appears.
     */
    public void doValidation() {

        subject = StringUtils.getString(binding.etSubject);
        message = StringUtils.getString(binding.etMessage);

        if (StringUtils.isValidForm(subject, message)) {
            composeMessageApi(subject, message);
        } else {
            Toast.makeText(this, "Please fill all details.", Toast.LENGTH_SHORT).show();
        }

    }


    public void composeMessageApi(String subject, String message) {
        // Non-cancelable, so back presses cannot close it; only the two callbacks below dismiss
        // it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        JSONObject object = new JSONObject();
        // A JSONException from put is only printed, and the request is still sent with whichever
        // keys were added before it.
        try {
            object.put("UserId", userId);
            object.put("Subject", subject);
            object.put("Message", message);
            Log.e(Tag, "composeMessageApi: " + object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(Tag, "composeMessageApi: https://shop-api.example/Services/Shop.svc/ClientSendMessageToAdmin  serviceCall");
        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/ClientSendMessageToAdmin", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "composeMessageApi:: " + result);

                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // optString returns "" for a missing key, so a reply without Status goes to
                    // the else branch. A boolean true is also rendered as "true" and takes the
                    // success path.
                    String status = jsonResult.optString("Status");
                    String message = jsonResult.optString("Message");
                    if (status.equals("true")) {

                        // getJSONArray throws when Data is absent or not an array, which lands in
                        // the catch and shows the generic toast. Each element opens its own dialog
                        // with its MESSAGE text.
                        JSONArray arrayData = jsonResult.getJSONArray("Data");
                        for (int i = 0; i < arrayData.length(); i++) {

                            JSONObject object = arrayData.getJSONObject(i);

                            String MESSAGE = object.optString("MESSAGE");

                            materialDialog = new MaterialDialog.Builder(ComposeActivity.this)
                                    .content(MESSAGE)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();
                                            // Confirming the success dialog closes the compose
                                            // screen, because the message has been accepted.
                                            finish();

                                        }
                                    })
                                    .show();
                        }

                    } else {

                        // On any status other than "true", the server's Message is shown and the
                        // screen stays open, so the text can be edited and resent.
                        materialDialog = new MaterialDialog.Builder(ComposeActivity.this)
                                .content(message)
                                .positiveText("Ok")
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                    }
                                })
                                .show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached for an unparsable body as well as a missing Data array. The progress
                    // dialog was already dismissed above.
                    Toast.makeText(ComposeActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String message) {
                // Transport-level failure: the reason is only logged, and the form keeps its text
                // for another try.
                materialDialog.dismiss();
                Log.e(Tag, "composeMessageApi:: " + message);
                Toast.makeText(ComposeActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null until the first send. Dismissing here keeps a dialog that is still showing from
        // outliving the activity's window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
