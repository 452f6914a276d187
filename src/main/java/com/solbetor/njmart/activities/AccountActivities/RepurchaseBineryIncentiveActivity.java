/*
 * Shows the user's repurchase commission entries as a scrolling list. onCreate reads the stored
 * user id and immediately calls getBinaryIncentiveRepurchaseApi. That method shows a blocking
 * progress dialog, posts the id as JSON, and on success parses each "RepurchaseCommissionsDetails"
 * array into a list bound to the recycler view. If the response status is not "true", a message
 * view replaces the list. The dialog field is shared with onDestroy so that a dialog still open
 * when the screen closes is dismissed.
 */
package com.solbetor.njmart.activities.AccountActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.BinaryIncentiveRepurchaseAdapter;
import com.solbetor.njmart.databinding.ActivityRepurchaseBineryIncentiveBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.BinaryIncentiveRepurchaseModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseBineryIncentiveActivity extends AppCompatActivity {
    private String Tag = RepurchaseBineryIncentiveActivity.class.getSimpleName();
    ActivityRepurchaseBineryIncentiveBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String userId;
    private NetworkUtils networkUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repurchase_binery_incentive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        // An absent "UserID" preference yields an empty string, which is still sent as the user
        // id.
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());


        // Called on every onCreate, so a configuration change sends the request again.
        getBinaryIncentiveRepurchaseApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Ends this screen rather than navigating to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * The request carries only the user id; the response is handled asynchronously in the callback
     * below.
     */
    public void getBinaryIncentiveRepurchaseApi() {
        // Display the progressBar
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        // API endPoint
        String endpoint = "https://api.example/Services/Shop.svc/GetRepurchaseCommissions";
        Log.e(Tag, "getBinaryIncentiveApi: " + endpoint + "  " + "serviceCall");
        // Send the request data in json format to the endpoint
        JSONObject jsonObject = new JSONObject();
        // The key is a literal and the value a string, so this catch only logs.
        try {
            jsonObject.put("UserId", userId);


            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dispatch the json data to server
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissing before parsing ensures the dialog closes even if the JSON is
                // malformed.
                materialDialog.dismiss();
                Log.e("getBinaryIncentiveApi", result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);

                    // A missing "Status" gives "" from optString, and any value other than exactly
                    // "true" goes to the else branch.
                    String status = jsonObject1.optString("Status");
                    if (status.equals("true")){
                        // A missing "Data" array throws here and is reported by the generic toast
                        // in the catch.
                        JSONArray jsonArry = jsonObject1.getJSONArray("Data");
                        // Every Data entry installs a fresh adapter over the previous one, so only
                        // the last entry's commissions remain on screen; an empty array leaves the
                        // list empty with tvMsg hidden.
                        for (int k = 0; k < jsonArry.length(); k++) {
                            JSONObject jsonObject = jsonArry.getJSONObject(k);
                            // getJSONArray throws when an entry lacks this key, which ends the
                            // loop and shows the toast.
                            JSONArray detailsArray = jsonObject.getJSONArray("RepurchaseCommissionsDetails");


                            List<BinaryIncentiveRepurchaseModel> mlist = NjmartParsingUtils.parseBinaryIncentiveRepuchaseApi(detailsArray);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(RepurchaseBineryIncentiveActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);
                            BinaryIncentiveRepurchaseAdapter adapter = new BinaryIncentiveRepurchaseAdapter(RepurchaseBineryIncentiveActivity.this, mlist);
                            binding.itemsRecyclerView.setAdapter(adapter);

                        }
                    }else {
                        // The message view replaces the list only when the status check fails.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RepurchaseBineryIncentiveActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Failure closes the dialog and logs the result, with no message to the user.
                materialDialog.dismiss();
                Log.e("getBinaryIncentiveApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Skips dismissal when the dialog was never created.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
