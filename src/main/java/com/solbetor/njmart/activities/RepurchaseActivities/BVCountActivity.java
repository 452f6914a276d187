/*
 * Collects a start and end date for a BV count query and hands them to BVCountDetailActivity.
 * Tapping either date field opens a DatePickerFragment whose chosen date is written back into that
 * field. Both pickers share one fragment tag, so opening one first removes any picker already
 * attached. The View button reads both fields and starts the detail screen only when both pass the
 * form check; otherwise it shows a toast.
 */
package com.solbetor.njmart.activities.RepurchaseActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityBvcountBinding;
import com.solbetor.njmart.fragment.DatePickerFragment;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.StringUtils;

public class BVCountActivity extends AppCompatActivity {
    ActivityBvcountBinding binding;
    private String Tag=BVCountActivity.class.getSimpleName();
    DeviceResourceManager resourceManager;
    private NetworkUtils networkUtils;
    private MaterialDialog materialDialog;
    private String userId;
    /**
     * Refreshed on every dialog open from the shared tag and used only to remove that earlier
     * picker in the same transaction.
     */
    private Fragment prevDatePicker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bvcount);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager=new DeviceResourceManager(this);
        networkUtils=new NetworkUtils(getApplicationContext());
        userId=resourceManager.getDataFromSharedPref("UserID","");

        // Tapping a date field opens a new picker each time; the chosen date is written back into
        // that same field.
        binding.etStartDate.setOnClickListener(v -> {
            showStartDateDialog();
        });
        binding.etEndDate.setOnClickListener(v -> {
            showEndDateDialog();
        });
        binding.btnView.setOnClickListener(view -> {
            String startDate = StringUtils.getString(binding.etStartDate);
            String endDate = StringUtils.getString(binding.etEndDate);

            // The detail screen opens only if StringUtils.isValidForm accepts both dates;
            // otherwise nothing is started and the toast below asks for the missing details.
            if (StringUtils.isValidForm(startDate,endDate))
            {
                Intent intent=new Intent(getApplicationContext(),BVCountDetailActivity.class);
                // These extra keys must match the ones BVCountDetailActivity reads in onCreate; a
                // different key there would leave its date null.
                intent.putExtra("startDate",startDate);
                intent.putExtra("endDate",endDate);
                startActivity(intent);
            }else
            {
                Toast.makeText(this,"Please fill all details.",Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen so Up returns to the one below it in the back stack; the
        // result of super is still returned.
        finish();
        return super.onSupportNavigateUp();
    }
    private void showStartDateDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Drop any date picker still attached before showing a new one
        prevDatePicker = fm.findFragmentByTag("datePicketDialog");
        if (prevDatePicker != null) {
            transaction.remove(prevDatePicker);
        }
        // The callback fills the start field with DateFormatUtils using "/" as the separator.
        DatePickerFragment newFragment = new DatePickerFragment((view, year, month, dayOfMonth) -> {
            // runOnUiThread runs the update at once when already on the UI thread and posts it
            // there otherwise, so the view is only touched from that thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.etStartDate.setText(DateFormatUtils.format("/", year, month, dayOfMonth));
                }
            });
        });
        // show(transaction, tag) adds the dialog and commits the same transaction, so the removal
        // above and the new picker take effect together under the tag the next open looks up.
        newFragment.show(transaction, "datePicketDialog");
    }
    /**
     * Works like showStartDateDialog but fills the end field; it uses the same tag, so it also
     * removes a start picker still attached.
     */
    private void showEndDateDialog() {
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        prevDatePicker = fm.findFragmentByTag("datePicketDialog");
        if (prevDatePicker != null) {
            transaction.remove(prevDatePicker);
        }
        DatePickerFragment newFragment = new DatePickerFragment((view, year, month, dayOfMonth) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.etEndDate.setText(DateFormatUtils.format("/", year, month, dayOfMonth));
                }
            });
        });
        newFragment.show(transaction, "datePicketDialog");
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity; the null check
        // covers a dialog that was never shown.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
