/*
 * Lets a member request PINs in up to five rows, each pairing a package chosen from a spinner with
 * a typed pin count, and submit them with a mobile number and remark. On create it loads the
 * package catalogue from a web service into five identical sets of parallel lists, one set per
 * row. Picking a package stores that row's unit value and package id, and each count watcher
 * multiplies count by unit value into the row total and refreshes the grand total. "Make payment"
 * locks the count fields and reveals the payment section. Submit checks the mobile number, builds
 * one JSON entry per filled row and posts them with the grand total and member id, while a
 * non-cancelable progress dialog covers each call.
 */
package com.solbetor.njmart.activities.EpinActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivitySendPinRequestBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.SpinnerModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendPinRequestActivity extends AppCompatActivity {

    /**
     * Per-row state, with row one using the unsuffixed names: selectedPlanValueN is the chosen
     * package's unit value as text, and noOfPinN is the typed count, reset to null whenever the
     * field is empty or no package has been chosen. userId is read once in onCreate from shared
     * preferences.
     */
    private String Tag = SendPinRequestActivity.class.getSimpleName(), selectedPlanValue, selectedPlanValue2, selectedPlanValue3, selectedPlanValue4, selectedPlanValue5, userId, noOfPin, mobileNo, noOfPin2, noOfPin3, noOfPin4, noOfPin5, remark;
    private ArrayList<SpinnerModel> spinnerModelArrayList = new ArrayList<>();
    private ArrayList<String> packageList = new ArrayList<>();
    private ArrayList<String> packageValue = new ArrayList<>();

    /**
     * For each row N, packageIdN, packageListN and packageValueN are parallel lists, so index i
     * names the same package in all three. All five sets get the same entries in the same order,
     * so one index means the same package in every row.
     */
    private ArrayList<String> packageId = new ArrayList<>(), packageId2 = new ArrayList<>(), packageId4 = new ArrayList<>(), packageId5 = new ArrayList<>(), packageId3 = new ArrayList<>();
    private ArrayList<String> packageList2 = new ArrayList<>(), packageList3 = new ArrayList<>(), packageList4 = new ArrayList<>(), packageList5 = new ArrayList<>();
    private ArrayList<String> packageValue2 = new ArrayList<>(), packageValue3 = new ArrayList<>(), packageValue4 = new ArrayList<>(), packageValue5 = new ArrayList<>();
    private String selectedId, selectedId2, selectedId3, selectedId4, selectedId5;
    private ArrayAdapter<String> adpPackage, adpPackage2, adpPackage3, adpPackage4, adpPackage5;
    /**
     * Each row total is count times unit value, or 0 when the row has no usable count;
     * getFinalTotalAmount sums them into totalAmount.
     */
    private double total1 = 0, total2 = 0, total3 = 0, total4 = 0, total5 = 0;
    /**
     * Replaced with a fresh array by makeJson on every submit, then sent as PinRequest.
     */
    private JSONArray mainJsonArray = new JSONArray();
    ActivitySendPinRequestBinding binding;
    /**
     * Grand total recomputed after every row change and sent as TotalAmountPaid, so it reflects
     * the row totals at the moment of submit.
     */
    private double totalAmount;
    private NetworkUtils networkUtils;
    /**
     * Holds whichever dialog is current, either a progress spinner or a server response, so
     * callbacks and onDestroy can dismiss it.
     */
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SendPinRequestActivity.this, R.layout.activity_send_pin_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        networkUtils = new NetworkUtils(getApplicationContext());
        resourceManager = new DeviceResourceManager(SendPinRequestActivity.this);
        // The member id defaults to an empty string when nothing is stored and is sent as MEMBERID
        // with the request.
        userId = resourceManager.getDataFromSharedPref("MemberId", "");
        // The package fetch starts before any watcher is attached; no row total can be computed
        // until a spinner selection sets that row's unit value.
        getPackageListApi();

        binding.etNoOfPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A total needs both a non-empty field and a chosen package. Choosing a package
                // after typing a count does not recompute here; the row updates on the next edit
                // of the count.
                if (s.length() != 0 && selectedPlanValue != null) {
                    noOfPin = StringUtils.getString(binding.etNoOfPin);
                    // Example: count "3" with unit value "500" gives total1 = 1500.0, shown as
                    // "1500.0" because String.valueOf prints a double with a decimal part.
                    double numberOfPin = Double.parseDouble(noOfPin);
                    double valueOfPin = Double.parseDouble(selectedPlanValue);
                    total1 = numberOfPin * valueOfPin;
                    binding.tvTotalValue.setText(String.valueOf(total1));
                    getFinalTotalAmount();
                } else {
                    // Clearing noOfPin makes makeJson leave this row out of the request, and
                    // zeroing total1 removes it from the grand total.
                    noOfPin = null;
                    total1 = 0;
                    binding.tvTotalValue.setText(String.valueOf(total1));
                    getFinalTotalAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Rows two to five repeat row one's watcher, each reading only its own count field and
        // unit value and writing only its own count, total and total view before refreshing the
        // grand total.
        binding.etNoOfPin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && selectedPlanValue2 != null) {
                    noOfPin2 = StringUtils.getString(binding.etNoOfPin2);
                    double numberOfPin = Double.parseDouble(noOfPin2);
                    double valueOfPin = Double.parseDouble(selectedPlanValue2);
                    total2 = numberOfPin * valueOfPin;
                    binding.tvTotalValue2.setText(String.valueOf(total2));
                    getFinalTotalAmount();
                } else {
                    noOfPin2 = null;
                    total2 = 0;
                    binding.tvTotalValue2.setText(String.valueOf(total2));
                    getFinalTotalAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNoOfPin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && selectedPlanValue3 != null) {
                    noOfPin3 = StringUtils.getString(binding.etNoOfPin3);
                    double numberOfPin = Double.parseDouble(noOfPin3);
                    double valueOfPin = Double.parseDouble(selectedPlanValue3);
                    total3 = numberOfPin * valueOfPin;
                    binding.tvTotalValue3.setText(String.valueOf(total3));
                    getFinalTotalAmount();
                } else {
                    noOfPin3 = null;
                    total3 = 0;
                    binding.tvTotalValue3.setText(String.valueOf(total3));
                    getFinalTotalAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNoOfPin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && selectedPlanValue4 != null) {
                    noOfPin4 = StringUtils.getString(binding.etNoOfPin4);
                    double numberOfPin = Double.parseDouble(noOfPin4);
                    double valueOfPin = Double.parseDouble(selectedPlanValue4);
                    total4 = numberOfPin * valueOfPin;
                    binding.tvTotalValue4.setText(String.valueOf(total4));
                    getFinalTotalAmount();
                } else {
                    noOfPin4 = null;
                    total4 = 0;
                    binding.tvTotalValue4.setText(String.valueOf(total4));
                    getFinalTotalAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNoOfPin5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && selectedPlanValue5 != null) {
                    noOfPin5 = StringUtils.getString(binding.etNoOfPin5);
                    double numberOfPin = Double.parseDouble(noOfPin5);
                    double valueOfPin = Double.parseDouble(selectedPlanValue5);
                    total5 = numberOfPin * valueOfPin;
                    binding.tvTotalValue5.setText(String.valueOf(total5));
                    getFinalTotalAmount();
                } else {
                    noOfPin5 = null;
                    total5 = 0;
                    binding.tvTotalValue5.setText(String.valueOf(total5));
                    getFinalTotalAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Disabling all five count fields freezes the row totals, since only the watchers
        // recompute them, while the payment section made visible here is filled in.
        binding.btnMakePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etNoOfPin.setEnabled(false);
                binding.etNoOfPin2.setEnabled(false);
                binding.etNoOfPin3.setEnabled(false);
                binding.etNoOfPin4.setEnabled(false);
                binding.etNoOfPin5.setEnabled(false);
                binding.llPayment.setVisibility(View.VISIBLE);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mobile number and remark are read only at submit time, not watched while typing.
                mobileNo = StringUtils.getString(binding.etMobileNo);
                remark = StringUtils.getString(binding.etRemark);
                // The request goes out only when StringUtils.isValidForm accepts the mobile
                // number; the remark is sent as typed without a check.
                if (StringUtils.isValidForm(mobileNo)) {
                    sendPinRequestApi();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing the activity makes the action-bar up arrow act as back.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Sums the five row totals and shows the result. Example: total1 = 1500.0, total3 = 200.0, the
     * rest 0 gives totalAmount = 1700.0, shown as "1700.0".
     */
    public void getFinalTotalAmount() {
        totalAmount = total1 + total2 + total3 + total4 + total5;
        Log.wtf("totalAmount", String.valueOf(totalAmount));
        binding.tvTotalAmount.setText(String.valueOf(totalAmount));
    }

    public void getPackageListApi() {
        // The progress dialog cannot be cancelled, so the screen stays blocked until one of the
        // two callbacks dismisses it.
        materialDialog = new MaterialDialog.Builder(SendPinRequestActivity.this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "getPackageListApi: https://portal.example/Services/Store.svc/BindPackageWiseDetails  serviceCall");
        networkUtils.getDataVolley("https://portal.example/Services/Store.svc/BindPackageWiseDetails", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
                try {
                    JSONObject parentObj = new JSONObject(result);
                    String status = parentObj.optString("Status");
                    // Only a Status equal to the string "true" fills the lists; any other value,
                    // including a missing field, which optString turns into "", leaves every
                    // spinner empty with no message.
                    if (status.equals("true")) {
                        // Data is an array of groups, each carrying its own PackagewiseDetails
                        // array of packages.
                        JSONArray dataArr = parentObj.getJSONArray("Data");
                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject orderObj = dataArr.getJSONObject(i);
                            JSONArray productsArr = orderObj.getJSONArray("PackagewiseDetails");
                            for (int j = 0; j < productsArr.length(); j++) {
                                JSONObject objProduct = productsArr.getJSONObject(j);
                                SpinnerModel spinnerModel = new SpinnerModel();
                                // optString yields an empty string for a missing field, so a
                                // package with no description or value still gets a row, with ""
                                // as its text.
                                String description = objProduct.optString("Description");
                                String productValue = objProduct.optString("Prod_VALUE");
                                String packageId = objProduct.optString("PackageID");
                                spinnerModel.setProductId(packageId);
                                spinnerModel.setProductValue(productValue);
                                spinnerModel.setProductDescription(description);
                                spinnerModelArrayList.add(spinnerModel);
                                // The same description, value and id are appended to all five row
                                // sets at the same index, which keeps the lists parallel inside
                                // each row.
                                packageList.add(description);
                                packageList2.add(description);
                                packageList3.add(description);
                                packageList4.add(description);
                                packageList5.add(description);
                                packageValue.add(productValue);
                                packageValue2.add(productValue);
                                packageValue3.add(productValue);
                                packageValue4.add(productValue);
                                packageValue5.add(productValue);
                                // The field is qualified with the activity because the local
                                // String packageId declared above shadows the list of the same
                                // name.
                                SendPinRequestActivity.this.packageId.add(packageId);
                                packageId2.add(packageId);
                                packageId3.add(packageId);
                                packageId4.add(packageId);
                                packageId5.add(packageId);
                            }
                            // These calls sit inside the outer loop, so after each group every
                            // spinner gets a new adapter and listener over the packages gathered
                            // so far; after the last group each spinner lists every package from
                            // every group.
                            showPackage();
                            showPackage2();
                            showPackage3();
                            showPackage4();
                            showPackage5();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SendPinRequestActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String result) {
                // On failure the dialog closes and the error is only logged; the spinners stay
                // empty and no retry is made.
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
            }
        });
    }

    /**
     * Row one's adapter is built on packageList itself, so the spinner shows descriptions in the
     * order the service returned them.
     */
    public void showPackage() {
        adpPackage = new ArrayAdapter<>(SendPinRequestActivity.this, android.R.layout.simple_dropdown_item_1line, packageList);
        binding.spnPkg.setAdapter(adpPackage);
        binding.spnPkg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is found by matching the selected description text, not the position,
                // and the first match wins, so two packages with the same description both resolve
                // to the earlier one's value and id.
                for (int i = 0; i < packageList.size(); i++) {
                    if (packageList.get(i).equals(binding.spnPkg.getSelectedItem())) {
                        selectedPlanValue = packageValue.get(i);
                        selectedId = packageId.get(i);
                        // Only the unit value label changes here; total1 keeps its old value until
                        // the count field is edited again.
                        binding.tvPinValue.setText(selectedPlanValue);
                        Log.v("selectedplan", selectedPlanValue);
                        Log.v("selectedplan", selectedId);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Row two's spinner, wired the same way as row one, writing selectedPlanValue2 and selectedId2
     * from the row-two lists.
     */
    public void showPackage2() {
        adpPackage2 = new ArrayAdapter<>(SendPinRequestActivity.this, android.R.layout.simple_dropdown_item_1line, packageList2);
        binding.spnPkg2.setAdapter(adpPackage2);
        binding.spnPkg2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < packageList2.size(); i++) {
                    if (packageList2.get(i).equals(binding.spnPkg2.getSelectedItem())) {
                        selectedPlanValue2 = packageValue2.get(i);
                        selectedId2 = packageId2.get(i);
                        binding.tvPinValue2.setText(selectedPlanValue2);
                        Log.v("selectedplan2", selectedPlanValue2);
                        Log.v("selectedplan", selectedId2);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Row three's spinner, wired the same way as row one, writing selectedPlanValue3 and
     * selectedId3 from the row-three lists.
     */
    public void showPackage3() {
        adpPackage3 = new ArrayAdapter<>(SendPinRequestActivity.this, android.R.layout.simple_dropdown_item_1line, packageList3);
        binding.spnPkg3.setAdapter(adpPackage3);
        binding.spnPkg3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < packageList3.size(); i++) {
                    if (packageList3.get(i).equals(binding.spnPkg3.getSelectedItem())) {
                        selectedPlanValue3 = packageValue3.get(i);
                        selectedId3 = packageId3.get(i);
                        binding.tvPinValue3.setText(selectedPlanValue3);
                        Log.v("selectedplan", selectedPlanValue3);
                        Log.v("selectedplan", selectedId3);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Row four's spinner, wired the same way as row one, writing selectedPlanValue4 and
     * selectedId4 from the row-four lists.
     */
    public void showPackage4() {
        adpPackage4 = new ArrayAdapter<>(SendPinRequestActivity.this, android.R.layout.simple_dropdown_item_1line, packageList4);
        binding.spnPkg4.setAdapter(adpPackage4);
        binding.spnPkg4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < packageList4.size(); i++) {
                    if (packageList4.get(i).equals(binding.spnPkg4.getSelectedItem())) {
                        selectedPlanValue4 = packageValue4.get(i);
                        selectedId4 = packageId4.get(i);
                        binding.tvPinValue4.setText(selectedPlanValue4);
                        Log.v("selectedplan", selectedPlanValue4);
                        Log.v("selectedplan", selectedId4);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Row five's spinner, wired the same way as row one, writing selectedPlanValue5 and
     * selectedId5 from the row-five lists.
     */
    public void showPackage5() {
        adpPackage5 = new ArrayAdapter<>(SendPinRequestActivity.this, android.R.layout.simple_dropdown_item_1line, packageList5);
        binding.spnPkg5.setAdapter(adpPackage5);
        binding.spnPkg5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bound uses packageList, which always has the same size as packageList5
                // because both are filled in the same loop.
                for (int i = 0; i < packageList.size(); i++) {
                    if (packageList5.get(i).equals(binding.spnPkg5.getSelectedItem())) {
                        selectedPlanValue5 = packageValue5.get(i);
                        selectedId5 = packageId5.get(i);
                        binding.tvPinValue5.setText(selectedPlanValue5);
                        Log.v("selectedplan", selectedPlanValue5);
                        Log.v("selectedplan", selectedId5);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the row array, wraps it with the grand total, mobile number, remark and member id,
     * and posts it, showing the server's reply in a dialog.
     */
    public void sendPinRequestApi() {
        materialDialog = new MaterialDialog.Builder(SendPinRequestActivity.this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "sendPinRequestApi: https://portal.example/Services/Store.svc/UserSendPinRequest  serviceCall");
        // Must run before the wrapper is built so PinRequest holds the rows as they are now, not
        // from an earlier submit.
        makeJson();
        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as a number, while NumberOfPin inside each row stays the text the user typed.
            jsonObject.put("TotalAmountPaid", totalAmount);
            jsonObject.put("MOBILENO", mobileNo);
            jsonObject.put("Remark", remark);
            jsonObject.put("MEMBERID", userId);
            jsonObject.put("PinRequest", mainJsonArray);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://portal.example/Services/Store.svc/UserSendPinRequest", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("sendPinRequestApi", result);
                try {
                    JSONObject parentObj = new JSONObject(result);
                    String status = parentObj.optString("Status");
                    // Only a Status of "true" produces a dialog; any other status just closes the
                    // progress dialog and leaves the form as it is.
                    if (status.equals("true")) {
                        JSONArray dataArr = parentObj.getJSONArray("Data");
                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONObject objectData = dataArr.getJSONObject(i);
                            String response = objectData.optString("Response");
                            // Each Data entry's Response text opens its own non-cancelable dialog
                            // stored in materialDialog; pressing Ok dismisses the dialog the field
                            // then holds and closes the activity.
                            materialDialog = new MaterialDialog.Builder(SendPinRequestActivity.this).content(response).positiveText("Ok").cancelable(false).onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    materialDialog.dismiss();
                                    finish();
                                }
                            }).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SendPinRequestActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailureResponse(String result) {
                // On failure the error is only logged and the form stays open, so the user can
                // press submit again.
                materialDialog.dismiss();
                Log.e("sendPinRequestApi", result);
            }
        });
    }

    /**
     * Rebuilds mainJsonArray from scratch so repeated submits never stack rows. A row is added
     * only when its count is non-empty, and a count is kept only after a package is chosen, so
     * each entry carries a package id, unit value, count and total. Example: rows one and three
     * filled gives an array of two objects, row one first.
     */
    public void makeJson() {
        mainJsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            JSONObject jsonObject3 = new JSONObject();
            JSONObject jsonObject4 = new JSONObject();
            JSONObject jsonObject5 = new JSONObject();

            // TextUtils.isEmpty treats both null and "" as empty, which covers the null set by the
            // watcher for cleared rows.
            if (!TextUtils.isEmpty(noOfPin)) {
                jsonObject.put("ProductType", selectedId);
                jsonObject.put("ProductValue", selectedPlanValue);
                // NumberOfPin goes out as the typed string, while TotalPinValue is the computed
                // double for the same row.
                jsonObject.put("NumberOfPin", noOfPin);
                jsonObject.put("TotalPinValue", total1);
                mainJsonArray.put(jsonObject);
            }
            if (!TextUtils.isEmpty(noOfPin2)) {
                jsonObject2.put("ProductType", selectedId2);
                jsonObject2.put("ProductValue", selectedPlanValue2);
                jsonObject2.put("NumberOfPin", noOfPin2);
                jsonObject2.put("TotalPinValue", total2);
                mainJsonArray.put(jsonObject2);
            }
            if (!TextUtils.isEmpty(noOfPin3)) {
                jsonObject3.put("ProductType", selectedId3);
                jsonObject3.put("ProductValue", selectedPlanValue3);
                jsonObject3.put("NumberOfPin", noOfPin3);
                jsonObject3.put("TotalPinValue", total3);
                mainJsonArray.put(jsonObject3);
            }
            if (!TextUtils.isEmpty(noOfPin4)) {
                jsonObject4.put("ProductType", selectedId4);
                jsonObject4.put("ProductValue", selectedPlanValue4);
                jsonObject4.put("NumberOfPin", noOfPin4);
                jsonObject4.put("TotalPinValue", total4);
                mainJsonArray.put(jsonObject4);
            }
            if (!TextUtils.isEmpty(noOfPin5)) {
                jsonObject5.put("ProductType", selectedId5);
                jsonObject5.put("ProductValue", selectedPlanValue5);
                jsonObject5.put("NumberOfPin", noOfPin5);
                jsonObject5.put("TotalPinValue", total5);
                mainJsonArray.put(jsonObject5);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.wtf("jsonArray", mainJsonArray.toString());
    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever dialog is still showing so it does not outlive the activity's window
        // when the screen closes mid-request.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
