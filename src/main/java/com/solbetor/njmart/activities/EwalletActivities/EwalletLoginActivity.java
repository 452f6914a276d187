/*
 * Takes a wallet password and sends it with the stored user id to the UserEWalletLogin service.
 * onCreate prefills the member id field from shared preferences and wires the login button to
 * doValidation. doValidation reads the password field and calls eWalletloginApi only when
 * StringUtils.isValidForm accepts it. eWalletloginApi shows a blocking progress dialog and posts
 * the JSON body through NetworkUtils; its callbacks dismiss the dialog and either read the
 * returned Data entries or show the service's Message as a toast.
 */
package com.solbetor.njmart.activities.EwalletActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityEwalletLoginBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EwalletLoginActivity extends AppCompatActivity {

    private String Tag= EwalletLoginActivity .class.getSimpleName();
    ActivityEwalletLoginBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    /**
     * password is read again from the form on each validation; userId comes from shared
     * preferences once, in onCreate.
     */
    private String password,userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ewallet_login);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        userId=resourceManager.getDataFromSharedPref("UserID","");
        // The member id field only displays the stored id; the request body uses the userId field,
        // not this field's text.
        binding.etMemberId.setText(userId);

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidation();
            }
        });

    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
    public void doValidation(){
        password=StringUtils.getString(binding.etPassword);
        // A password the check rejects shows a toast and sends nothing.
        if(StringUtils.isValidForm(password)){
            eWalletloginApi();
        }else{
            Toast.makeText(this, "Please enter all details.", Toast.LENGTH_SHORT).show();
        }
    }
    public void eWalletloginApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "eWalletloginApi: https://shop.example/Services/Shop.svc/UserEWalletLogin  serviceCall");
        JSONObject object=new JSONObject();
        try {
            object.put("UserId",userId);
            // The password goes into the request body exactly as typed.
            object.put("EWalletPassword",password);

            // The request body carries the password, so only the user id is logged
            Log.e(Tag, "eWalletloginApi: UserId="+userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shop.svc/UserEWalletLogin", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "eWalletloginApi: " +result);

                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.optString("Status");
                    String message=jsonObject.optString("Message");
                    // Only the exact text true counts as success; a missing Status reads as an
                    // empty string and takes the else branch.
                    if(status.equals("true")){
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject data=dataArray.getJSONObject(i);
                            String userId=data.optString("UserId");
                            String username=data.optString("UserName");
                            String id=data.optString("ID");
                        }
                    }else{
                        // Shows the service's own Message text, which is an empty string when the
                        // reply has none.
                        Toast.makeText(EwalletLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    // A reply that is not valid JSON, or that reports success without a Data
                    // array, ends here with only a stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                // On failure the user sees nothing beyond the progress dialog closing.
                Log.e(Tag, "eWalletloginApi: " +result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (materialDialog != null) {
            // Dismisses the dialog if a request is still pending when the screen is destroyed.
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
