/*
 * Shows the requested PINs for the stored member between two dates passed in the launching intent.
 * onCreate reads the member id from shared preferences and the dates from the intent extras, then
 * calls getRequestedPinDetailApi at once. That method shows a blocking progress dialog and posts
 * the three values to the ViewRequestedPinDetails service. The success callback either fills the
 * recycler view through NjmartParsingUtils and RequestedPinAdapter or swaps the list for a message
 * view; both callbacks and onDestroy dismiss the progress dialog.
 */
package com.solbetor.njmart.activities.EpinActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.RequestedPinAdapter;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinDetailBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.RequestedPinModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewRequestedPinDetailActivity extends AppCompatActivity {
    private String Tag=ViewRequestedPinDetailActivity .class.getSimpleName();
    ActivityViewRequestedPinDetailBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    private String userId;
    /**
     * Date strings from the launching intent, sent unchanged as StartDate and EndDate; either is
     * null when its extra is missing.
     */
    private String startDate,endDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_requested_pin_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        // Falls back to an empty string when no MemberId has been saved, so the request still goes
        // out with an empty MEMBERID.
        userId=resourceManager.getDataFromSharedPref("MemberId","");

        startDate=getIntent().getStringExtra("startDate");
        endDate=getIntent().getStringExtra("endDate");

        // The request starts on every onCreate, so each time the activity is created the list is
        // fetched again.
        getRequestedPinDetailApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen before the default up handling in super runs.
        finish();
        return super.onSupportNavigateUp();
    }

    public void getRequestedPinDetailApi() {
        // Non-cancelable, indeterminate progress dialog; it stays up until one of the callbacks or
        // onDestroy dismisses it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getAllotedPinDetailApi: https://shop.example/Services/Shop.svc/ViewRequestedPinDetails  serviceCall");
        JSONObject object=new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key, so a missing intent
            // extra drops that field from the body rather than sending null.
            object.put("StartDate",startDate);
            object.put("EndDate",endDate);
            object.put("MEMBERID",userId);

            Log.wtf(Tag,object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shop.svc/ViewRequestedPinDetails", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.optString("Status");
                    // optString yields an empty string when Status is absent, so a reply without
                    // it takes the else branch, as does any value other than the exact text true.
                    if(status.equals("true")){
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        // Each Data entry builds a new layout manager and adapter from its
                        // RequestedPinDetails array; a missing Data or RequestedPinDetails key
                        // throws JSONException, which is only printed, leaving the view as it was.
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject data=dataArray.getJSONObject(i);
                            JSONArray detailsArray=data.getJSONArray("RequestedPinDetails");
                            List<RequestedPinModel> pinList= NjmartParsingUtils.parseRequestedPinApi(detailsArray);
                            LinearLayoutManager llm = new LinearLayoutManager(ViewRequestedPinDetailActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(llm);
                            RequestedPinAdapter  adapter=new RequestedPinAdapter(ViewRequestedPinDetailActivity.this,pinList);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    }else{
                        // When the service reports no data, the message view replaces the list.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                // Failure only logs, so the screen shows neither a list nor the message view.
                Log.e("getPackageListApi", result);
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
