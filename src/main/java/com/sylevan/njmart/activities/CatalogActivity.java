/*
 * Lists the products of one category. The category id comes from the "catId" intent extra and is
 * posted to the category products service as soon as the screen is created, and the "Title" extra
 * becomes the action bar title. A progress dialog that the user cannot dismiss stays up until the
 * success or failure callback runs, or until the activity is destroyed. A successful reply's
 * "Data" array is parsed into product models and shown through a CatalogAdapter. An unsuccessful
 * status or an empty array shows the message view instead.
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
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.NjMartUtil.NjMartShopApiUtil;
import com.sylevan.njmart.adapter.CatalogAdapter;
import com.sylevan.njmart.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Products of the drawer category given by the extras "catId" (id) and "Title" (screen title).
 */
public class CatalogActivity extends AppCompatActivity {
    private String Tag = CatalogActivity.class.getSimpleName();
    ActivitySelectedDrawerItemBinding binding;
    private MaterialDialog materialDialog;
    private NetworkUtils networkUtils;
    private String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_drawer_item);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("Title"));

        // A missing extra leaves catId null, and JSONObject.put with a null value removes the key,
        // so the request then carries no "CategoryId" at all.
        catId = getIntent().getStringExtra("catId");
        networkUtils = new NetworkUtils(getApplicationContext());

        getCategoryProductsApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void getCategoryProductsApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        String endpoint = "https://shop.example/Services/Shopping.svc/GetCategoryProducts";
        Log.e(Tag, "getCategoryProductsApi: " + endpoint + "  " + "serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CategoryId", catId);
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getCategoryProductsApi: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("Status");
                    List<ProductModel> productList = new ArrayList<>();
                    // optString turns a boolean true into "true" and a missing key into "", so
                    // only a true status leads to parsing "Data". If "Data" is absent or is not an
                    // array, getJSONArray throws, and the catch below handles it.
                    if (status.equals("true")) {
                        productList = NjMartShopApiUtil.parseProducts(jsonObject1.getJSONArray("Data"));
                    }
                    // Both an unsuccessful status and an empty array reach this branch. The else
                    // branch changes no visibility, so the list appears as the layout declares it.
                    if (productList.isEmpty()) {
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    } else {
                        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(CatalogActivity.this));
                        binding.itemsRecyclerView.setAdapter(new CatalogAdapter(CatalogActivity.this, productList));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // A failure closes the dialog and logs the reply but shows no message, so the
                // screen keeps its initial layout.
                materialDialog.dismiss();
                Log.e(Tag, "getCategoryProductsApi: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity when the screen is
        // left during the request.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
