/*
 * Builds a filter form for allotted pins and hands the chosen values to AllotedPinDetailActivity
 * as intent extras. onCreate fills the two fixed status spinners, wires each date field to a
 * shared date picker, and starts one request for the package list. The package spinner gets its
 * adapter only when that request succeeds. spinnerModelArrayList and packageList are filled side
 * by side, so a spinner position indexes both, and the View button turns the picked position back
 * into a package id. One progress dialog field covers the request and is dismissed on response or
 * on destroy.
 */
package com.solbetor.njmart.activities.EpinActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityViewAllotedPinBinding;
import com.solbetor.njmart.fragment.DatePickerFragment;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.SpinnerModel;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter form for the allotted pins: date range, package, status and used status. The pins are
 * listed by AllotedPinDetailActivity.
 */
public class ViewAllotedPinActivity extends AppCompatActivity {
    private String Tag = ViewAllotedPinActivity.class.getSimpleName();
    ActivityViewAllotedPinBinding binding;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    /**
     * Parsed packages in spinner order. Row i of spnPackage shows packageList.get(i), which came
     * from element i here, so the two lists must always be appended together or the id lookup in
     * the View button points at the wrong package.
     */
    private ArrayList<SpinnerModel> spinnerModelArrayList = new ArrayList<>();
    private ArrayList<String> packageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_alloted_pin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        networkUtils = new NetworkUtils(getApplicationContext());

        // Fixed choices. The View button forwards the selected text, not an id, as the status
        // extras.
        binding.spnStatus.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new String[]{"All", "Active", "Inactive"}));
        binding.spnUsedStatus.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new String[]{"All", "Used", "Unused"}));

        binding.etStartDate.setOnClickListener(v -> showDateDialog(binding.etStartDate));
        binding.etEndDate.setOnClickListener(v -> showDateDialog(binding.etEndDate));
        binding.btnView.setOnClickListener(view -> {
            String startDate = StringUtils.getString(binding.etStartDate);
            String endDate = StringUtils.getString(binding.etEndDate);
            // This stays AdapterView.INVALID_POSITION while spnPackage has no adapter or no rows,
            // that is, until the package request has succeeded with at least one entry. The check
            // below keeps the lookup into spinnerModelArrayList from running in that case.
            int packagePosition = binding.spnPackage.getSelectedItemPosition();

            if (StringUtils.isValidForm(startDate, endDate) && packagePosition != AdapterView.INVALID_POSITION) {
                Intent intent = new Intent(getApplicationContext(), AllotedPinDetailActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // The extra carries the PackageID of the chosen row, not the description the user
                // saw in the spinner.
                intent.putExtra("package", spinnerModelArrayList.get(packagePosition).getProductId());
                intent.putExtra("status", StringUtils.getString(binding.spnStatus));
                intent.putExtra("usedStatus", StringUtils.getString(binding.spnUsedStatus));
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please fill all details.", Toast.LENGTH_SHORT).show();
            }
        });

        // This runs once per activity instance, so the two lists are filled only once and hold no
        // duplicates from repeated loads.
        getPackageListApi();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Shows one date picker and writes the picked date into the given field, joined with '/'. Any
     * picker still registered under the same tag is removed in the same transaction that shows the
     * new one, so a double tap never stacks two dialogs.
     */
    private void showDateDialog(EditText editText) {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prevDatePicker = ft.findFragmentByTag(Constants.Tag.DATE_PICKET_DIALOG);
        if (prevDatePicker != null) {
            transaction.remove(prevDatePicker);
        }
        DatePickerFragment newFragment = new DatePickerFragment((view, year, month, dayOfMonth) ->
                editText.setText(DateFormatUtils.format("/", year, month, dayOfMonth)));
        newFragment.show(transaction, Constants.Tag.DATE_PICKET_DIALOG);
    }

    public void getPackageListApi() {
        // The dialog is non-cancelable, so the form can't be used before the list arrives. Both
        // callbacks dismiss it.
        materialDialog = new MaterialDialog.Builder(this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "getPackageListApi: " + Constants.MethodName.GET_PACKAGE_DETAIL + "  serviceCall");
        networkUtils.getDataVolley(Constants.MethodName.GET_PACKAGE_DETAIL, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
                try {
                    JSONObject parentObj = new JSONObject(result);
                    // optString returns "" when Status is absent, so a missing flag is handled
                    // like a failure and leaves the spinner empty.
                    String status = parentObj.optString("Status");
                    if (status.equals("true")) {
                        JSONArray dataArr = parentObj.getJSONArray("Data");
                        // Flattens every package group. For example, Data with two objects holding
                        // 3 and 2 PackagewiseDetails gives 5 rows, and row 4 is the second package
                        // of the second group.
                        for (int i = 0; i < dataArr.length(); i++) {
                            JSONArray productsArr = dataArr.getJSONObject(i).getJSONArray("PackagewiseDetails");
                            for (int j = 0; j < productsArr.length(); j++) {
                                JSONObject objProduct = productsArr.getJSONObject(j);
                                SpinnerModel spinnerModel = new SpinnerModel();
                                spinnerModel.setProductId(objProduct.optString("PackageID"));
                                spinnerModel.setProductValue(objProduct.optString("Prod_VALUE"));
                                spinnerModel.setProductDescription(objProduct.optString("Description"));
                                spinnerModelArrayList.add(spinnerModel);
                                packageList.add(spinnerModel.getProductDescription());
                            }
                        }
                        // The adapter is built after both loops, so the spinner gets the full list
                        // at once.
                        binding.spnPackage.setAdapter(new ArrayAdapter<>(ViewAllotedPinActivity.this, android.R.layout.simple_dropdown_item_1line, packageList));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // On failure nothing is shown to the user. The spinner stays empty, and the View
                // button keeps answering with the fill-all-details toast.
                materialDialog.dismiss();
                Log.e("getPackageListApi", result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the activity window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
