/*
 * Shows the user's welcome receipt in a set of fixed text views. onCreate reads the stored user id
 * and calls getReceiptDetailApi, which shows a blocking progress dialog and posts the id as JSON.
 * On success each entry of each "ReceiptDetails" array is copied into the same text views, so the
 * values from the last entry stay on screen. A status other than "true" shows the server's message
 * as a toast. The dialog field is shared with onDestroy, which dismisses a dialog left open when
 * the screen closes.
 */
package com.solbetor.njmart.activities.Documents;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityReceiptBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivity extends AppCompatActivity {
    private String Tag = ReceiptActivity.class.getSimpleName();
    ActivityReceiptBinding binding;
    private MaterialDialog materialDialog;
    private String userId;
    private LinearLayout llLogin;
    private NetworkUtils networkUtils;
    DeviceResourceManager resourceManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager=new DeviceResourceManager(this);
        // Missing preference gives an empty string, which is both sent to the server and displayed
        // as the user id.
        userId=resourceManager.getDataFromSharedPref("UserID","");


        networkUtils = new NetworkUtils(getApplicationContext());
        // Sent on every onCreate, so recreation repeats the request.
        getReceiptDetailApi();
    }

    /**
     * Handle the back button action
     */
    @Override
    public boolean onSupportNavigateUp() {
        ReceiptActivity.this.finish();
        return super.onSupportNavigateUp();
    }

    /**
     * The request body is just the stored user id; the response is handled asynchronously in the
     * callback below.
     */
    public void getReceiptDetailApi() {
        // Display the progressBar
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        JSONObject jsonObject = new JSONObject();
        // The key is a literal and the value a string, so this catch only logs.
        try {
            jsonObject.put("UserId", userId);
            Log.e(Tag, "getReceiptDetailApi: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String endpoint = "https://api.example/Services/Shop.svc/GetWelComeReceipt";
        Log.e(Tag, "getReceiptDetailApi: " + endpoint + "  " + "serviceCall");
        // Dispatch the json data to server
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissed before parsing so a parse failure cannot leave the dialog up.
                materialDialog.dismiss();
                Log.e(Tag, "getReceiptDetailApi:: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // optString returns "" for a missing field, so a missing status falls to the
                    // else branch, and a missing message produces an empty toast.
                    String status = jsonObject1.optString("Status");
                    String message = jsonObject1.optString("Message");
                    if (status.equals("true")) {
                        // A missing or non-array "Data" throws and is reported by the catch below.
                        JSONArray jsonArry = jsonObject1.getJSONArray("Data");

                        for (int k = 0; k < jsonArry.length(); k++) {
                            JSONObject jsonObject = jsonArry.getJSONObject(k);
                            JSONArray receiptDetailsArry = jsonObject.getJSONArray("ReceiptDetails");
                            // Each receipt entry overwrites the same views; with entries A then B,
                            // B's values are what remain, and with no entries the views keep their
                            // layout defaults.
                            for (int i = 0; i< receiptDetailsArry.length(); i++){
                                JSONObject receiptDetailsObj = receiptDetailsArry.getJSONObject(i);
                                // Absent fields become "", so the corresponding view shows blank
                                // text.
                                String invoiceNo = receiptDetailsObj.optString("InvoiceNo");
                                String name = receiptDetailsObj.optString("Name");
                                String address = receiptDetailsObj.optString("Address");
                                String mobileNo = receiptDetailsObj.optString("MobileNo");
                                String joiningDate = receiptDetailsObj.optString("JoiningDate");
                                String pinValue = receiptDetailsObj.optString("PinValue");


                                // The user id shown comes from preferences, not from the response.
                                binding.tvUserId.setText(userId);
                                binding.tvInvoiceNo.setText(invoiceNo);
                                binding.tvName.setText(name);
                                binding.tvAddress.setText(address);
                                binding.tvMobileNo.setText(mobileNo);
                                // The joining amount view receives the "PinValue" field.
                                binding.tvJoiningAmount.setText(pinValue);
                                binding.tvJoiningDate.setText(joiningDate);
                            }
                        }
                    } else {
                        // The server's own message is shown, which may be empty.
                        Toast.makeText(ReceiptActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ReceiptActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Failure only closes the dialog and logs.
                materialDialog.dismiss();
                Log.e(Tag, "getReceiptDetailApi:: " + result);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Guards the case where the dialog was never created.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
