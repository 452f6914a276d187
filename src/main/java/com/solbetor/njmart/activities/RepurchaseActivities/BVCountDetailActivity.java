/*
 * Loads the BV count rows for the signed-in user between two dates and lists them in a
 * RecyclerView. onCreate reads the user id from shared preferences and both dates from the
 * launching intent, then starts the request at once. getBVCountDetailApi shows a blocking progress
 * dialog and posts the three values as JSON through NetworkUtils.postDataVolley. Its callback
 * dismisses the dialog before anything else. A "true" status fills the list; any other status
 * shows the message view instead, and parse or network failures end in a toast.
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
import com.solbetor.njmart.adapter.RepurchaseBVCountAdapter;
import com.solbetor.njmart.databinding.ActivityBvcountDetailBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.BvCountDetailModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BVCountDetailActivity extends AppCompatActivity {
    ActivityBvcountDetailBinding binding;
    private String Tag=BVCountDetailActivity.class.getSimpleName();
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    /**
     * Set by getBVCountDetailApi and dismissed by whichever runs first of the two callbacks and
     * onDestroy.
     */
    private MaterialDialog materialDialog;
    private String userId;
    private String startDate,EndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bvcount_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        // Falls back to an empty string when no id is stored, so the request still carries a
        // UserId key.
        userId=resourceManager.getDataFromSharedPref("UserID","");
        // getStringExtra returns null when the launching intent lacks the extra.
        startDate=getIntent().getStringExtra("startDate");
        EndDate=getIntent().getStringExtra("endDate");
        // The request starts in onCreate, so each new instance of this screen fetches once.
        getBVCountDetailApi();
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
    public void getBVCountDetailApi() {
        // cancelable(false) with an indeterminate progress keeps the user waiting on this screen
        // until a callback or onDestroy dismisses it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getBVCountDetailApi: https://api.example/Services/Store.svc/BindBVCountDetails  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userId);
            // Android's org.json removes the key when the value is null, so a missing date extra
            // is left out of the body rather than sent as null.
            jsonObject.put("StartDate", startDate);
            jsonObject.put("EndDate", EndDate);

            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://api.example/Services/Store.svc/BindBVCountDetails", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissing first closes the dialog on every path that follows, including a parse
                // error caught below.
                materialDialog.dismiss();
                Log.e("getBVCountDetailApi", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" for a missing Status and turns a JSON boolean true into
                    // "true", so both a string and a boolean true pass, while a missing field
                    // takes the else branch.
                    if (jsonObject.optString("Status").equals("true")) {
                        // getJSONArray throws when Data is missing or not an array; that lands in
                        // the catch and shows the toast.
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        // Each entry adds its rows, and the adapter shows them all
                        List<BvCountDetailModel> bvcountDetaildata = new ArrayList<>();
                        for(int i=0; i<dataArray.length(); i++)
                        {
                            JSONObject jsonObject1=dataArray.getJSONObject(i);
                            JSONArray jsonArray=jsonObject1.getJSONArray("BVCountDetails");

                            // With two entries of 3 and 2 rows the list grows to 3, then 5, and
                            // the adapter set on the last pass holds all 5.
                            bvcountDetaildata.addAll(NjmartParsingUtils.parseBVcountDetailApi(jsonArray));

                            // The layout manager and adapter are set again on each pass over the
                            // shared list; an empty Data array sets no adapter and leaves the
                            // message view as the layout set it.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BVCountDetailActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
                            RepurchaseBVCountAdapter repurchaseBVCountAdapter = new RepurchaseBVCountAdapter(BVCountDetailActivity.this, bvcountDetaildata);
                            binding.itemsRecyclerView.setAdapter(repurchaseBVCountAdapter);
                        }

                    }else
                    {
                        // Any status other than "true" hides the list and shows the message view
                        // in its place.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BVCountDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailureResponse(String result) {
                // The dialog is dismissed here too, so a failed request does not leave the user
                // stuck behind the non-cancelable dialog.
                materialDialog.dismiss();
                Log.e("getBVCountDetailApi", result);
                Toast.makeText(BVCountDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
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
