/*
 * Loads the signed-in member's dashboard figures as soon as the screen is created. It reads the
 * "UserID" stored by LoginActivity, posts it to the dashboard-details service and copies the
 * returned fields into the text views of the bound layout. Figures come in left, right and total
 * triples for joinings, directs, head counts, repurchase BV and current-month BV, split into
 * running totals and today's values. A progress dialog blocks the screen until a callback
 * dismisses it. A Status other than "true" shows the server's Message instead of the figures.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityMemberStatisticsBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberStatisticsActivity extends AppCompatActivity {

    private NetworkUtils networkUtils;
    private String Tag = MemberStatisticsActivity.class.getSimpleName();
    ActivityMemberStatisticsBinding binding;
    /**
     * Filled once in onCreate before the request is made, and the request body takes its value
     * from here.
     */
    private String userId;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_statistics);
        resourceManager = new DeviceResourceManager(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        networkUtils = new NetworkUtils(getApplicationContext());
        // If nothing has been stored under "UserID", the empty default is sent as the id, because
        // this screen does no login check of its own.
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        // Called directly from onCreate, so the figures are fetched again each time the activity
        // is recreated, for example after a configuration change, but not on resume.
        dashboardDetailApi();
    }

    public void dashboardDetailApi() {
        // The dialog cannot be cancelled, so the user cannot dismiss it with back. It stays until
        // onSuccessResponse or onFailureResponse runs.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "DashboardDetailApi: https://service.example/Services/Shop.svc/GetCustomerDashBoardDtls  serviceCall");
        JSONObject json = new JSONObject();
        try {
            // The body holds only the user id read in onCreate.
            json.put("UserId", this.userId);
            Log.e(Tag, "DashboardDetailApi: " + json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://service.example/Services/Shop.svc/GetCustomerDashBoardDtls", json, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "DashboardDetailApi: " + result);
                try {
                    JSONObject response = new JSONObject(result);
                    // optString returns an empty string for a missing key. A reply without Status
                    // therefore takes the else branch and toasts whatever Message holds, possibly
                    // nothing.
                    String statusValue = response.optString("Status");
                    String msg = response.optString("Message");

                    if (statusValue.equals("true")) {
                        // A missing or non-array Data throws JSONException, which the catch turns
                        // into the generic retry toast.
                        JSONArray array = response.getJSONArray("Data");
                        // Each element writes to the same views, so with several elements the
                        // screen ends up showing the last one. An empty array leaves the layout's
                        // initial text in place.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Values are read with optString, so a missing key yields an empty
                            // string and clears the matching view rather than failing the parse.
                            // Numbers arrive in their text form, so 12 becomes "12".
                            String totalJoiningLeft = jsonObject.optString("TotalLeft");
                            String totalJoiningRight = jsonObject.optString("TotalRight");
                            String totalJoiningTotal = jsonObject.optString("Total");
                            String todayJoiningLeft = jsonObject.optString("TodayLeft");
                            String todayJoiningRight = jsonObject.optString("TodayRight");
                            String todayJoiningTotal = jsonObject.optString("TodayTotal");
                            String totalDirectLeft = jsonObject.optString("TotalDirectLeft");
                            String totalDirectRight = jsonObject.optString("TotalDirectRight");
                            String totalDirectTotal = jsonObject.optString("TotalDirect");
                            String totalBussinessCountLeft = jsonObject.optString("TotalHeadCountL");
                            String totalBussinessCountRight = jsonObject.optString("TotalHeadCountR");
                            String totalBussinessCountTotal = jsonObject.optString("TotalHeadCount");
                            String todayBussinessCountLeft = jsonObject.optString("TodayHeadCountL");
                            String todayBussinessCountRight = jsonObject.optString("TodayHeadCountR");
                            String todayBussinessCountTotal = jsonObject.optString("TodayHeadCount");
                            String totalRepurchaseBvLeft = jsonObject.optString("TotalRepurchaseBVL");
                            String totalRepurchaseBvRight = jsonObject.optString("TotalRepurchaseBVR");
                            String totalRepurchaseBvTotal = jsonObject.optString("TotalRepurchaseBV");
                            String todayRepurchaseBvLeft = jsonObject.optString("TodayRepurchaseBVL");
                            String todayRepurchaseBvRight = jsonObject.optString("TodayRepurchaseBVR");
                            String todayRepurchaseBvTotal = jsonObject.optString("TodayRepurchaseBV");
                            String currentMonthBvLeft = jsonObject.optString("CurrentMonthleftBV");
                            String currentMonthBvRight = jsonObject.optString("CurrentMonthrightBV");
                            String currentMonthBvTotal = jsonObject.optString("CurrentMonthBV");
                            String recognition = jsonObject.optString("Recognition");

                            // Views are set in the same order as the keys above, each left, right
                            // and total value going to the view with the matching name. The
                            // head-count keys feed the tvTotalBussinessCount and
                            // tvTodayBussinessCount views.
                            binding.tvTotalJoiningLeft.setText(totalJoiningLeft);
                            binding.tvTotalJoiningRight.setText(totalJoiningRight);
                            binding.tvTotalJoiningTotal.setText(totalJoiningTotal);
                            binding.tvTodayJoiningLeft.setText(todayJoiningLeft);
                            binding.tvTodayJoiningRight.setText(todayJoiningRight);
                            binding.tvTodayJoiningTotal.setText(todayJoiningTotal);
                            binding.tvTotalDirectLeft.setText(totalDirectLeft);
                            binding.tvTotalDirectRight.setText(totalDirectRight);
                            binding.tvTotalDirectTotal.setText(totalDirectTotal);
                            binding.tvTotalBussinessCountLeft.setText(totalBussinessCountLeft);
                            binding.tvTotalBussinessCountRight.setText(totalBussinessCountRight);
                            binding.tvTotalBussinessCountTotal.setText(totalBussinessCountTotal);
                            binding.tvTodayBussinessCountLeft.setText(todayBussinessCountLeft);
                            binding.tvTodayBussinessCountRight.setText(todayBussinessCountRight);
                            binding.tvTodayBussinessCountTotal.setText(todayBussinessCountTotal);
                            binding.tvTotalRepurchaseBvLeft.setText(totalRepurchaseBvLeft);
                            binding.tvTotalRepurchaseBvRight.setText(totalRepurchaseBvRight);
                            binding.tvTotalRepurchaseBvTotal.setText(totalRepurchaseBvTotal);
                            binding.tvTodayRepurchaseBvLeft.setText(todayRepurchaseBvLeft);
                            binding.tvTodayRepurchaseBvRight.setText(todayRepurchaseBvRight);
                            binding.tvTodayRepurchaseBvTotal.setText(todayRepurchaseBvTotal);
                            binding.tvCurrentMonthBvLeft.setText(currentMonthBvLeft);
                            binding.tvCurrentMonthBvRight.setText(currentMonthBvRight);
                            binding.tvCurrentMonthBvTotal.setText(currentMonthBvTotal);
                        }
                    } else {
                        Toast.makeText(MemberStatisticsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Shown for any JSONException, whether the result was not a JSON object, Data
                    // was missing, or an element of Data was not an object.
                    Toast.makeText(MemberStatisticsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // The dialog is dismissed and the failure logged. No figures are shown and the
                // request is not retried.
                materialDialog.dismiss();
                Log.e(Tag, "DashboardDetailApi: " + result);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen so the up arrow returns to the caller.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog in case the screen closes while the request is still
        // pending.
        materialDialog.dismiss();
        super.onDestroy();
    }
}
