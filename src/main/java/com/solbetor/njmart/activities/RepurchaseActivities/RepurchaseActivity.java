/*
 * Fetches the repurchase records for the stored member id and shows them in a RecyclerView.
 * onCreate reads the id and starts getRepurchaseApi at once. That method posts the id as JSON
 * through NetworkUtils.postDataVolley behind a non-cancelable progress dialog. Each callback
 * dismisses that dialog first. A "true" status fills the list from the RepurchaseDetails arrays,
 * any other status swaps the list for the message view, and a JSON error shows a toast.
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
import com.solbetor.njmart.adapter.RepurchaseAdapter;
import com.solbetor.njmart.databinding.ActivityRepurchaseBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.RepurchaseModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseActivity extends AppCompatActivity {
    ActivityRepurchaseBinding binding;
    private String Tag=RepurchaseActivity.class.getSimpleName();
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    /**
     * Created by getRepurchaseApi and dismissed by a callback or by onDestroy.
     */
    private MaterialDialog materialDialog;
    private String memberId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_repurchase);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        // Read under "MemberId", not the "UserID" key the BV count screens use; it defaults to an
        // empty string when nothing is stored.
        memberId=resourceManager.getDataFromSharedPref("MemberId","");
        getRepurchaseApi();
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
    public void getRepurchaseApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getRepurchaseApi: https://api.example/Services/Store.svc/BindRepurchaseDetails  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            // The server expects the upper-case MEMBERID key; an empty id is still sent as an
            // empty string.
            jsonObject.put("MEMBERID", memberId);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://api.example/Services/Store.svc/BindRepurchaseDetails", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissing before parsing means the dialog closes even when the JSON below
                // throws.
                materialDialog.dismiss();
                Log.e("getRepurchaseApi", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when Status is missing and renders a JSON boolean true
                    // as "true", so only a true value fills the list.
                    if (jsonObject.optString("Status").equals("true")) {
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        for(int i=0; i<dataArray.length(); i++)
                        {
                            JSONObject jsonObject1=dataArray.getJSONObject(i);
                            // getJSONArray throws if an entry lacks RepurchaseDetails, which skips
                            // to the catch and its toast.
                            JSONArray jsonArray=jsonObject1.getJSONArray("RepurchaseDetails");

                            List<RepurchaseModel> repurchasedata = NjmartParsingUtils.parseRepurchaseApi(jsonArray);

                            // A new layout manager and adapter are set for each Data entry, built
                            // from that entry's parsed rows; an empty Data array sets none.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepurchaseActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
                            RepurchaseAdapter repurchaseAdapter = new RepurchaseAdapter(RepurchaseActivity.this, repurchasedata);
                            binding.itemsRecyclerView.setAdapter(repurchaseAdapter);
                        }

                    }else
                    {
                        // Any other status hides the list and shows the message view in its place.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RepurchaseActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailureResponse(String result) {
                // On failure the dialog is dismissed and the error logged; no message is shown to
                // the user here.
                materialDialog.dismiss();
                Log.e("getRepurchaseApi", result);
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
