/*
 * Loads the signed-in member's profile from a web service, fills an edit form with it, and sends
 * the edited form back to a second endpoint. onCreate reads the member id from shared preferences,
 * starts the profile request, and attaches the state and relationship spinner adapters. The
 * success callback writes server values into the res-prefixed fields and the bound views, and
 * picks spinner rows by matching text. The update button copies the form into the plain fields,
 * and editProfileApi turns them into the request body. Both requests share one progress dialog
 * field, which onDestroy dismisses.
 */
package com.solbetor.njmart.activities.PersonalSettingsActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityEditProfileBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity {

    /**
     * Log tag for the request bodies, URLs and raw responses written by both API calls.
     */
    private String Tag = EditProfileActivity.class.getSimpleName();

    /**
     * Generated from activity_edit_profile; every form view is reached through it instead of
     * findViewById.
     */
    ActivityEditProfileBinding binding;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;

    /**
     * Fields without the res prefix are filled from the form in doValidation. Fields with the res
     * prefix are filled from the GetUserDetails response. resposition is the one res value sent
     * back on update.
     */
    private String userId, sponsorId, sponsrName, accountNo, applicantName,
            district, pinCode, emailAddress, mobileNo, password,
            confirmPassword, panNo, bankName, branchName, ifscCode, nomineeName, dob, fatherName, postalAddress,
            ressponserId, ressponserName, resposition, restitle, resapplicantName, resdateOfBirth,
            resfatherName, resmaritalStatus, resGender, respostalAddress, rescountry, resdistrict, resstate, respincode,
            resmobileNo, resemail, resnomineeTitle, resbankName, resbranchName, resnomineeName,
            resnomineeRelation, resifscCode, respanNo, resaccountNo;

    private String title, spnState, maritalStatus, gender, nomineeTitle, memberId, spnRelationship;
    private ArrayAdapter<String> adpStateName;
    private ArrayAdapter<String> adpRelationName;
    private String selectState, selectRelation;
    /**
     * Row indices found by matching the loaded state and relationship text against the string
     * arrays. Until a match is found they stay at their default of 0.
     */
    private int spinnerState, spinnerRelation, spinnerBlood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view, and returns the binding in one step.
        // It must run before any binding field is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        // Falls back to an empty string when no UserID has been stored, and that empty id is then
        // sent as MEMBERID in both requests.
        userId = resourceManager.getDataFromSharedPref("UserID", "");

        networkUtils = new NetworkUtils(getApplicationContext());

        // The profile request starts before the two spinner adapters are attached. Its response
        // handler calls setSelection on both spinners, so it relies on showStateSpinner and
        // showRelationSpinner having set their adapters by the time the reply is handled.
        getUserDetailApi();
        showStateSpinner();
        showRelationSpinner();

        // The button does not call the service directly. doValidation first copies every view into
        // fields, then calls editProfileApi.
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doValidation();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen when the toolbar up arrow is pressed. The super call supplies the
        // boolean result.
        finish();
        return super.onSupportNavigateUp();
    }

    //code for show state spinner data
    public void showStateSpinner() {

        // Rows come from the select_state string array. getUserDetailApi matches the server's
        // State text against this same array to choose the selected row.
        adpStateName = new ArrayAdapter<>(EditProfileActivity.this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.select_state));
        binding.spnState.setAdapter(adpStateName);

        binding.spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.v("package item", (String) parent.getItemAtPosition(position));
                // Stores the row at the index held in spinnerState, which the profile response
                // sets, rather than the row at the position passed in. The submit path reads
                // getSelectedItem directly instead of this field.
                selectState = parent.getItemAtPosition(spinnerState).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    //code for Relation  spinner data
    public void showRelationSpinner() {

        // Uses the select_relationship array, which the response handler also scans to preselect
        // the nominee relationship.
        adpRelationName = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.select_relationship));
        binding.spnRelation.setAdapter(adpRelationName);

        binding.spnRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("package item", (String) parent.getItemAtPosition(position));
                // Like the state listener, this reads the row at the stored spinnerRelation index
                // instead of the callback's position.
                selectRelation = parent.getItemAtPosition(spinnerRelation).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    public void getUserDetailApi() {
        // The dialog cannot be cancelled by the user. It is closed only in the success or failure
        // callback, or in onDestroy.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is only printed and the request still goes out with whatever
        // the object holds.
        try {
            jsonObject.put("MEMBERID", userId);
            Log.e(Tag, "getUserDetailApi: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String url_join_reg = "https://shop.example/Services/Shop.svc/GetUserDetails";
        Log.e(Tag, "getUserDetailApi: " + url_join_reg + "  serviceCall");
        networkUtils.postDataVolley(url_join_reg, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getUserDetailApi:: " + result);

                try {
                    JSONObject responseObj = new JSONObject(result);

                    String status = responseObj.optString("Status");
                    String msg = responseObj.optString("Message");
                    // The comparison is case-sensitive, so only the exact text "true" counts as
                    // success. Any other Status, including a missing one read as empty, shows the
                    // server's Message in a toast.
                    if (status.equals("true")) {
                        // getJSONArray throws when Data is absent or not an array, which lands in
                        // the catch and shows the generic error toast.
                        JSONArray dataArr = responseObj.getJSONArray("Data");
                        // Each entry in Data overwrites the same fields and views, so when there
                        // are several entries the last one decides what is shown.
                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject dataObj = dataArr.getJSONObject(i);
                            ressponserId = dataObj.optString("SponsorMemberUserID");
                            ressponserName = dataObj.optString("SponsorName");
                            resposition = dataObj.optString("Side");

                            binding.etMemberId.setText(userId);
                            binding.etSponsorId.setText(ressponserId);
                            binding.etSponsorName.setText(ressponserName);

                            // Any Side other than R, in any case, including an empty string,
                            // checks the L button.
                            if (resposition.equalsIgnoreCase("R")) {
                                binding.rbR.setChecked(true);
                            } else {
                                binding.rbL.setChecked(true);
                            }

                            restitle = dataObj.optString("Title").trim();
                            resapplicantName = dataObj.optString("Name");
                            resdateOfBirth = dataObj.optString("DOB");
                            resfatherName = dataObj.optString("FatherName");
                            resmaritalStatus = dataObj.optString("MaritalStatus").trim();
                            resGender = dataObj.optString("Gender").trim();

                            binding.etApplicantName.setText(resapplicantName);
                            binding.etDob.setText(resdateOfBirth);
                            binding.etFatherName.setText(resfatherName);

                            // A title that is none of Mr., Mrs. or Ms. leaves the title group
                            // unchanged. Spaces around the value are removed by the earlier trim.
                            if (restitle.equalsIgnoreCase("Mr.")) {
                                binding.rbMr.setChecked(true);
                            } else if (restitle.equalsIgnoreCase("Mrs.")) {
                                binding.rbMrs.setChecked(true);
                            } else if (restitle.equalsIgnoreCase("Ms.")) {
                                binding.rbMs.setChecked(true);
                            }

                            // Only "Single", ignoring case, selects single. Every other value,
                            // including a missing field, selects married.
                            if (resmaritalStatus.equalsIgnoreCase("Single")) {
                                binding.rbSingle.setChecked(true);
                            } else {
                                binding.rbMarried.setChecked(true);
                            }

                            // Gender works the same way: only "Male" picks male, and anything
                            // else, even empty, picks female.
                            if (resGender.equalsIgnoreCase("Male")) {
                                binding.rbMale.setChecked(true);
                            } else {
                                binding.rbFemale.setChecked(true);
                            }

                            respostalAddress = dataObj.optString("Address");
                            resdistrict = dataObj.optString("District");
                            rescountry = dataObj.optString("Country");
                            resstate = dataObj.optString("State");
                            respincode = dataObj.optString("PinCode");
                            resmobileNo = dataObj.optString("MobileNo");
                            resemail = dataObj.optString("EMailId");

                            binding.etPostalAddress.setText(respostalAddress);
                            binding.etDistrict.setText(resdistrict);
                            binding.etPincode.setText(respincode);
                            binding.etMobileNo.setText(resmobileNo);
                            binding.etEmail.setText(resemail);

                            //STATES SPINNER SELECTION
                            for (int j = 0; j < getResources().getStringArray(R.array.select_state).length; j++) {
                                // Matching ignores case. For example, if the row at index 4 equals
                                // the server's State, spinnerState becomes 4 and that row is
                                // selected. If several rows match, the last one wins. If none
                                // match, the spinner and spinnerState keep their earlier values.
                                if (getResources().getStringArray(R.array.select_state)[j].equalsIgnoreCase(resstate)) {
                                    spinnerState = j;
                                    binding.spnState.setSelection(spinnerState);
                                    Log.v("spin", String.valueOf(spinnerState));
                                }
                            }

                            resnomineeTitle = dataObj.optString("NomineeTitle").trim();
                            resnomineeName = dataObj.optString("NomineeName");
                            resnomineeRelation = dataObj.optString("Relationship");

                            binding.etNomineeName.setText(resnomineeName);

                            // Follows the same rule as the applicant title: unrecognised nominee
                            // titles leave the group unchanged.
                            if (resnomineeTitle.equalsIgnoreCase("Mr.")) {
                                binding.rbNomineeMr.setChecked(true);
                            } else if (resnomineeTitle.equalsIgnoreCase("Mrs.")) {
                                binding.rbNomineeMrs.setChecked(true);
                            } else if (resnomineeTitle.equalsIgnoreCase("Ms.")) {
                                binding.rbNomineeMs.setChecked(true);
                            }

                            //RELATION SPINNER SELECTION
                            for (int j = 0; j < getResources().getStringArray(R.array.select_relationship).length; j++) {
                                // Relationship text is looked up in select_relationship by the
                                // same case-insensitive scan. The index is stored in
                                // spinnerRelation and that row is selected.
                                if (getResources().getStringArray(R.array.select_relationship)[j].equalsIgnoreCase(resnomineeRelation)) {
                                    spinnerRelation = j;
                                    binding.spnRelation.setSelection(spinnerRelation);
                                    Log.v("spin", String.valueOf(spinnerRelation));
                                }
                            }

                            resbankName = dataObj.optString("BankName");
                            resbranchName = dataObj.optString("BranchName");
                            resaccountNo = dataObj.optString("Bank_Acc_No");
                            resifscCode = dataObj.optString("IFSCCODE");
                            respanNo = dataObj.optString("Pan_no");

                            binding.etBankName.setText(resbankName);
                            binding.etBranchName.setText(resbranchName);
                            binding.etAccountNo.setText(resaccountNo);
                            binding.etIfscCode.setText(resifscCode);
                            binding.etPanNo.setText(respanNo);
                        }
                    } else {
                        // On a non-success Status the form stays as laid out, with nothing filled
                        // from the server.
                        Toast.makeText(EditProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(EditProfileActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Network failure only closes the spinner dialog and logs the result, so the form
                // stays empty and the user gets no message.
                materialDialog.dismiss();
                Log.e(Tag, "getUserDetailApi:: " + result);
            }
        });
    }

    /**
     * No field is checked or rejected here. Every value is read as it stands and editProfileApi is
     * always called.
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

        // This overload takes the activity and a RadioGroup, and turns the checked button into the
        // string sent as TITLE. The same applies to gender, marital status and nominee title
        // below.
        title = StringUtils.getString(this,binding.rgTitle);
        gender = StringUtils.getString(this,binding.rgGender);
        maritalStatus = StringUtils.getString(this,binding.rgMaritalStatus);
        nomineeTitle = StringUtils.getString(this,binding.rgNomineeTitle);
        // spnRelationship and spnState are filled here, but editProfileApi reads the spinners'
        // selected items itself.
        spnRelationship = StringUtils.getString(binding.spnRelation);
        spnState = StringUtils.getString(binding.spnState);

        editProfileApi();
    }

    public void editProfileApi() {
        // This replaces the reference to any earlier dialog. Later dismiss calls, including the
        // one in onDestroy, reach only the most recent dialog.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MEMBERID", userId);
            jsonObject.put("TITLE", title);
            // Side is not read from the form's radio buttons. The value loaded by getUserDetailApi
            // is sent back unchanged, and it is null if that load never succeeded.
            jsonObject.put("SIDE", resposition);
            jsonObject.put("FIRSTNAME", applicantName);
            // Name parts other than the first are sent empty, so the whole applicant name goes in
            // FIRSTNAME.
            jsonObject.put("MIDDLENAME", "");
            jsonObject.put("LASTNAME", "");
            jsonObject.put("CHEQUENAME", "");
            jsonObject.put("FATHERSNAME", fatherName);
            jsonObject.put("DOB", dob);
            jsonObject.put("MARITALSTATUS", maritalStatus);
            jsonObject.put("GENDER", gender);
            jsonObject.put("ADDRESS", postalAddress);
            // Country is always sent as the fixed code IN; the Country value loaded earlier is not
            // used.
            jsonObject.put("COUNTRY", "IN");
            jsonObject.put("DIST", district);
            // Puts the selected spinner row object, a String from the adapter's array, rather than
            // the stored spnState field.
            jsonObject.put("STATE", binding.spnState.getSelectedItem());
            jsonObject.put("PINCODE", pinCode);
            jsonObject.put("TELEPHONEOFF", "");
            jsonObject.put("PHONENO", "");
            jsonObject.put("MOBILENO", mobileNo);
            jsonObject.put("EMAILID", emailAddress);
            jsonObject.put("NOM_TITLE", nomineeTitle);
            jsonObject.put("NOMINEENAME", nomineeName);
            jsonObject.put("RELATIONSHIP", binding.spnRelation.getSelectedItem());
            jsonObject.put("BANKNAME", bankName);
            jsonObject.put("BRANCHAREA", branchName);
            jsonObject.put("ACC_NO", accountNo);
            jsonObject.put("PAN_NO", panNo);
            jsonObject.put("IFSCCODE", ifscCode);
            // The remaining keys are sent as fixed empty strings or "0" so the body carries every
            // field the EditUserRegistration service receives.
            jsonObject.put("SRNO", "");
            jsonObject.put("PIN", "");
            jsonObject.put("PINTYPE", "");
            jsonObject.put("PINVALUE", "0");
            jsonObject.put("PINVALUEPAID", "0");
            jsonObject.put("BALANCEAMNT", "0");
            jsonObject.put("UNIQUEID", "0");
            Log.e(Tag, "editProfileApi: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String url_join_reg = "https://shop.example/Services/Shop.svc/EditUserRegistration";
        Log.e(Tag, "editProfileApi: " + url_join_reg + "  serviceCall");
        networkUtils.postDataVolley(url_join_reg, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "editProfileApi:: " + result);

                try {
                    JSONObject responseObj = new JSONObject(result);

                    String status = responseObj.optString("Status");
                    String msg = responseObj.optString("Message");
                    // As with the load call, only the exact text "true" is treated as success.
                    if (status.equals("true")) {

                        JSONArray dataArr = responseObj.getJSONArray("Data");
                        // One dialog is shown for each Data entry, using that entry's msg. Each
                        // new dialog replaces the stored reference, so Ok dismisses the newest one
                        // and then closes the activity.
                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject dataObj = dataArr.getJSONObject(i);
                            String message = dataObj.optString("msg");

                            materialDialog = new MaterialDialog.Builder(EditProfileActivity.this)
                                    .content(message)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        }


                    } else {
                        // On failure the server's Message is shown, and Ok only closes the dialog,
                        // leaving the form open so it can be edited and sent again.
                        materialDialog = new MaterialDialog.Builder(EditProfileActivity.this)
                                .content(msg)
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
                    Toast.makeText(EditProfileActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // A failed request ends with the progress dialog closed and the form still open,
                // with no message shown to the user.
                materialDialog.dismiss();
                Log.e(Tag, "editProfileApi:: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a progress or result dialog from outliving the activity's window.
        // The null check covers the case where no dialog was ever created.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
