/*
 * Covers first purchase, purchase history and BV count screens as NJ1001. A first purchase is paid
 * with a pin: the save is checked against empty fields, an inactive pin and a valid pin, and
 * reopening the screen confirms the row changed state. The history tests tap the first list row,
 * read the detail intent it started from the shadow, and open the detail screen with it. BV count
 * is driven through its date form the same way.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.activities.FirstPurchaseActivities.FirstPurchaseDetailsActivity;
import com.solbetor.njmart.activities.FirstPurchaseActivities.FirstPurchaseViewDetailActivity;
import com.solbetor.njmart.activities.FirstPurchaseActivities.MakeFirstPurchaseActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.BVCountActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.BVCountDetailActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.RepurchaseActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.RepurchaseDetailActivity;
import com.solbetor.njmart.databinding.ActivityBvcountBinding;
import com.solbetor.njmart.databinding.ActivityFirstPurchaseDetailsBinding;
import com.solbetor.njmart.databinding.ActivityMakeFirstPurchaseBinding;
import com.solbetor.njmart.databinding.ActivityRepurchaseBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseJobsTest extends JobTest {

    @Test
    public void makeFirstPurchase() {
        signIn("NJ1001");
        MakeFirstPurchaseActivity purchase = open(MakeFirstPurchaseActivity.class);
        ActivityMakeFirstPurchaseBinding binding = binding(purchase);
        // The pending first purchase row dated 16/03/2024 must load before the screen text is
        // read.
        waitForText(binding.itemsrecyclerView, "16/03/2024\nStatus:\nPending");
        String details = screen(purchase);
        assertTrue(details, details.contains("NJ1001") && details.contains("NJP-1000-0001") && details.contains("3000.00"));
        binding.btnSave.performClick();
        // Read straight after the click with no wait, so the empty-field check runs before any
        // request.
        assertEquals("Please fill all details.", ShadowToast.getTextOfLatestToast());
        binding.etPinSerialNo.setText("100004");
        binding.etPinNo.setText("NJP-6604-1187");
        binding.btnSave.performClick();
        // Serial 100004 with pin NJP-6604-1187 is refused as inactive; the toast arrives later, so
        // it is polled for.
        waitFor(() -> "This pin is not active".equals(ShadowToast.getTextOfLatestToast()));
        binding.etPinSerialNo.setText("100005");
        binding.etPinNo.setText("NJP-2208-9915");
        binding.btnSave.performClick();
        // A cleared pin field marks an accepted save; a fresh screen then shows the same
        // 16/03/2024 row as Paid.
        waitFor(() -> binding.etPinNo.getText().length() == 0);
        ActivityMakeFirstPurchaseBinding reopened = binding(open(MakeFirstPurchaseActivity.class));
        waitForText(reopened.itemsrecyclerView, "16/03/2024\nStatus:\nPaid");
    }

    @Test
    public void firstPurchaseDetails() {
        signIn("NJ1001");
        FirstPurchaseDetailsActivity list = open(FirstPurchaseDetailsActivity.class);
        ActivityFirstPurchaseDetailsBinding binding = binding(list);
        String row = tapFirstRow(binding.itemsRecyclerView);
        // The first row is FP1001 from 16/01/2024 with amount 800.00 and total PV 30.
        assertTrue(row, row.contains("FP1001") && row.contains("16/01/2024\nAmount:\n800.00\nTotal PV:\n30"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FirstPurchaseViewDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity lines = open(FirstPurchaseViewDetailActivity.class, next);
        // Detail lines load asynchronously, so a product name is awaited before the total is read.
        waitForText(lines.getWindow().getDecorView(), "Herbal Shampoo");
        assertTrue(screen(lines).contains("Total Amount:\n500.00"));
    }

    @Test
    public void repurchaseDetails() {
        signIn("NJ1001");
        RepurchaseActivity list = open(RepurchaseActivity.class);
        ActivityRepurchaseBinding binding = binding(list);
        String row = tapFirstRow(binding.itemsRecyclerView);
        assertTrue(row, row.contains("RP2001") && row.contains("05/03/2024\nAmount:\n440.00"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity lines = open(RepurchaseDetailActivity.class, next);
        waitForText(lines.getWindow().getDecorView(), "Aloe Vera Gel");
        assertTrue(screen(lines).contains("DP:\n220.00"));
    }

    @Test
    public void bvCount() {
        signIn("NJ1001");
        BVCountActivity dates = open(BVCountActivity.class);
        ActivityBvcountBinding binding = binding(dates);
        binding.btnView.performClick();
        // Viewing with both dates empty stops at the validation toast and starts nothing.
        assertEquals("Please fill all details.", ShadowToast.getTextOfLatestToast());
        binding.etStartDate.setText("01/03/2024");
        binding.etEndDate.setText("31/03/2024");
        binding.btnView.performClick();
        Intent next = shadowOf(dates).getNextStartedActivity();
        assertEquals(BVCountDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity rows = open(BVCountDetailActivity.class, next);
        waitForText(rows.getWindow().getDecorView(), "10/03/2024");
        String texts = screen(rows);
        assertTrue(texts, texts.contains("10/03/2024\nLeft BV:\n130\nRight BV:\n100"));
        // 05/03/2024 lies inside the chosen range yet must not be listed, while 10/03/2024 shows
        // left BV 130 and right BV 100.
        assertFalse(texts, texts.contains("05/03/2024"));
    }

    /**
     * Waits for at least one row, clicks the first one, and returns its text; the click also
     * starts the detail activity that callers read next from the shadow.
     */
    private static String tapFirstRow(RecyclerView rows) {
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        return texts(rows.getChildAt(0));
    }
}
