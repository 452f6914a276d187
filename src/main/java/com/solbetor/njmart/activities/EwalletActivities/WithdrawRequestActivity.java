/*
 * Shows the member's e-wallet balance, submits withdrawal requests and lists past requests.
 * Loading is a chain: onCreate calls getBalanceApi, and its success callback always ends by
 * calling getWithdrawRequestListApi. The list is therefore fetched only after the balance response
 * arrives, and it is skipped if the balance call fails. After a successful withdrawal, tapping Ok
 * calls getBalanceApi again, which reruns the whole chain to refresh balance and list. The single
 * materialDialog field is dismissed and then reassigned at each step, so onDestroy only has to
 * dismiss the latest one.
 */
package com.solbetor.njmart.activities.EwalletActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.WithdrawDetailAdapter;
import com.solbetor.njmart.databinding.ActivityWithdrawRequestBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.WithdrawDetailModel;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;
import com.solbetor.njmart.utils.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * E-wallet balance, a withdrawal request form and the member's withdrawal requests.
 */
public class WithdrawRequestActivity extends AppCompatActivity {
    private String Tag = WithdrawRequestActivity.class.getSimpleName();
    ActivityWithdrawRequestBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    /**
     * doValidation copies amount and remark from the form right before withdrawRequestApi reads
     * them. userId is read once from shared preferences in onCreate and is "" when missing.
     */
    private String userId, amount, remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });

        getBalanceApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void doValidation() {
        amount = StringUtils.getString(binding.etAmount);
        remark = StringUtils.getString(binding.etRemark);
        // Only the amount is required. An empty remark is still sent under the Remark key.
        if (StringUtils.isValidForm(amount)) {
            withdrawRequestApi();
        } else {
            Toast.makeText(this, "Please enter amount.", Toast.LENGTH_SHORT).show();
        }
    }

    public void getBalanceApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String endpoint = Constants.MethodName.GET_USER_EWALLET_BALANCE;
        Log.e(Tag, "getBalanceApi: " + endpoint + "  serviceCall");
        JSONObject object = new JSONObject();
        try {
            // A failing put is only logged, and the request is sent anyway.
            object.put("UserId", userId);

            Log.wtf(Tag, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBalanceApi: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    if (status.equals("true")) {
                        JSONArray dataArray = jsonObject.getJSONArray("Data");
                        // Each Data entry overwrites tvBalance, so with several entries the last
                        // one's Balance is shown. With no entries, the previous text stays.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject data = dataArray.getJSONObject(i);
                            binding.tvBalance.setText(data.optString("Balance"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so the list is loaded even when Status is not
                // "true" or the body fails to parse. Its own progress dialog opens after the
                // balance dialog was dismissed above.
                getWithdrawRequestListApi();
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBalanceApi: " + result);
            }
        });
    }

    public void withdrawRequestApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String endpoint = Constants.MethodName.WITHDRAW_REQUEST;
        Log.e(Tag, "withdrawRequestApi: " + endpoint + "  serviceCall");
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", userId);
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
                Log.e(Tag, "withdrawRequestApi: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Declared final so the Ok callback below can read it after this method has
                    // returned.
                    final String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    // Fields clear only on success, so a rejected request keeps the typed amount.
                    if (status.equals("true")) {
                        binding.etAmount.setText("");
                        binding.etRemark.setText("");
                    }
                    materialDialog = new MaterialDialog.Builder(WithdrawRequestActivity.this)
                            .content(message)
                            .positiveText("Ok")
                            .cancelable(false)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    materialDialog.dismiss();
                                    // The refresh happens only on success. getBalanceApi reloads
                                    // the balance and, through its callback, the request list.
                                    if (status.equals("true")) {
                                        getBalanceApi();
                                    }
                                }
                            })
                            .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // On failure the dialog just closes and no refresh happens.
                materialDialog.dismiss();
                Log.e(Tag, "withdrawRequestApi: " + result);
            }
        });
    }

    public void getWithdrawRequestListApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        String endpoint = Constants.MethodName.GET_WITHDRAW_REQUEST_BYUSER;
        Log.e(Tag, "getWithdrawRequestListApi: " + endpoint + "  serviceCall");
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", userId);

            Log.wtf(Tag, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getWithdrawRequestListApi: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    if (status.equals("true")) {
                        JSONArray dataArray = jsonObject.getJSONArray("Data");
                        // Each Data entry builds a new adapter and replaces the previous one, so
                        // only the last entry's WithdrawalRequestDetails stay on screen.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject data = dataArray.getJSONObject(i);
                            JSONArray detailsArray = data.getJSONArray("WithdrawalRequestDetails");
                            List<WithdrawDetailModel> mlist = NjmartParsingUtils.parseWithdrawalRequestApi(detailsArray);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(WithdrawRequestActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);
                            WithdrawDetailAdapter adapter = new WithdrawDetailAdapter(WithdrawRequestActivity.this, mlist);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                        // With Status "true" the list is shown even when Data is empty or its
                        // details parse to no rows. Any other Status shows tvMsg instead.
                        binding.tvMsg.setVisibility(View.GONE);
                        binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A parse error skips the visibility switch, so both views keep their previous
                    // state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getWithdrawRequestListApi: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes whichever dialog of the chain is still open, so it does not outlive the activity
        // window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
