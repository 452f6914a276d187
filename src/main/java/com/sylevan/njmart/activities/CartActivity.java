/*
 * Shows the signed-in customer's cart by posting the customer id kept in shared preferences to the
 * cart details service as soon as the screen is created. A progress dialog that the user cannot
 * dismiss covers the screen from the request until either callback runs, and onDestroy closes it
 * if the screen goes away first. On success the reply's "Data" object gives the cart lines, which
 * NjMartShopApiUtil parses, and the total. The lines fill a CartAdapter list and the total fills
 * the footer, while an unsuccessful or empty reply shows the message view instead. A failure only
 * closes the dialog and logs the reply.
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
import com.solbetor.njmart.databinding.ActivityCheckOutBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.NjMartUtil.NjMartShopApiUtil;
import com.sylevan.njmart.adapter.CartAdapter;
import com.sylevan.njmart.model.CartItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart of the signed-in shop customer: its lines and their total.
 */
public class CartActivity extends AppCompatActivity {
    private String Tag = CartActivity.class.getSimpleName();
    ActivityCheckOutBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String customerId;
    private NetworkUtils networkUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        // When no customer id has been stored, the empty default is used and the request is still
        // sent with it.
        customerId = resourceManager.getDataFromSharedPref("ShopCustomerID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        getCartDetailsApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void getCartDetailsApi() {
        // cancelable(false) means Back or an outside touch cannot close the dialog; only the two
        // callbacks and onDestroy dismiss it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        String endpoint = "https://shop.example/Services/Shopping.svc/GetCartDetails";
        Log.e(Tag, "getCartDetailsApi: " + endpoint + "  " + "serviceCall");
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
                Log.e(Tag, "getCartDetailsApi: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("Status");
                    List<CartItemModel> cartList = new ArrayList<>();
                    String totalAmount = "";
                    // "Status" is read as text, so a JSON boolean true and the string "true" both
                    // pass, and a missing key gives "" and leaves the list empty. For
                    // {"Status":true,"Data":{"CartItems":[...],"TotalAmount":"450"}} the lines are
                    // parsed and "450" is kept for the footer. A missing "Data" or "CartItems"
                    // throws and is caught below.
                    if (status.equals("true")) {
                        JSONObject cartObject = jsonObject1.getJSONObject("Data");
                        cartList = NjMartShopApiUtil.parseCartItems(cartObject.getJSONArray("CartItems"));
                        totalAmount = cartObject.optString("TotalAmount");
                    }
                    // An empty list covers both an unsuccessful status and a successful cart with
                    // no lines, and the message replaces both the list and the total row.
                    if (cartList.isEmpty()) {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                        binding.llTotal.setVisibility(View.GONE);
                    } else {
                        // The layout manager and adapter are set on each successful load, and the
                        // total is shown exactly as the service sent it, without formatting.
                        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(CartActivity.this));
                        binding.itemsRecyclerView.setAdapter(new CartAdapter(CartActivity.this, cartList));
                        binding.tvTotalAmount.setText(totalAmount);
                        binding.llTotal.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getCartDetailsApi: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed avoids leaking its window when
        // the screen closes while the request is still pending.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
