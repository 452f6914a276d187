/*
 * Loads and shows the wallet balance for the stored user on opening, and two buttons load either a
 * mini statement or a date-ranged detailed statement into the same recycler view. Each of the
 * three request methods shows a blocking progress dialog and posts a JSON body with the UserId to
 * a Shop.svc endpoint through NetworkUtils. In its callback it dismisses the dialog and parses a
 * reply whose Status must be the text true. The detailed statement runs through showDialog, which
 * creates the date dialog and EditText fields that getDetailStatementApi later reads and
 * dismisses, so that method must only run after showDialog. Both statement replies become
 * AccountSummaryModel lists shown through AccountSummaryAdapter.
 */
package com.solbetor.njmart.activities.EwalletActivities;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.AccountSummaryAdapter;
import com.solbetor.njmart.databinding.ActivityAccountSummaryBinding;
import com.solbetor.njmart.fragment.DatePickerFragment;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.AccountSummaryModel;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSummaryActivity extends AppCompatActivity {
    private String Tag=AccountSummaryActivity .class.getSimpleName();
    ActivityAccountSummaryBinding binding;
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    private String userId;
    /**
     * Date-range dialog built by showDialog; getDetailStatementApi dismisses it in both callbacks,
     * so it must be set before that method runs.
     */
    private AlertDialog alertDialog;
    /**
     * Fields of the current date dialog, reassigned on each showDialog call; the date pickers
     * write into them and getDetailStatementApi reads them as StartDate and EndDate.
     */
    EditText etStartDate,etEndDate;
    private Button btnDialog;
    /**
     * Fragment last found under the shared picker tag, used only while building the next picker
     * transaction.
     */
    private Fragment prevDatePicker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_summary);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        // Empty string when no UserID has been saved; the same value goes into every request body
        // of this screen.
        userId=resourceManager.getDataFromSharedPref("UserID","");

        // The balance is fetched on every onCreate, while the statements load only on button taps.
        getBalanceApi();

        binding.btnMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMiniStatementApi();
            }
        });

        binding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date-range dialog; the detailed statement request is sent from that
                // dialog's button, not from here.
                showDialog();
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
    public void getBalanceApi() {
        // Every request method replaces this field with a new dialog, so onDestroy can only
        // dismiss the most recent one.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getBalanceApi: https://shop.example/Services/Shop.svc/GetEAccountStatement  serviceCall");
        JSONObject object=new JSONObject();
        try {
            object.put("UserId",userId);

            Log.e(Tag, "login: "+object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shop.svc/GetEAccountStatement", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBalanceApi: " +result);

                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.optString("Status");
                    // Any Status other than true leaves the balance text unchanged and shows no
                    // message.
                    if(status.equals("true")){
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        // Walks every statement row of every Data entry and writes each
                        // BALANCE_AMOUNT to the same view, so the row read last decides the text;
                        // for example two rows holding 100 and 250 leave 250 on screen.
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject data=dataArray.getJSONObject(i);
                            JSONArray statementArray=data.getJSONArray("EAccountStatement");

                            for (int j=0;j<statementArray.length();j++){
                                JSONObject statementObj=statementArray.getJSONObject(j);
                                String balance=statementObj.optString("BALANCE_AMOUNT");
                                binding.tvWalletBalance.setText(balance);
                            }

                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBalanceApi: " +result);
            }
        });
    }

    public void getMiniStatementApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getMiniStatementApi: https://shop.example/Services/Shop.svc/GetEAccountMiniStatement  serviceCall");
        JSONObject object=new JSONObject();
        try {
            object.put("UserId",userId);

            Log.wtf(Tag,object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shop.svc/GetEAccountMiniStatement", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getMiniStatementApi", result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.optString("Status");
                    if(status.equals("true")){
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        // Each Data entry replaces the recycler's layout manager and adapter with
                        // a list parsed from its EAccountMiniStatement array.
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject data=dataArray.getJSONObject(i);
                            JSONArray statementArray=data.getJSONArray("EAccountMiniStatement");
                            List<AccountSummaryModel> statementList= NjmartParsingUtils.parseEwalletAccountSummaryDetailApi(statementArray);
                            LinearLayoutManager llm = new LinearLayoutManager(AccountSummaryActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(llm);
                            AccountSummaryAdapter adapter=new AccountSummaryAdapter(AccountSummaryActivity.this,statementList);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    }else{
                        // A non-true Status hides the list and shows a short toast instead.
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(AccountSummaryActivity.this,"No Data Available.",Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e("getMiniStatementApi", result);
            }
        });
    }

    public void getDetailStatementApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "getDetailStatementApi: https://shop.example/Services/Shop.svc/GetEAccountDetailsStatement  serviceCall");
        JSONObject object=new JSONObject();
        try {
            object.put("UserId",userId);
            // Sends whatever text the dialog fields hold, as written there by the date pickers.
            object.put("StartDate",etStartDate.getText().toString());
            object.put("EndDate",etEndDate.getText().toString());

            Log.wtf(Tag,object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shop.svc/GetEAccountDetailsStatement", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                // The date dialog closes on success and failure alike, after the progress dialog.
                alertDialog.dismiss();
                Log.e("getDetailStatementApi", result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.optString("Status");
                    if(status.equals("true")){
                        // Shows the list again, since an earlier empty mini or detailed statement
                        // may have hidden it.
                        binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject data=dataArray.getJSONObject(i);
                            JSONArray statementArray=data.getJSONArray("EAccountDetailsStatement");
                            List<AccountSummaryModel> statementList= NjmartParsingUtils.parseEwalletAccountSummaryDetailApi(statementArray);
                            LinearLayoutManager llm = new LinearLayoutManager(AccountSummaryActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(llm);
                            AccountSummaryAdapter adapter=new AccountSummaryAdapter(AccountSummaryActivity.this,statementList);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }
                    }else{
                        // An empty detailed statement hides the list without the toast used for
                        // the mini statement.
                        binding.itemsRecyclerView.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                alertDialog.dismiss();
                Log.e("getDetailStatementApi", result);
            }
        });
    }

    public void showDialog(){
        // A fresh dialog is built on each tap; being cancelable, it can be closed with back
        // without sending a request.
        alertDialog = new AlertDialog.Builder(AccountSummaryActivity.this).create();
        alertDialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View dialogLayout = inflater.inflate(R.layout.dialog_accountsummary_detail, null, false);
        alertDialog.setView(dialogLayout);
        etStartDate=dialogLayout.findViewById(R.id.etStartDate);
        etEndDate=dialogLayout.findViewById(R.id.etEndDate);
        btnDialog=dialogLayout.findViewById(R.id.btnView);
        etStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDateDialog();
            }
        });
        etEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDateDialog();
            }
        });
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request while this dialog stays open; the callbacks close it once the
                // reply arrives.
                getDetailStatementApi();
            }
        });
        alertDialog.show();
    }
    private void showStartDateDialog() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Start and end pickers share one tag, so any picker still attached is removed in the same
        // transaction that shows the new one, keeping at most one on screen.
        prevDatePicker = manager.findFragmentByTag("datePicketDialog");
        if (prevDatePicker != null) {
            ft.remove(prevDatePicker);
        }

        // The listener passes the chosen date to DateFormatUtils with a slash separator and writes
        // the result into the start field on the UI thread.
        DatePickerFragment datePickerFragment = new DatePickerFragment((view, year, month, dayOfMonth) -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etStartDate.setText(DateFormatUtils.format("/",year,month,dayOfMonth));
            }
        }));

        // Datepicker show dialog
        datePickerFragment.show(ft,"datePicketDialog");
    }

    private void showEndDateDialog() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        prevDatePicker = manager.findFragmentByTag("datePicketDialog");
        if (prevDatePicker != null) {
            ft.remove(prevDatePicker);
        }

        // Same as the start picker, except that the chosen date goes into the end field.
        DatePickerFragment datePickerFragment = new DatePickerFragment((view, year, month, dayOfMonth) -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etEndDate.setText(DateFormatUtils.format("/",year,month,dayOfMonth));
            }
        }));

        // Datepicker show dialog
        datePickerFragment.show(ft,"datePicketDialog");
    }

    @Override
    protected void onDestroy() {
        // Only the progress dialog is dismissed here; the date dialog is left as it is.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
