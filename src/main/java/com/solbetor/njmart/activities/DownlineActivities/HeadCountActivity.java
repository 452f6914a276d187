/*
 * Shows the signed-in user's head count rows in a list. onCreate reads the stored user id and
 * calls getHeadCountApi. That method posts the id to GET_HEAD_COUNT while a blocking dialog is
 * shown. On success it parses "HeadCountDetails" into HeadcountDetailModel items for a
 * HeadCountAdapter, or shows the message view. The dialog field links the request to onDestroy,
 * which closes it if still open.
 */
package com.solbetor.njmart.activities.DownlineActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.HeadCountAdapter;
import com.solbetor.njmart.databinding.ActivityHeadCountBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.HeadcountDetailModel;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadCountActivity extends AppCompatActivity {
    private String Tag = HeadCountActivity.class.getSimpleName();
    ActivityHeadCountBinding binding;
    /**
     * Progress dialog of the latest request; the callbacks and onDestroy dismiss it.
     */
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    /**
     * "" when nothing is stored under "UserID"; that empty id is still posted.
     */
    private String userId;
    private NetworkUtils networkUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before the request because the callbacks update binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_head_count);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        // The single load per creation; nothing retries it.
        getHeadCountApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen launched this one.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Posts {"UserId": userId} and leaves all view updates to the callbacks.
     */
    public void getHeadCountApi() {
        // Non-cancelable: back presses and outside taps don't close it, only a callback does.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        String endpoint = Constants.MethodName.GET_HEAD_COUNT;
        Log.e(Tag, "getHeadCountApi: " + endpoint + "  " + "serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userId);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissed first so a parsing exception below can't leave it visible.
                materialDialog.dismiss();
                Log.e(Tag, "getHeadCountApi:: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);

                    String status = jsonObject1.optString("Status");
                    // Exactly "true" is required; a missing "Status" reads as "" and takes the
                    // else branch.
                    if (status.equals("true")) {
                        JSONArray jsonArry = jsonObject1.getJSONArray("Data");
                        // A new adapter replaces the old one on each pass, so only the last "Data"
                        // entry shows. For example, entries of 5 and 1 rows leave 1 row. An empty
                        // "Data" array sets no adapter and hides no views.
                        for (int k = 0; k < jsonArry.length(); k++) {
                            JSONObject jsonObject = jsonArry.getJSONObject(k);
                            JSONArray detailsArry = jsonObject.getJSONArray("HeadCountDetails");

                            List<HeadcountDetailModel> mlist = NjmartParsingUtils.parseHeadCount(detailsArry);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(HeadCountActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(layoutManager);
                            HeadCountAdapter adapter = new HeadCountAdapter(HeadCountActivity.this, mlist);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    } else {
                        // For any non-"true" status the list is hidden and the message shown.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Logged only; the screen gives no sign of the failure.
                materialDialog.dismiss();
                Log.e(Tag, "getHeadCountApi:: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field is null before any request. Otherwise an open dialog is closed here so it
        // doesn't outlive the activity.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
