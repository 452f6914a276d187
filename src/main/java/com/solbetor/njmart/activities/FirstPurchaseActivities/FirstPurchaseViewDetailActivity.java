/*
 * Shows the detail rows of one first-purchase transfer, identified by the "transferId" extra of
 * the launching intent. onCreate reads that extra and immediately calls getFirstPurchaseApi, which
 * shows a blocking progress dialog and posts the id as JSON through NetworkUtils. On success the
 * reply's FirstPurchaseDetails arrays are parsed into models and bound to the RecyclerView, or the
 * message view replaces the list when Status is not "true". A malformed reply raises a short
 * toast, a failed request is only logged, and onDestroy dismisses any dialog still showing.
 */
package com.solbetor.njmart.activities.FirstPurchaseActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.FirstPurchaseViewDetailAdapter;
import com.solbetor.njmart.databinding.ActivityFirstPurchaseViewDetailBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.FirstPurchaseViewDetailModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstPurchaseViewDetailActivity extends AppCompatActivity {
    ActivityFirstPurchaseViewDetailBinding binding;

    private String Tag = FirstPurchaseViewDetailActivity.class.getSimpleName();
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String makeFirstPurchase;
    private NetworkUtils networkUtils;
    private String transferId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_purchase_view_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(FirstPurchaseViewDetailActivity.this);
        networkUtils = new NetworkUtils(getApplicationContext());
        // getStringExtra returns null when the caller set no "transferId"; JSONObject.put with a
        // null value stores no key, so the request then carries an empty object.
        transferId = getIntent().getStringExtra("transferId");
        getFirstPurchaseApi();
    }

    @Override
    public boolean onSupportNavigateUp() {

        finish();
        return super.onSupportNavigateUp();
    }

    public void getFirstPurchaseApi() {

        // Non-cancelable with an indeterminate spinner; only the success or failure callback
        // removes it.
        materialDialog = new MaterialDialog.Builder(FirstPurchaseViewDetailActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getFirstPurchaseApi: https://shop-api.example/Services/Shop.svc/ViewFirstPurchaseDetails  serviceCall");

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("TransferID", transferId);
            Log.wtf(Tag, jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/ViewFirstPurchaseDetails", jObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getFirstPurchaseApi", result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // An absent Status gives "" from optString, which is treated the same as
                    // "false".
                    String status = jsonObject.optString("Status");


                    if (status.equals("true")) {
                        // A missing or non-array Data throws here and lands in the catch, which
                        // shows the toast instead of the message view.
                        JSONArray mainarray = jsonObject.getJSONArray("Data");

                        List<FirstPurchaseViewDetailModel> getFirstPurchaseItems = null;

                        // The adapter is rebuilt for each Data element, so when Data holds several
                        // entries only the last entry's rows are displayed; with an empty Data
                        // nothing is bound and tvMsg stays hidden.
                        for (int i = 0; i < mainarray.length(); i++) {
                            JSONObject mainObj = mainarray.getJSONObject(i);

                            JSONArray detailsArray = mainObj.getJSONArray("FirstPurchaseDetails");
                            getFirstPurchaseItems = NjmartParsingUtils.parseFirstPurchaseViewDetailApi(detailsArray);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(FirstPurchaseViewDetailActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);

                            FirstPurchaseViewDetailAdapter adapter = new FirstPurchaseViewDetailAdapter(FirstPurchaseViewDetailActivity.this, getFirstPurchaseItems);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    } else {
                        // Hiding the list with GONE also frees its space in the layout for the
                        // message.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The dialog was already dismissed at the top of the callback, so this toast
                    // is the only sign of a parse failure.
                    Toast.makeText(FirstPurchaseViewDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // The user sees no message on network failure; the list stays in its initial
                // state.
                materialDialog.dismiss();
                Log.e("getFirstPurchaseApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog from a pending request from outliving the activity.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
