/*
 * Sends a transfer of an amount from the logged-in member to another member id and shows the
 * server's reply. The button runs doValidation, which copies the three fields into instance fields
 * and only then calls fundTransferApi, which reads those fields to build the JSON body. Calling
 * fundTransferApi on its own would send stale or null values. The sender id is read from shared
 * preferences once in onCreate. One materialDialog field holds first the progress dialog and then
 * the result dialog, and onDestroy dismisses whichever is current.
 */
package com.solbetor.njmart.activities.EwalletActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityFundTransferBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moves an amount from the member's e-wallet to another member's e-wallet.
 */
public class FundTransferActivity extends AppCompatActivity {
    private String Tag = FundTransferActivity.class.getSimpleName();
    ActivityFundTransferBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    /**
     * toUserId, amount and remark are set by doValidation just before each request. userId is set
     * once in onCreate and is "" when the preference is missing.
     */
    private String userId, toUserId, amount, remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_transfer);
        setTitle("Fund Request");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        toUserId = StringUtils.getString(binding.etToUserId);
        amount = StringUtils.getString(binding.etAmount);
        remark = StringUtils.getString(binding.etRemark);
        // All three fields are required, the remark included. The amount is sent as the string
        // read from the field, not as a number.
        if (StringUtils.isValidForm(toUserId, amount, remark)) {
            fundTransferApi();
        } else {
            Toast.makeText(this, "Please fill all details.", Toast.LENGTH_SHORT).show();
        }
    }

    public void fundTransferApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String endpoint = Constants.MethodName.FUND_TRANSFER;
        Log.e(Tag, "fundTransferApi: " + endpoint + "  serviceCall");
        JSONObject object = new JSONObject();
        // If a put fails, the error is only logged and the request still goes out with whatever
        // keys were set.
        try {
            object.put("UserId", userId);
            object.put("ToUserId", toUserId);
            object.put("Amount", amount);
            object.put("Remark", remark);

            Log.wtf(Tag, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "fundTransferApi: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    // The form is cleared only on a "true" status, so a rejected transfer leaves
                    // the entries in place for the user to correct.
                    if (status.equals("true")) {
                        binding.etToUserId.setText("");
                        binding.etAmount.setText("");
                        binding.etRemark.setText("");
                    }
                    // The result dialog replaces the progress dialog in the same field, so
                    // onDestroy can still reach it. It shows the server's Message, which is ""
                    // when absent, for success and failure alike.
                    materialDialog = new MaterialDialog.Builder(FundTransferActivity.this)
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
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // A network failure only closes the progress dialog and logs. The user gets no
                // message, and the fields stay filled.
                materialDialog.dismiss();
                Log.e(Tag, "fundTransferApi: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
