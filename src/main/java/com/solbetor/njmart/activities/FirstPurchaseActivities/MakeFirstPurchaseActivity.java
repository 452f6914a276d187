/*
 * Loads the user's first-purchase record, shows its header values in a card and its detail rows in
 * a list, and lets the user submit a pin serial number and pin number. onCreate reads "UserID"
 * from shared preferences, wires the save button, then calls getMakeFirstPurchaseApi. The button
 * first checks that both inputs are non-empty and then calls savePin, which posts the pins
 * together with the same user id. Both requests reuse the single materialDialog field for their
 * progress dialog, and onDestroy dismisses whichever one is current. The makeFirstPurchase field
 * carries the raw detail value from the first request's row loop to the check that decides whether
 * the list is shown.
 */
package com.solbetor.njmart.activities.FirstPurchaseActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.MakeFirstPurchaseDetailAdapter;
import com.solbetor.njmart.databinding.ActivityMakeFirstPurchaseBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.MakeFirstPurchaseModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeFirstPurchaseActivity extends AppCompatActivity {
    ActivityMakeFirstPurchaseBinding binding;

    private String Tag = MakeFirstPurchaseActivity.class.getSimpleName();
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    /**
     * userId is read once in onCreate and shared by both requests; makeFirstPurchase holds the
     * last Data row's MakeFirstPurchaseDetails value as a string.
     */
    private String userId, makeFirstPurchase;
    private NetworkUtils networkUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_first_purchase);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(MakeFirstPurchaseActivity.this);
        networkUtils = new NetworkUtils(getApplicationContext());
        // Absent preference gives "", which is still sent as UserId by both requests.
        userId = resourceManager.getDataFromSharedPref("UserID", "");


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only truly empty text is rejected; a field holding spaces counts as filled and
                // is sent as typed.
                if(binding.etPinNo.getText().toString().equals("") || binding.etPinSerialNo.getText().toString().equals("")){
                    Toast.makeText(MakeFirstPurchaseActivity.this,"Please fill all details.",Toast.LENGTH_SHORT).show();
                }else {
                    savePin();
                }

            }
        });

        // The fetch starts right after the listener is set, so the save button is active while the
        // first request is still loading, though the modal dialog covers the screen.
        getMakeFirstPurchaseApi();
    }

    @Override
    public boolean onSupportNavigateUp() {

        finish();
        return super.onSupportNavigateUp();
    }

    public void getMakeFirstPurchaseApi() {

        materialDialog = new MaterialDialog.Builder(MakeFirstPurchaseActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        // The log label differs from the method name; search logs by the "getBussinessCountApi"
        // tag for both this request and save failures.
        Log.e(Tag, "getBussinessCountApi: https://shop-api.example/Services/Shop.svc/GetMakeFirstPurchaseDetails  serviceCall");

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("UserId", userId);
            Log.wtf(Tag, jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/GetMakeFirstPurchaseDetails", jObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getBussinessCountApi", result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing Status becomes "", which falls through to the "No Data." toast.
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");


                    if (status.equals("true")) {
                        // The card becomes visible before Data is read, so a reply whose Data is
                        // missing shows an empty card along with the error toast.
                        binding.cardView.setVisibility(View.VISIBLE);
                        JSONArray mainarray = jsonObject.getJSONArray("Data");

                        // Each row overwrites the same text views, so with several rows the card
                        // shows the last one's values.
                        for (int i = 0; i < mainarray.length(); i++) {
                            JSONObject mainObj = mainarray.getJSONObject(i);

                            // This local shadows the userId field, so the field keeps the
                            // preference value used by savePin.
                            String userId = mainObj.optString("UserID");
                            String name = mainObj.optString("Name");
                            String pinSerialNo = mainObj.optString("PinSerialNo");
                            String pinNo = mainObj.optString("PinNo");
                            String firstPurchaseDate = mainObj.optString("FirstPurchaseDate");
                            String firstPurchaseAmount = mainObj.optString("FirstPurchaseAmount");
                            // If the key is missing, optString returns "", which passes the check
                            // below; getJSONArray then throws and the catch shows the error toast.
                            makeFirstPurchase = mainObj.optString("MakeFirstPurchaseDetails");

                            binding.tvUserId.setText(userId);
                            binding.tvName.setText(name);
                            binding.tvPinSerialNo.setText(pinSerialNo);
                            binding.tvPinNo.setText(pinNo);
                            binding.tvFirstPurchaseAmount.setText(firstPurchaseAmount);
                            binding.tvFirstPurchaseDate.setText(firstPurchaseDate);
                        }
                       // optString gives "null" when the purchase details are JSON null; no rows leave it unset
                       if(makeFirstPurchase != null && !makeFirstPurchase.equals("null")){
                           binding.llRecycler.setVisibility(View.VISIBLE);
                           // Re-reads the same Data array already walked above, this time for the
                           // nested detail lists.
                           JSONArray dataArray = jsonObject.getJSONArray("Data");

                           List<MakeFirstPurchaseModel> getItems = null;
                           // The adapter is replaced for each row, so only the last row's
                           // MakeFirstPurchaseDetails entries end up in the list.
                           for (int i = 0; i < dataArray.length(); i++) {
                               JSONObject mainObj = dataArray.getJSONObject(i);
                               JSONArray mainArray = mainObj.getJSONArray("MakeFirstPurchaseDetails");
                               getItems = NjmartParsingUtils.parseMakeFirstPurchaseApi(mainArray);
                               LinearLayoutManager layoutManager = new LinearLayoutManager(MakeFirstPurchaseActivity.this);
                               binding.itemsrecyclerView.setLayoutManager(layoutManager);

                               MakeFirstPurchaseDetailAdapter makeFirstPurchaseDetailAdapter = new MakeFirstPurchaseDetailAdapter(MakeFirstPurchaseActivity.this, getItems);
                               binding.itemsrecyclerView.setAdapter(makeFirstPurchaseDetailAdapter);
                           }
                       }
                    }else {
                        Toast.makeText(MakeFirstPurchaseActivity.this,"No Data.",Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any JSON error, including a missing nested array, ends here after the dialog
                    // is already gone.
                    Toast.makeText(MakeFirstPurchaseActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e("getBussinessCountApi", result);
            }
        });
    }

    /**
     * Submits the entered pins for the stored user id; the inputs must be non-empty, which the
     * save button checks before calling here.
     */
    public void savePin() {

        // Overwrites the field set by the fetch, so onDestroy can only dismiss this newer dialog.
        materialDialog = new MaterialDialog.Builder(MakeFirstPurchaseActivity.this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "savePin: https://shop-api.example/Services/Shop.svc/UserMakeFirstPurchase  serviceCall");

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("UserId", userId);
            jObject.put("PinSrNo", binding.etPinSerialNo.getText().toString());
            jObject.put("PinNumber", binding.etPinNo.getText().toString());
            // MOBILENO and Remark are always sent as empty strings.
            jObject.put("MOBILENO", "");
            jObject.put("Remark", "");
            Log.wtf(Tag, jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/UserMakeFirstPurchase", jObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("savePin", result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");

                    // The inputs are cleared only after the reply parses as JSON, whatever its
                    // Status; if parsing throws, the typed pins stay in place.
                    binding.etPinSerialNo.setText("");
                    binding.etPinNo.setText("");
                    if (status.equals("true")) {
                        // Success only reveals the card; the header values and the list are not
                        // reloaded, so they still show the data from the earlier fetch.
                        binding.cardView.setVisibility(View.VISIBLE);
                    } else {
                        // The server's Message is shown as is; when it is absent, optString gives
                        // "" and the toast is blank.
                        Toast.makeText(MakeFirstPurchaseActivity.this,message,Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // The failure is logged under the fetch's tag, and the entered pins are kept so
                // the user can retry.
                materialDialog.dismiss();
                Log.e("getBussinessCountApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever dialog is current if the activity is destroyed while a request is
        // still pending.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
