/*
 * Validates a user id and password and posts them to the login service. When the reply's Status is
 * "true", it stores the user name, user id and member id from the reply's Data array through
 * DeviceResourceManager, then opens HomeActivity and closes itself. The stored "UserID" is what
 * HomeDashboardActivity and MemberStatisticsActivity read later. Links on the form open
 * RegistrationActivity and ForgetPasswordActivity. A progress dialog blocks the screen while the
 * request is pending and is dismissed by either callback or in onDestroy.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityLoginBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    private NetworkUtils networkUtils;
    private String Tag = LoginActivity.class.getSimpleName();
    private String userName;
    private String password;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private LinearLayout llLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        resourceManager = new DeviceResourceManager(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        networkUtils = new NetworkUtils(getApplicationContext());
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });
        binding.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
            }
        });
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * Both fields are copied into member fields first because loginApi builds the request body
     * from those fields, not from arguments.
     */
    public void doValidation() {
        userName = StringUtils.getString(binding.etUserName);
        password = StringUtils.getString(binding.etPassword);
        if (StringUtils.isValidForm(this.userName, this.password)) {
            loginApi();
        } else {
            Toast.makeText(this, "Please enter all details.", Toast.LENGTH_SHORT).show();
        }
    }

    public void loginApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "login: https://service.example/Services/Shop.svc/UserLogin  serviceCall");
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", this.userName);
            json.put("Password", this.password);
            // IP and URL are sent as empty strings, so only the user id and password carry values
            // from the form.
            json.put("IP", "");
            json.put("URL", "");
            // the request carries the password, so only the user id is logged
            Log.e(Tag, "login: " + this.userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://service.example/Services/Shop.svc/UserLogin", json, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
                try {
                    JSONObject response = new JSONObject(result);
                    // optString gives an empty string when Status or Message is missing. A reply
                    // without Status therefore goes to the else branch and toasts Message, which
                    // may then be empty.
                    String statusValue = response.optString("Status");
                    String msg = response.optString("Message");

                    if (statusValue.equals("true")) {
                        // getJSONArray throws if Data is missing or is not an array. That
                        // JSONException is caught below, where it is only printed.
                        JSONArray array = response.getJSONArray("Data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String userId = jsonObject.optString("UserId");
                            String userName = jsonObject.optString("UserName");
                            String memberId = jsonObject.optString("ID");
                            // These keys are the ones other screens read back. "UserID" in
                            // particular decides whether HomeDashboardActivity skips the login
                            // screen.
                            resourceManager.addToSharedPref("UserName", userName);
                            resourceManager.addToSharedPref("UserID", userId);
                            resourceManager.addToSharedPref("MemberId", memberId);
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            finish();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Only dismisses the dialog and logs the result, so the form stays open with its
                // contents for another attempt.
                materialDialog.dismiss();
                Log.e(Tag, "login: " + result);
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
        // The dialog exists only after loginApi has run, so it is null if the screen closes before
        // any login attempt.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
