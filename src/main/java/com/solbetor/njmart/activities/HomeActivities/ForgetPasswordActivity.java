/*
 * Collects a user id from the form and, if StringUtils.isValidForm accepts it, posts it as a JSON
 * body to the forgot-password service through NetworkUtils.postDataVolley. A progress dialog that
 * cannot be cancelled is shown before the request. It is dismissed in whichever callback fires,
 * and again in onDestroy if the screen closes first. On success the reply is parsed as a JSON
 * array. A reply that is not an array shows a retry toast, as does any failure callback.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityForgetPasswordBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {
    private NetworkUtils networkUtils;
    private String Tag = ForgetPasswordActivity.class.getSimpleName();
    ActivityForgetPasswordBinding binding;
    private String userName;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_forget_password);
        resourceManager = new DeviceResourceManager(this);
        networkUtils = new NetworkUtils(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.btnGetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });
    }
    /**
     * The field is copied into userName before validating because forgetPasswordApi takes the id
     * from that member field, not from a parameter.
     */
    public void doValidation(){
        userName = StringUtils.getString(binding.etUserName);
        if(StringUtils.isValidForm(this.userName)) {
            forgetPasswordApi();
        }
        else
        {
            Toast.makeText(this, "Please enter all details.", Toast.LENGTH_SHORT).show();
        }
    }

    public void forgetPasswordApi()
    {
        // cancelable(false) stops back presses and outside taps from closing the dialog, so it
        // stays up until one of the Volley callbacks dismisses it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "forgetPasswordApi: https://service.example/Services/Shop.svc/GetForgotPassword  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the user id carries a value from the form: the flag is set to 1, and the hint
            // question and answer go out as empty strings.
            jsonObject.put("isOnlyUserID", 1);
            jsonObject.put("USERID", this.userName);
            jsonObject.put("HintQuestion","");
            jsonObject.put("Answer","");
            Log.e(Tag, "forgetPassword: "+ jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://service.example/Services/Shop.svc/GetForgotPassword", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "forgetPasswordApi: " + result);
                JSONArray response = null;
                try {
                    // The result has to be a JSON array. A JSON object or plain text throws
                    // JSONException here and leads to the retry toast in the catch.
                    response = new JSONArray(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ForgetPasswordActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "forgetPasswordApi: " + result);
                Toast.makeText(ForgetPasswordActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen, so the up arrow returns to whatever started it, and then
        // the default handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // The dialog is only created in forgetPasswordApi, so it is still null if the screen is
        // destroyed before any request was made.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
