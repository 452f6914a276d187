/*
 * Signs a user in. The login button validates both fields and posts them to the member login
 * endpoint. On success it stores the returned UserId under UserID, starts the customer lookup, and
 * replaces itself with DashboardActivity. The customer reply stores CustomerId under
 * ShopCustomerID, the same keys DashboardActivity reads and writes. The sign-up link opens
 * RegistrationActivity.
 */
package com.sylevan.njmart.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.RegistrationActivity;
import com.solbetor.njmart.databinding.ActivityShoppeeLoginBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginShoppeeActivity extends AppCompatActivity {
    ActivityShoppeeLoginBinding binding;

    private String userName, password;

    /**
     * Reassigned by each request. By the time getCustomerInfoApi opens its spinner, the login
     * spinner has already been dismissed; onDestroy dismisses only the one assigned last.
     */
    private MaterialDialog materialDialog;
    private String Tag = LoginShoppeeActivity.class.getSimpleName();
    private NetworkUtils networkUtils;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shoppee_login);

        resourceManager = new DeviceResourceManager(this);
        networkUtils = new NetworkUtils(getApplicationContext());

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doValidation();
            }
        });
        binding.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
            }
        });
    }

    /**
     * Reads both fields through StringUtils and calls loginApi only when isValidForm accepts them;
     * otherwise a toast asks for all details and no request is sent.
     */
    public void doValidation() {
        userName = StringUtils.getString(binding.etUserName);
        password = StringUtils.getString(binding.etPassword);

        if (StringUtils.isValidForm(userName, password)) {
            loginApi();
        } else {
            Toast.makeText(this, "Please enter all details.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends UserId, Password, and empty IP and URL strings. For each entry in Data it saves
     * UserId, starts the customer lookup, opens the dashboard and finishes; with two entries these
     * steps run twice, and the second UserId overwrites the first. An empty Data array leaves the
     * user on this form with no message.
     */
    public void loginApi() {
        materialDialog = new MaterialDialog.Builder(LoginShoppeeActivity.this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "login: https://shop.example/Services/Member.svc/UserLogin  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userName);
            jsonObject.put("Password", password);
            jsonObject.put("IP", "");
            jsonObject.put("URL", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Member.svc/UserLogin", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    if (status.equals("true")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String userId = jsonObject1.optString("UserId");
                            String userName = jsonObject1.optString("UserName");
                            String userID = jsonObject1.optString("ID");
                            // UserID must be written before the dashboard starts, because
                            // DashboardActivity reads it in onCreate and repeats the customer
                            // lookup for it.
                            resourceManager.addToSharedPref("UserID", userId);
                            getCustomerInfoApi(userId);
                            startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                            finish();
                        }
                    } else {
                        Toast.makeText(LoginShoppeeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginShoppeeActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String result) {
                // A request failure dismisses the spinner and shows the same generic toast as a
                // parse error.
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
                Toast.makeText(LoginShoppeeActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same request as DashboardActivity.getCustomerInfoApi, but inside a loading dialog
     * that cannot be cancelled and that both callbacks dismiss. It runs just before loginApi
     * finishes this activity.
     */
    public void getCustomerInfoApi(String userId) {
        materialDialog = new MaterialDialog.Builder(LoginShoppeeActivity.this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "login: https://shop.example/Services/Shopping.svc/GetCustomerInfo  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userId);
            Log.e(Tag, "login: " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shopping.svc/GetCustomerInfo", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    if (status.equals("true")) {

                        JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                        String shopCustomerId = jsonObject1.optString("CustomerId");
                        resourceManager.addToSharedPref("ShopCustomerID", shopCustomerId);
                    } else {
                        Toast.makeText(LoginShoppeeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
            }
        });
    }

    /**
     * Because loginApi finishes right after starting the customer lookup, this is where that
     * lookup's spinner is closed if the activity is destroyed before the reply arrives.
     */
    @Override
    protected void onDestroy() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
