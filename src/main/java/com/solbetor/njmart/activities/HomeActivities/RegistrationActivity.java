/*
 * Runs a member sign-up screen in two server steps: the user first confirms a sponsor id, then
 * submits the full form. The sponsor button posts the id to the sponsor-check service, which fills
 * in the sponsor name and records the confirmed id. The register button reads every field in
 * doValidation, which requires the confirmed id to still match the field. It then calls
 * registerApi, which posts one JSON body to the registration service. Both network calls share the
 * single materialDialog field: a progress dialog before the request, and a result dialog after it.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityRegistrationBinding;
import com.solbetor.njmart.fragment.DatePickerFragment;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity {
    private String Tag = RegistrationActivity.class.getSimpleName();
    /**
     * Form values, filled from the views each time doValidation runs. introducerId and
     * introducerName come from the sponsor check instead. checkedSponsorId holds the last sponsor
     * id the server accepted and gates registration.
     */
    private String sponsorId, sponsrName, applicantName, fatherName, mobileNo, dob, postalAddress, confirmPassword, userId, bankName, branchName, accountNo, ifscCode, nomineeName, password,
            pinCode, emailAddress, panNo, title, gender, maritalStatus, introducerName, introducerId, district, checkedSponsorId;
    /**
     * Radio selections recorded by the listeners and sent as SIDE and TITLE. The defaults "L" and
     * "Mr." are sent if the user never changes either group.
     */
    private String selectRbSide = "L", selectRbTitle = "Mr.", spnRelationship, spnState;
    /**
     * Holds whichever dialog was shown last, whether progress or result. Callbacks and onDestroy
     * dismiss through this field, so each new dialog replaces the reference to the previous one.
     */
    private MaterialDialog materialDialog;
    private NetworkUtils networkUtils;
    private ArrayAdapter<String> adpRelationName, adpStateName;
    ActivityRegistrationBinding binding;
    private String nomineeTitle;
    /**
     * Kept only to remove an earlier date picker before a new one is shown.
     */
    private Fragment prevDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // NetworkUtils gets the application context, not the activity, so its lifetime does not
        // depend on this screen.
        networkUtils = new NetworkUtils(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnCheckSponser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when clicked, not at creation, so the latest typed value is
                // checked.
                sponsorId = StringUtils.getString(binding.etSponsorId);
                if (StringUtils.isValidForm(sponsorId)) {
                    checkSponserApi(sponsorId);
                } else {
                    Toast.makeText(RegistrationActivity.this, "Please enter sponserId.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });
        // Keeps selectRbSide in step with the placement group; ids outside the two cases leave it
        // unchanged.
        binding.rgPlacement.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbL:
                        selectRbSide = "L";
                        binding.rbR.setChecked(false);
                        break;
                    case R.id.rbR:
                        selectRbSide = "R";
                        binding.rbL.setChecked(false);
                        break;
                }
            }
        });
        // Keeps selectRbTitle in step with the title group; this value, not the title read in
        // doValidation, is what registerApi sends.
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMr:
                        selectRbTitle = "Mr.";
                        binding.rbMrs.setChecked(false);
                        binding.rbMs.setChecked(false);
                        break;
                    case R.id.rbMrs:
                        selectRbTitle = "Mrs.";
                        binding.rbMs.setChecked(false);
                        binding.rbMr.setChecked(false);
                        break;
                    case R.id.rbMs:
                        selectRbTitle = "Ms.";
                        binding.rbMrs.setChecked(false);
                        binding.rbMr.setChecked(false);
                        break;
                }
            }
        });
        // Adapters come from string-array resources, so the spinner choices are set in resources
        // rather than in code.
        showStateSpinner();
        showRelationSpinner();
        // The date-of-birth field is set through the picker and not typed directly.
        binding.etDob.setOnClickListener(v -> showDobDateDialog());
    }

    /**
     * Shows a date picker under the tag "datePicketDialog". Any earlier fragment with that tag is
     * removed in the same transaction, so repeated taps leave one picker.
     */
    private void showDobDateDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        prevDatePicker = fm
                .findFragmentByTag("datePicketDialog");
        if (prevDatePicker != null) {
            ft.remove(prevDatePicker);
        }
        // On a date pick, the callback writes DateFormatUtils.monthFormat with "/" as separator
        // into etDob. runOnUiThread makes sure the view is changed on the main thread.
        DatePickerFragment datePickerFragment = new DatePickerFragment((view, year, monthOfYear, dayOfMonth) ->
                runOnUiThread(new Runnable() {
                    public void run() {

                        binding.etDob.setText(DateFormatUtils.monthFormat("/", year, monthOfYear, dayOfMonth));
                    }
                }));
        // show(ft, tag) adds the fragment and commits the transaction that also holds the removal
        // above.
        datePickerFragment.show(ft, "datePicketDialog");
    }

    public void showStateSpinner() {
        adpStateName = new ArrayAdapter<String>(RegistrationActivity.this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.select_state));
        binding.spnState.setAdapter(adpStateName);
    }

    public void showRelationSpinner() {
        adpRelationName = new ArrayAdapter<String>(RegistrationActivity.this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.select_relationship));
        binding.spnRelation.setAdapter(adpRelationName);
    }

    /**
     * Posts {"SponsorMemberId": id} and shows a progress dialog that the user cannot cancel until
     * a callback dismisses it.
     */
    public void checkSponserApi(String sponserId) {
        materialDialog = new MaterialDialog.Builder(RegistrationActivity.this)
                .content("Checking Sponser...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("SponsorMemberId", sponserId);
            Log.e(Tag, "checkSponser: " + jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Store.svc/CheckSponsor", jsonBody, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e(Tag, "checkSponser: " + response);
                materialDialog.dismiss();
                try {
                    JSONObject rootObj = new JSONObject(response);
                    String status = rootObj.optString("Status");
                    String message = rootObj.optString("Message");
                    // Status is compared as the string "true". A missing Status gives "" from
                    // optString and takes the error branch.
                    if (status.equals("true")) {
                        // Each Data entry overwrites introducerId, introducerName and
                        // checkedSponsorId, so the last entry wins. With an empty array nothing is
                        // set, and a later registration is refused with "Please check sponsor id."
                        JSONArray dataArray = rootObj.getJSONArray("Data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObjects = dataArray.getJSONObject(i);
                            introducerId = dataObjects.optString("INTRODUCERID");
                            introducerName = dataObjects.optString("Name");
                            binding.etSponsorName.setText(introducerName);
                            // Records the id that was sent, not the current text of the field. If
                            // the user edits the field after checking, doValidation sees a
                            // mismatch.
                            checkedSponsorId = sponserId;
                        }
                    } else {
                        // Reassigns the field so the OK handler and onDestroy dismiss this message
                        // dialog rather than the progress dialog.
                        materialDialog = new MaterialDialog.Builder(RegistrationActivity.this)
                                .content(message)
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
                    // Covers unparsable JSON and a missing or wrongly typed Data array; the
                    // progress dialog is already gone at this point.
                    Toast.makeText(RegistrationActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String error) {
                materialDialog.dismiss();
            }
        });
    }

    /**
     * Reads the whole form into the fields, then checks in order: required values, password match,
     * confirmed sponsor. Only the first failing check shows a toast, and only when all pass is
     * registerApi called. For example, after checking "A1" and then typing "A2", the third check
     * fails.
     */
    public void doValidation() {

        sponsorId = StringUtils.getString(binding.etSponsorId);
        sponsrName = StringUtils.getString(binding.etSponsorName);
        applicantName = StringUtils.getString(binding.etApplicantName);
        dob = StringUtils.getString(binding.etDob);
        fatherName = StringUtils.getString(binding.etFatherName);
        postalAddress = StringUtils.getString(binding.etPostalAddress);
        district = StringUtils.getString(binding.etDistrict);
        pinCode = StringUtils.getString(binding.etPincode);
        mobileNo = StringUtils.getString(binding.etMobileNo);
        emailAddress = StringUtils.getString(binding.etEmail);
        nomineeName = StringUtils.getString(binding.etNomineeName);
        bankName = StringUtils.getString(binding.etBankName);
        branchName = StringUtils.getString(binding.etBranchName);
        accountNo = StringUtils.getString(binding.etAccountNo);
        ifscCode = StringUtils.getString(binding.etIfscCode);
        panNo = StringUtils.getString(binding.etPanNo);
        password = StringUtils.getString(binding.etPassword);
        userId = StringUtils.getString(binding.etUserId);
        confirmPassword = StringUtils.getString(binding.etConfirmPassword);
        title = StringUtils.getString(this, binding.rgTitle);
        gender = StringUtils.getString(this, binding.rgGender);
        maritalStatus = StringUtils.getString(this, binding.rgMaritalStatus);
        nomineeTitle = StringUtils.getString(this, binding.rgNomineeTitle);
        spnRelationship = StringUtils.getString(binding.spnRelation);
        spnState = StringUtils.getString(binding.spnState);
        // Only these eight values are checked here; the rest of the form goes to the server as
        // read.
        if (!StringUtils.isValidForm(sponsorId, title, dob, mobileNo, panNo, password, userId, confirmPassword)) {
            Toast.makeText(this, "Please fill all details.", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(confirmPassword)) {
            Toast.makeText(this, "Password is Not Matching.", Toast.LENGTH_SHORT).show();
        } else if (!sponsorId.equals(checkedSponsorId)) {
            Toast.makeText(this, "Please check sponsor id.", Toast.LENGTH_SHORT).show();
        } else {
            registerApi();
        }
    }

    /**
     * Builds the registration body from the fields set in doValidation, which must run first. It
     * also takes a few values straight from the views and the spinners' selected items.
     */
    public void registerApi() {
        materialDialog = new MaterialDialog.Builder(RegistrationActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        JSONObject jsonBody = new JSONObject();
        try {
            // Reads the sponsor field again, not sponsorId; both come from the same field during
            // the same click.
            jsonBody.put("SPONSORID", binding.etSponsorId.getText().toString());
            jsonBody.put("IntroducerId", introducerId);
            jsonBody.put("SIDE", selectRbSide);
            jsonBody.put("TITLE", selectRbTitle);
            jsonBody.put("FIRSTNAME", applicantName);
            // MIDDLENAME, LASTNAME, QUESTION and ANSWER are always sent empty, and COUNTRY is
            // always "IN"; the applicant's full name goes in FIRSTNAME.
            jsonBody.put("MIDDLENAME", "");
            jsonBody.put("LASTNAME", "");
            jsonBody.put("FATHERSNAME", fatherName);
            jsonBody.put("DOB", dob);
            jsonBody.put("MARITALSTATUS", maritalStatus);
            jsonBody.put("GENDER", gender);
            jsonBody.put("ADDRESS", postalAddress);
            jsonBody.put("COUNTRY", "IN");
            jsonBody.put("DIST", district);
            jsonBody.put("STATE", binding.spnState.getSelectedItem());
            jsonBody.put("PINCODE", pinCode);
            jsonBody.put("MOBILENO", mobileNo);
            jsonBody.put("EMAILID", emailAddress);
            jsonBody.put("NOM_TITLE", nomineeTitle);
            jsonBody.put("NOMINEENAME", nomineeName);
            jsonBody.put("RELATIONSHIP", binding.spnRelation.getSelectedItem());
            jsonBody.put("BANKNAME", bankName);
            jsonBody.put("BRANCHAREA", branchName);
            jsonBody.put("ACC_NO", accountNo);
            jsonBody.put("PAN_NO", panNo);
            jsonBody.put("IFSCCODE", ifscCode);
            jsonBody.put("ChooseUserId", userId);
            jsonBody.put("PWD", password);
            jsonBody.put("QUESTION", "");
            jsonBody.put("ANSWER", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(Tag, "updateBankDetails: https://shop.example/Services/Store.svc/UserRegistration  serviceCall");
        networkUtils.postDataVolley("https://shop.example/Services/Store.svc/UserRegistration", jsonBody, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                materialDialog.dismiss();
                Log.e(Tag, "updateBankDetails:: " + response);
                try {
                    JSONObject rootObj = new JSONObject(response);
                    String status = rootObj.optString("Status");
                    String message = rootObj.optString("Message");
                    if (status.equals("true")) {
                        // Shows one OK dialog per Data entry; materialDialog ends up pointing at
                        // the last one. With an empty array the progress dialog closes and nothing
                        // else appears.
                        JSONArray dataArray = rootObj.getJSONArray("Data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObjects = dataArray.getJSONObject(i);
                            String updatedMessage = dataObjects.optString("Message");
                            materialDialog = new MaterialDialog.Builder(RegistrationActivity.this)
                                    .content(updatedMessage)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Pressing OK dismisses the dialog held in the field
                                            // and closes the screen, ending the registration flow.
                                            materialDialog.dismiss();
                                            finish();
                                        }
                                    }).show();

                        }
                    } else {
                        // On failure the server message is shown and the screen stays open, so the
                        // user can correct the form and resubmit.
                        materialDialog = new MaterialDialog.Builder(RegistrationActivity.this)
                                .content(message)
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
                    // Covers a parse failure or a missing Data array; the form is kept.
                    Toast.makeText(RegistrationActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String error) {
                // Only the progress dialog is closed. The error is logged, but the user gets no
                // message.
                materialDialog.dismiss();
                Log.e(Tag, "updateBankDetails:: " + error);

            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen before delegating to the default up-navigation.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Dismissing whatever dialog is still referenced keeps it from outliving the activity
        // window; the field is null only if no network call was ever started.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
