/*
 * Shows the user's bank and PAN details and lets them be submitted when the record is incomplete.
 * onCreate reads the stored IDs and immediately fetches the current details; the response fills
 * the five fields, and makeEdittextDisable then either keeps the form editable or hides the update
 * button and shows a note. Tapping update runs doValidation, which copies the fields into instance
 * fields and, if the form passes, calls updateBankDetailApi to post them. A success dialog closes
 * the screen once confirmed, while a rejection dialog leaves it open with the values still
 * entered. One MaterialDialog field holds whichever dialog is current, and onDestroy dismisses it.
 */
package com.solbetor.njmart.activities.PersonalSettingsActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityEditBankDetailsBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditBankDetailsActivity extends AppCompatActivity {
    DeviceResourceManager resourceManager;
    ActivityEditBankDetailsBinding binding;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    /**
     * The five detail fields are set by doValidation and read by updateBankDetailApi, so they only
     * hold values after a tap on update.
     */
    private String bankName, branchName, ifscCode, accountNo, panNo, memberId, userId;
    private String Tag = EditBankDetailsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_bank_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        networkUtils = new NetworkUtils(getApplicationContext());
        memberId = resourceManager.getDataFromSharedPref("MemberId", "");
        // userId is the value both requests send under the MEMBERID key.
        userId = resourceManager.getDataFromSharedPref("UserID", "");

        // The fetch starts as soon as the screen opens, and its non-cancellable spinner covers the
        // form until a callback dismisses it.
        getUserDetailApi();

        binding.btnUpdateBankDetail.setOnClickListener(new View.OnClickListener() {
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
        bankName = StringUtils.getString(binding.etBankName);
        branchName = StringUtils.getString(binding.etBranchName);
        ifscCode = StringUtils.getString(binding.etIfscCode);
        accountNo = StringUtils.getString(binding.etAccountNumber);
        panNo = StringUtils.getString(binding.etPanNo);


        // updateBankDetailApi is only called when isValidForm accepts all five values; otherwise
        // the tap does nothing here.
        if (StringUtils.isValidForm(bankName, branchName, ifscCode, accountNo, panNo)) {
            updateBankDetailApi();
        }
    }

    public void getUserDetailApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String URL = "https://api.shop.example/Services/Store.svc/GetUserDetails";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MEMBERID", userId);
            Log.e(Tag, "getUserDetailApi: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(Tag, "getUserDetailApi: " + URL + "  serviceCall");
        networkUtils.postDataVolley(URL, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String msg) {
                // Dismissed first so the spinner closes whichever branch follows, including the
                // parse-error toast.
                materialDialog.dismiss();
                Log.e(Tag, "getUserDetailApi:: " + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String Status = jsonObject.optString("Status");
                    String Message = jsonObject.optString("Message");

                    if (Status.equals("true")) {
                        // A missing or non-array Data throws, and the catch shows the generic
                        // toast; the fields keep their layout contents and the lock check never
                        // runs.
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        // Every element writes into the same five fields, so with several entries
                        // only the last one's values remain on screen.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String BankName = object.optString("BankName");
                            String BranchName = object.optString("BranchName");
                            String AccNo = object.optString("Bank_Acc_No");
                            String IfscCode = object.optString("IFSCCODE");
                            String PanNo = object.optString("Pan_no");

                            binding.etBankName.setText(BankName);
                            binding.etBranchName.setText(BranchName);
                            binding.etAccountNumber.setText(AccNo);
                            binding.etIfscCode.setText(IfscCode);
                            binding.etPanNo.setText(PanNo);
                        }
                        // Runs after the loop even when Data is empty, in which case it judges
                        // whatever text the fields already hold.
                        makeEdittextDisable();
                    } else {
                        // With a false or missing status the form is left as laid out and
                        // makeEdittextDisable is not called.
                        Toast.makeText(EditBankDetailsActivity.this, Message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(EditBankDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String msg) {
                materialDialog.dismiss();
                Log.e(Tag, "getUserDetailApi:: " + msg);
            }
        });

    }

    // Incomplete details stay editable; once all are on file the form is locked and only the note shows.
    private void makeEdittextDisable() {

        // The check reads the text back from the fields rather than from the response, so it sees
        // exactly what the loop above wrote, including empty strings for absent keys.
        if (!StringUtils.isValidForm(binding.etBankName.getText().toString(),
                binding.etBranchName.getText().toString(),
                binding.etIfscCode.getText().toString(),
                binding.etAccountNumber.getText().toString(),
                binding.etPanNo.getText().toString())) {

            // An incomplete record brings back the update button, hides the note and makes each
            // field editable so the gaps can be filled in.
            binding.btnUpdateBankDetail.setVisibility(View.VISIBLE);
            binding.tvNote.setVisibility(View.GONE);
            binding.etBankName.setEnabled(true);
            binding.etBranchName.setEnabled(true);
            binding.etIfscCode.setEnabled(true);
            binding.etAccountNumber.setEnabled(true);
            binding.etPanNo.setEnabled(true);

        } else {
            // Hiding the button removes the only route to doValidation in this activity, so a
            // complete record can no longer be submitted from here.
            binding.btnUpdateBankDetail.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.VISIBLE);
            // Keeps the soft keyboard from opening, since nothing on the locked form is meant to
            // be typed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Relies on doValidation having just filled the detail fields; called any other way, it would
     * post whatever those fields last held, or nulls.
     */
    public void updateBankDetailApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String URL = "https://api.shop.example/Services/Store.svc/UpdateBankDetails";

        JSONObject jsonObject = new JSONObject();
        try {
            // Keys are sent exactly as written, mixing upper and mixed case, and this request uses
            // ACC_NO and PAN_NO where the fetch response uses Bank_Acc_No and Pan_no.
            jsonObject.put("MEMBERID", userId);
            jsonObject.put("BANKNAME", bankName);
            jsonObject.put("BranchName", branchName);
            jsonObject.put("ACC_NO", accountNo);
            jsonObject.put("IFSCCODE", ifscCode);
            jsonObject.put("PAN_NO", panNo);

            Log.e(Tag, "updateBankDetails: " + jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(Tag, "updateBankDetails: " + URL + "  serviceCall");
        networkUtils.postDataVolley(URL, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String msg) {
                materialDialog.dismiss();
                Log.e(Tag, "updateBankDetails:: " + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String Status = jsonObject.optString("Status");
                    String Message = jsonObject.optString("Message");

                    if (Status.equals("true")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("Data");

                        // One dialog per Data element shows its Response text; the field is
                        // reassigned each time, so it ends on the last one.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String PassResponse = object.optString("Response");

                            materialDialog = new MaterialDialog.Builder(EditBankDetailsActivity.this)
                                    .content(PassResponse)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();
                                            // The screen closes only after the user acknowledges
                                            // the success message.
                                            finish();
                                        }
                                    }).show();
                        }
                    } else {
                        // A rejection is shown in a dialog instead of a toast, and the screen
                        // stays open with the entered values so they can be corrected and
                        // resubmitted.
                        materialDialog = new MaterialDialog.Builder(EditBankDetailsActivity.this)
                                .content(Message)
                                .positiveText("Ok")
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(EditBankDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String msg) {
                // No message reaches the user on a transport failure; the spinner is closed and
                // the form stays as it was, so update can be tapped again.
                materialDialog.dismiss();
                Log.e(Tag, "updateBankDetails:: " + msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Guarded because the field stays null if the activity is destroyed before
        // getUserDetailApi builds its first dialog.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
