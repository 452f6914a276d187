/*
 * Fetches the signed-in member's first-purchase detail rows from the shop service and lists them
 * in a RecyclerView. onCreate reads the member id from shared preferences and immediately calls
 * getFirstPurchaseApi, which shows a blocking progress dialog and posts the id as JSON through
 * NetworkUtils. The success callback dismisses the dialog, parses the reply and either installs an
 * adapter or shows the message view. The failure callback only dismisses and logs, and onDestroy
 * dismisses any dialog still showing.
 */
package com.solbetor.njmart.activities.FirstPurchaseActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.FirstPurchaseDetailOldAdapter;
import com.solbetor.njmart.databinding.ActivityFirstPurchaseDetailsBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.FirstPurchaseDetailOldModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstPurchaseDetailsActivity extends AppCompatActivity {
    ActivityFirstPurchaseDetailsBinding binding;

    private String Tag = FirstPurchaseDetailsActivity.class.getSimpleName();
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String makeFirstPurchase;
    private NetworkUtils networkUtils;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_purchase_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(FirstPurchaseDetailsActivity.this);
        networkUtils = new NetworkUtils(getApplicationContext());
        // A missing "MemberId" preference yields the default empty string, which is still sent as
        // MEMBERID; the request is not skipped.
        userId = resourceManager.getDataFromSharedPref("MemberId", "");
        // onCreate also runs when the activity is recreated, so the request is issued again each
        // time.
        getFirstPurchaseApi();
    }

    @Override
    public boolean onSupportNavigateUp() {

        finish();
        return super.onSupportNavigateUp();
    }

    public void getFirstPurchaseApi() {

        // Non-cancelable with an indeterminate spinner, so the screen stays blocked until one of
        // the two callbacks dismisses it.
        materialDialog = new MaterialDialog.Builder(FirstPurchaseDetailsActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getFirstPurchaseApi: https://shop-api.example/Services/Shop.svc/GetFirstPurchaseDetails  serviceCall");

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("MEMBERID", userId);
            Log.wtf(Tag, jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/GetFirstPurchaseDetails", jObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getFirstPurchaseApi", result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when Status is absent, so a missing status takes the
                    // else branch just like "false".
                    String status = jsonObject.optString("Status");


                    if (status.equals("true")) {
                        // getJSONArray throws JSONException if Data is missing or not an array;
                        // the catch below only prints the trace, so the dialog is gone but neither
                        // the list nor the message changes.
                        JSONArray mainarray = jsonObject.getJSONArray("Data");

                        List<FirstPurchaseDetailOldModel> getFirstPurchaseItems = null;

                        // Each element of Data replaces the layout manager and adapter, so with
                        // two elements only the second one's FirstPurchaseDetails rows remain; an
                        // empty Data array leaves the list as laid out and the message hidden.
                        for (int i = 0; i < mainarray.length(); i++) {
                            JSONObject mainObj = mainarray.getJSONObject(i);

                            JSONArray detailsArray = mainObj.getJSONArray("FirstPurchaseDetails");
                            getFirstPurchaseItems = NjmartParsingUtils.parseFirstPurchaseOldApi(detailsArray);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(FirstPurchaseDetailsActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);

                            FirstPurchaseDetailOldAdapter firstPurchaseDetailOldAdapter = new FirstPurchaseDetailOldAdapter(FirstPurchaseDetailsActivity.this, getFirstPurchaseItems);
                            binding.itemsRecyclerView.setAdapter(firstPurchaseDetailOldAdapter);
                        }
                    } else {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // No message is shown on failure; the list keeps its layout state.
                materialDialog.dismiss();
                Log.e("getFirstPurchaseApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A request still in flight when the activity is destroyed would otherwise leave the
        // dialog attached to a dead window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
