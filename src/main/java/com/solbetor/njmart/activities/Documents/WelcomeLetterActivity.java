/*
 * Shows a welcome letter made of fixed text plus member details fetched from the server. onCreate
 * reads the stored user id, fills the greeting, body, closing and signature views with constant
 * text, then calls getReceiptDetailApi. That method shows a blocking progress dialog and posts the
 * user id as JSON to the same endpoint ReceiptActivity uses, but reads the sponsor, side, name and
 * address fields instead. Each entry of each "ReceiptDetails" array overwrites the same views, so
 * the last entry's values remain. The dialog field is shared with onDestroy, which dismisses it if
 * the screen closes mid-request.
 */
package com.solbetor.njmart.activities.Documents;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityWelcomeLetterBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeLetterActivity extends AppCompatActivity {
    private String Tag = WelcomeLetterActivity.class.getSimpleName();
    ActivityWelcomeLetterBinding binding;
    private MaterialDialog materialDialog;
    private String userId;
    /**
     * welcomeMessage, introText and signature are set once in onCreate and never changed
     * afterwards.
     */
    private String welcomeMessage;
    private String signature, introText;
    private LinearLayout llLogin;
    private NetworkUtils networkUtils;
    DeviceResourceManager resourceManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_letter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(this);
        // An absent preference yields an empty string, which then appears in the greeting and is
        // sent as the user id.
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());
        welcomeMessage = "Welcome to evershine family of Acme Bazaar. !\n" +
                "\n" +
                "It gives us great pleasure to welcome you as an Global Business Associate of Acme Bazaar. We wish you great success in your new endeavor. You are starting a journey, which can make your dreams come true.\n" +
                "\n" +
                "Your Member Id as specified below, is to be used in all your communication with the company. You are requested to verify the accuracy of your mailing address as listed above. In case you need any assistance /clarification please do not hesitate to contact our Business Operations Group which is always at your disposal.";


        // The constant text is set before the request so it is visible while the progress dialog
        // is up and even if the request fails.
        binding.tvWelcomeLetter.setText(welcomeMessage);
        introText = "Once again welcome to Acme Bazaar INDIA family and congratulations on having taken the first step towards a very prosperous and promising future. We are looking forward to have better business prospective in your association!";
        signature = "With best regards,\n" + "    Acme Bazaar.";
        // The greeting uses the user id, not a name from the response.
        binding.tvUserName.setText("Dear  " + userId);
        binding.tvWelcomeLetter1.setText(introText);
        binding.tvWelcomeLetter2.setText(signature);

        // Runs on every onCreate, so recreation sends the request again.
        getReceiptDetailApi();
    }

    /**
     * Handle the back button action
     */
    @Override
    public boolean onSupportNavigateUp() {
        WelcomeLetterActivity.this.finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Despite its name, this fills the letter's member and sponsor fields; the response is handled
     * asynchronously in the callback below.
     */
    public void getReceiptDetailApi() {
        // Display the progressBar
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        JSONObject jsonObject = new JSONObject();
        // The key is a literal and the value a string, so this catch only logs.
        try {
            jsonObject.put("UserId", userId);
            Log.e(Tag, "getReceiptDetailApi: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String endpoint = "https://api.example/Services/Shop.svc/GetWelComeReceipt";
        Log.e(Tag, "getReceiptDetailApi: " + endpoint + "  " + "serviceCall");
        // Dispatch the json data to server
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissed before parsing so a JSON error cannot leave the dialog shown.
                materialDialog.dismiss();
                Log.e(Tag, "getReceiptDetailApi:: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // optString returns "" for missing fields; any status other than exactly
                    // "true" goes to the else branch, and a missing message gives an empty toast.
                    String status = jsonObject1.optString("Status");
                    String message = jsonObject1.optString("Message");
                    if (status.equals("true")) {
                        // A missing or non-array "Data" throws and is reported by the catch below.
                        JSONArray jsonArry = jsonObject1.getJSONArray("Data");

                        for (int k = 0; k < jsonArry.length(); k++) {
                            JSONObject jsonObject = jsonArry.getJSONObject(k);
                            JSONArray receiptDetailsArry = jsonObject.getJSONArray("ReceiptDetails");
                            // Each entry overwrites the same views; with entries A then B, B's
                            // details stay on screen, and with none the layout defaults remain.
                            for (int i = 0; i < receiptDetailsArry.length(); i++) {
                                JSONObject receiptDetailsObj = receiptDetailsArry.getJSONObject(i);
                                // Fields absent from an entry become "", so the matching view
                                // shows blank text.
                                String sponsorMemberId = receiptDetailsObj.optString("SponsorMemberId");
                                String side = receiptDetailsObj.optString("Side");
                                String name = receiptDetailsObj.optString("Name");
                                String address = receiptDetailsObj.optString("Address");
                                String sponsorMemberName = receiptDetailsObj.optString("SponsorMemberName");

                                // The member id is taken from preferences rather than the
                                // response.
                                binding.tvMemberId.setText(userId);
                                binding.tvMemberName.setText(name);
                                binding.tvSponserId.setText(sponsorMemberId);
                                binding.tvSponserName.setText(sponsorMemberName);
                                binding.tvAddress.setText(address);
                                binding.tvSide.setText(side);
                                // The placed-below view receives the same sponsor member id as
                                // tvSponserId.
                                binding.tvPlacedBelow.setText(sponsorMemberId);
                            }
                        }
                    } else {
                        // Shows the server's message, which may be empty.
                        Toast.makeText(WelcomeLetterActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WelcomeLetterActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Failure closes the dialog and logs, leaving the constant text with the member
                // fields unfilled.
                materialDialog.dismiss();
                Log.e(Tag, "getReceiptDetailApi:: " + result);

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
