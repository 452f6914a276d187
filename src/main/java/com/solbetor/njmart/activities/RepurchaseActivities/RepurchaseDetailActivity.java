/*
 * Shows the detail lines of one repurchase transfer, chosen by the transferId extra of the
 * launching intent. onCreate stores that id and starts getRepurchaseDetailApi at once. That method
 * posts only the TransferID as JSON through NetworkUtils.postDataVolley behind a non-cancelable
 * progress dialog. The callback dismisses the dialog, then fills the RecyclerView from the
 * ViewRepurchaseDetails arrays when Status is "true" or shows the message view otherwise. A JSON
 * error ends in a toast.
 */
package com.solbetor.njmart.activities.RepurchaseActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.RepurchaseDetailAdapter;
import com.solbetor.njmart.databinding.ActivityRepurchaseDetailBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.RepurchaseDetailInformationModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseDetailActivity extends AppCompatActivity {
    ActivityRepurchaseDetailBinding binding;
    private String Tag=RepurchaseDetailActivity.class.getSimpleName();
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    private String userId;
    /**
     * Filled from the "transferId" extra, so the launching screen must use that exact key.
     */
    private String transferId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_repurchase_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        userId=resourceManager.getDataFromSharedPref("UserID","");
        // getStringExtra returns null when the launching intent lacks the extra.
        transferId=getIntent().getStringExtra("transferId");
        getRepurchaseDetailApi();
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
    public void getRepurchaseDetailApi() {
        // cancelable(false) with indeterminate progress holds the user on this screen until a
        // callback or onDestroy dismisses it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getRepurchaseDetailApi: https://api.example/Services/Store.svc/ViewRepurchaseDetails  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's org.json drops a key whose value is null, so without a transferId extra
            // the body goes out as an empty object.
            jsonObject.put("TransferID", transferId);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://api.example/Services/Store.svc/ViewRepurchaseDetails", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissing first closes the dialog on every path below, including a caught parse
                // error.
                materialDialog.dismiss();
                Log.e("getRepurchaseDetailApi", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" for a missing Status and "true" for a JSON boolean true,
                    // so both string and boolean true pass and a missing field falls to the else
                    // branch.
                    if (jsonObject.optString("Status").equals("true")) {
                        // getJSONArray throws when Data is missing or not an array, which jumps to
                        // the catch and its toast.
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        for(int i=0; i<dataArray.length(); i++)
                        {
                            JSONObject jsonObject1=dataArray.getJSONObject(i);
                            // Rows sit under ViewRepurchaseDetails here, not RepurchaseDetails as
                            // on the list screen; a missing key throws into the catch.
                            JSONArray jsonArray=jsonObject1.getJSONArray("ViewRepurchaseDetails");

                            List<RepurchaseDetailInformationModel> repurchaseDetaildata = NjmartParsingUtils.parseRepurchaseDetailApi(jsonArray);

                            // A new layout manager and adapter are set for each Data entry, built
                            // from that entry's parsed rows; an empty Data array sets none.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepurchaseDetailActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
                            RepurchaseDetailAdapter repurchaseDetailAdapter = new RepurchaseDetailAdapter(RepurchaseDetailActivity.this, repurchaseDetaildata);
                            binding.itemsRecyclerView.setAdapter(repurchaseDetailAdapter);
                        }

                    }else
                    {
                        // Any other status hides the list and shows the message view instead.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RepurchaseDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailureResponse(String result) {
                // On failure the dialog is dismissed and the error logged; no toast is shown here.
                materialDialog.dismiss();
                Log.e("getRepurchaseDetailApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity; the null check
        // covers a dialog that was never created.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
