/*
 * Exercises the e-pin screens as NJ1001: filtering allotted pins, building a multi-package pin
 * request with payment, the totals when packages fail to load, and listing requested pins by date.
 * Filter screens are filled through their bindings, and the intent they start is read from the
 * Robolectric shadow and passed to open, so the detail screen receives the same extras. Results
 * are checked on the full screen text or by waiting for a given row text.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.activities.EpinActivities.AllotedPinDetailActivity;
import com.solbetor.njmart.activities.EpinActivities.SendPinRequestActivity;
import com.solbetor.njmart.activities.EpinActivities.ViewAllotedPinActivity;
import com.solbetor.njmart.activities.EpinActivities.ViewRequestedPinActivity;
import com.solbetor.njmart.activities.EpinActivities.ViewRequestedPinDetailActivity;
import com.solbetor.njmart.databinding.ActivitySendPinRequestBinding;
import com.solbetor.njmart.databinding.ActivityViewAllotedPinBinding;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinBinding;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinDetailBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PinJobsTest extends JobTest {

    /**
     * Today's date in the dd/MM/yyyy form the date fields take; it serves both as an end date and
     * as the date a new request is expected to carry.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

    @Test
    public void viewAllottedPins() {
        signIn("NJ1001");
        ViewAllotedPinActivity filter = open(ViewAllotedPinActivity.class);
        ActivityViewAllotedPinBinding binding = binding(filter);
        // The package spinner fills asynchronously; waiting for its three entries keeps
        // setSelection from acting on an empty adapter.
        waitFor(() -> binding.spnPackage.getCount() == 3);
        binding.etStartDate.setText("01/01/2024");
        binding.etEndDate.setText(TODAY);
        binding.spnPackage.setSelection(0);
        // Package index 0 together with used-status index 2 must list NJP-2208-9915 and leave out
        // NJP-7741-2231 and NJP-3390-5521.
        binding.spnUsedStatus.setSelection(2);
        binding.btnView.performClick();
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(AllotedPinDetailActivity.class.getName(), next.getComponent().getClassName());
        String rows = listed(open(AllotedPinDetailActivity.class, next), "NJP-2208-9915");
        assertFalse(rows, rows.contains("NJP-7741-2231") || rows.contains("NJP-3390-5521"));
    }

    @Test
    public void sendPinRequest() {
        signIn("NJ1001");
        ActivitySendPinRequestBinding binding = binding(open(SendPinRequestActivity.class));
        // Once packages load, the first line shows its selected package value, 1000.00; selecting
        // index 1 on the second line switches that line to 2500.00.
        waitFor(() -> "1000.00".equals(binding.tvPinValue.getText().toString()));
        assertEquals(3, binding.spnPkg5.getCount());
        binding.spnPkg2.setSelection(1);
        waitFor(() -> "2500.00".equals(binding.tvPinValue2.getText().toString()));
        binding.etNoOfPin.setText("2");
        binding.etNoOfPin2.setText("1");
        waitFor(() -> "1000.00".equals(binding.tvPinValue3.getText().toString()));
        binding.etNoOfPin3.setText("3");
        // Setting and then clearing the third count checks that an empty count yields 0.0 rather
        // than a parse failure.
        binding.etNoOfPin3.setText("");
        assertEquals("0.0", binding.tvTotalValue3.getText().toString());
        // Totals are count times value: 2 × 1000.00 = 2000.0 and 1 × 2500.00 = 2500.0, summed to
        // 4500.0; totals print one decimal place, unlike the two-place values.
        assertEquals("2000.0", binding.tvTotalValue.getText().toString());
        assertEquals("2500.0", binding.tvTotalValue2.getText().toString());
        assertEquals("4500.0", binding.tvTotalAmount.getText().toString());
        binding.btnMakePayment.performClick();
        // Make payment only reveals the payment section, where the mobile number is entered before
        // submit.
        assertEquals(View.VISIBLE, binding.llPayment.getVisibility());
        binding.etMobileNo.setText("9876543210");
        binding.btnSubmit.performClick();
        waitForDialog("Pin request TR1004 sent successfully");
        // The detail screen is opened directly with today as both bounds, so only the new request
        // TR1004 is expected, one row per package line.
        Intent intent = new Intent().putExtra("startDate", TODAY).putExtra("endDate", TODAY);
        ActivityViewRequestedPinDetailBinding requested = binding(open(ViewRequestedPinDetailActivity.class, intent));
        waitForText(requested.itemsRecyclerView, "TR1004\nProduct Type:\nStarter Pack\nProduct Value:\n1000.00\nNo. of Pins:\n2\n");
        // Scrolling to position 1 brings the second line, the Silver Pack, into view before its
        // text is awaited.
        requested.itemsRecyclerView.scrollToPosition(1);
        waitForText(requested.itemsRecyclerView, "TR1004\nProduct Type:\nSilver Pack\nProduct Value:\n2500.00\nNo. of Pins:\n1\n");
    }

    @Test
    public void pinCountWithoutPackages() {
        signIn("NJ1001");
        // With the service stopped before the screen opens, package loading fails; once the latest
        // dialog stops showing, a pin count with no package value must give a total of 0.0.
        service.stop();
        ActivitySendPinRequestBinding binding = binding(open(SendPinRequestActivity.class));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        binding.etNoOfPin.setText("2");
        assertEquals("0.0", binding.tvTotalAmount.getText().toString());
    }

    @Test
    public void viewRequestedPins() {
        signIn("NJ1001");
        ViewRequestedPinActivity dates = open(ViewRequestedPinActivity.class);
        ActivityViewRequestedPinBinding binding = binding(dates);
        binding.etStartDate.setText("01/02/2024");
        binding.etEndDate.setText(TODAY);
        binding.btnView.performClick();
        Intent next = shadowOf(dates).getNextStartedActivity();
        assertEquals(ViewRequestedPinDetailActivity.class.getName(), next.getComponent().getClassName());
        String rows = listed(open(ViewRequestedPinDetailActivity.class, next), "TR1002");
        // A start date of 01/02/2024 leaves out TR1001, while TR1002 shows its Silver Pack line as
        // Pending.
        assertTrue(rows, rows.contains("Silver Pack\nProduct Value:\n2500.00\nNo. of Pins:\n1\nTotal Value:\n2500.00\nStatus:\nPending"));
        assertFalse(rows, rows.contains("TR1001"));
    }

    /**
     * Waits until text appears anywhere in the activity's view tree, then returns the whole screen
     * text so absent rows can also be asserted.
     */
    private static String listed(Activity list, String text) {
        waitForText(list.getWindow().getDecorView(), text);
        return screen(list);
    }
}
