/*
 * Collects a start and end date through date pickers and opens ViewRequestedPinDetailActivity with
 * them as the "startDate" and "endDate" extras. Only a form check on the two strings gates the
 * launch, and no request is made on this screen.
 */
package com.solbetor.njmart.activities.EpinActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinBinding;
import com.solbetor.njmart.fragment.DatePickerFragment;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.StringUtils;

/**
 * Asks for a date range and opens the member's requested pins of that range.
 */
public class ViewRequestedPinActivity extends AppCompatActivity {
    ActivityViewRequestedPinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_requested_pin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both fields share one picker helper, and the field passed in is the one that receives
        // the picked date.
        binding.etStartDate.setOnClickListener(v -> showDateDialog(binding.etStartDate));
        binding.etEndDate.setOnClickListener(v -> showDateDialog(binding.etEndDate));
        binding.btnView.setOnClickListener(view -> {
            String startDate = StringUtils.getString(binding.etStartDate);
            String endDate = StringUtils.getString(binding.etEndDate);

            // Only what StringUtils.isValidForm checks on the two strings is enforced. The order
            // of the dates is not compared here.
            if (StringUtils.isValidForm(startDate, endDate)) {
                Intent intent = new Intent(getApplicationContext(), ViewRequestedPinDetailActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please fill all details.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Within one transaction, any picker already shown under the shared tag is removed before a
     * new one is shown, so at most one date dialog is open. The picked date goes into editText
     * joined with '/'.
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
}
