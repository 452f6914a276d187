/*
 * Shows the pins allotted to the current member, filtered by values passed in by the launching
 * screen. onCreate reads the member id from shared preferences and the filters from intent extras,
 * then immediately posts them as a JSON body to the remote service. When the reply's Status is
 * "true", the pin entries in the reply are parsed and bound to the recycler view; otherwise a
 * message view replaces the list. A non-cancelable progress dialog covers the request and is
 * dismissed on success, on failure, or when the activity is destroyed.
 */
package com.solbetor.njmart.activities.EpinActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.AllotedPinAdapter;
import com.solbetor.njmart.databinding.ActivityAllotedPinDetailBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.AllotedPinModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllotedPinDetailActivity extends AppCompatActivity {

    /**
     * Filter values copied from intent extras in onCreate; a missing extra stays null, and
     * org.json drops a key put with a null value, so it is left out of the request body.
     */
    private String endDate, userId, startDate, packageId, status, usedStatus;
    ActivityAllotedPinDetailBinding binding;
    private String  Tag=AllotedPinDetailActivity.class.getSimpleName();
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_alloted_pin_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        networkUtils=new NetworkUtils(getApplicationContext());
        resourceManager = new DeviceResourceManager(AllotedPinDetailActivity.this);
        // Falls back to an empty string when no member id has been stored yet.
        userId = resourceManager.getDataFromSharedPref("MemberId","");
        startDate=getIntent().getStringExtra("startDate");
        endDate=getIntent().getStringExtra("endDate");
        packageId=getIntent().getStringExtra("package");
        status=getIntent().getStringExtra("status");
        usedStatus=getIntent().getStringExtra("usedStatus");

        // Runs from onCreate, so each time the activity is recreated (for example on rotation) the
        // request is sent again.
        getAllotedPinDetailApi();

    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    // method to get alloted pin details api
    public void getAllotedPinDetailApi() {
        // Kept in a field so the callbacks and onDestroy can dismiss it; cancelable(false) keeps
        // the user on the loading state until a callback runs.
        materialDialog = new MaterialDialog.Builder(AllotedPinDetailActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        Log.e(Tag,"getAllotedPinDetailApi: https://mlm-shop.example/Services/Store.svc/GetAllotedPinDetails  serviceCall");
        JSONObject jsonObject = new JSONObject();
        // A failed put is only logged, and the request is still posted with whatever keys were
        // added.
        try {
            jsonObject.put("StartDate",startDate);
            jsonObject.put("EndDate",endDate);
            jsonObject.put("PackageId",packageId);
            jsonObject.put("Status",status);
            jsonObject.put("UsedStatus",usedStatus);
            jsonObject.put("MEMBERID",userId);

            Log.wtf(Tag,jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://mlm-shop.example/Services/Store.svc/GetAllotedPinDetails", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    // optString returns an empty string when Status is absent, so a missing status
                    // takes the else branch.
                    if (status.equals("true")) {
                        // Throws if Data is absent; the catch below then shows a toast, and the
                        // dialog is already dismissed by then.
                        JSONArray jsonArray=jsonObject.getJSONArray("Data");
                        // Each pass sets a fresh layout manager and adapter, so with several Data
                        // entries only the last entry's pins stay on screen; an empty Data array
                        // leaves the list empty with tvMsg still hidden.
                        for(int i=0;i<jsonArray.length();i++){
                            List<AllotedPinModel> allotedPinModelList=NjmartParsingUtils.parseAllotedPinDetailApi(jsonArray.getJSONObject(i).getJSONArray("AllotedPinDetails"));
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllotedPinDetailActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);
                            AllotedPinAdapter adapter = new AllotedPinAdapter(AllotedPinDetailActivity.this, allotedPinModelList);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    } else {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AllotedPinDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Only the dialog is closed; the user gets no on-screen message and the list stays
                // empty.
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from leaking if the activity is destroyed
        // while a request is still pending.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
