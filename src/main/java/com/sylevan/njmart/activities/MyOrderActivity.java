/*
 * Lists the signed-in customer's orders by posting the customer id stored in shared preferences to
 * the orders service as soon as the screen is created. A progress dialog that the user cannot
 * dismiss blocks the screen until one of the two callbacks runs, or until onDestroy dismisses it.
 * A successful reply's "Data" array is parsed into order models and handed to a MyOrderAdapter. An
 * unsuccessful status or no orders shows the message view in place of the list. A failure is only
 * logged.
 */
package com.sylevan.njmart.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivitySelectedDrawerItemBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.NjMartUtil.NjMartShopApiUtil;
import com.sylevan.njmart.adapter.MyOrderAdapter;
import com.sylevan.njmart.model.MyOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders of the signed-in shop customer.
 */
public class MyOrderActivity extends AppCompatActivity {
    private String Tag = MyOrderActivity.class.getSimpleName();
    ActivitySelectedDrawerItemBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String customerId;
    private NetworkUtils networkUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_drawer_item);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        // With no stored id the empty default is posted, and the service decides what to answer
        // for it.
        customerId = resourceManager.getDataFromSharedPref("ShopCustomerID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        getMyOrdersApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void getMyOrdersApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        String endpoint = "https://shop.example/Services/Shopping.svc/GetMyOrders";
        Log.e(Tag, "getMyOrdersApi: " + endpoint + "  " + "serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CustomerId", customerId);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getMyOrdersApi: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("Status");
                    List<MyOrderModel> orderList = new ArrayList<>();
                    // The status is compared as text: a boolean true or the string "true" parses
                    // "Data", and anything else, including a missing "Status", leaves the list
                    // empty.
                    if (status.equals("true")) {
                        orderList = NjMartShopApiUtil.parseMyOrders(jsonObject1.getJSONArray("Data"));
                    }
                    // An empty list comes from either a false status or a customer with no orders,
                    // and both show the message instead of the list.
                    if (orderList.isEmpty()) {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    } else {
                        // The adapter receives the parsed list as is, and each call sets a fresh
                        // layout manager and adapter.
                        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(MyOrderActivity.this));
                        binding.itemsRecyclerView.setAdapter(new MyOrderAdapter(MyOrderActivity.this, orderList));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // The failure callback only closes the dialog and logs, so the user sees the
                // initial layout without a message.
                materialDialog.dismiss();
                Log.e(Tag, "getMyOrdersApi: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog may still be showing if the screen closes before the reply; dismissing it
        // here avoids a leaked window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
