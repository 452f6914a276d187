/*
 * Drives the e-wallet screens against the running service: balances, mini and dated detail
 * statements, withdrawal requests, member-to-member transfers and the wallet password check.
 * Several cases sign in as one member, act, then sign in as another to read the effect, so the
 * order of signIn calls decides whose data each newly opened screen shows. Input checks that fail
 * before any request are read straight from the latest toast. Service replies are awaited with
 * waitFor, waitForText, waitForToast or waitForDialog.
 */
package com.solbetor.njmart.jobs;

import android.app.Dialog;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.EwalletActivities.AccountSummaryActivity;
import com.solbetor.njmart.activities.EwalletActivities.EwalletLoginActivity;
import com.solbetor.njmart.activities.EwalletActivities.FundTransferActivity;
import com.solbetor.njmart.activities.EwalletActivities.WithdrawRequestActivity;
import com.solbetor.njmart.databinding.ActivityAccountSummaryBinding;
import com.solbetor.njmart.databinding.ActivityEwalletLoginBinding;
import com.solbetor.njmart.databinding.ActivityFundTransferBinding;
import com.solbetor.njmart.databinding.ActivityWithdrawRequestBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class EwalletJobsTest extends JobTest {

    @Test
    public void accountSummary() {
        signIn("NJ1001");
        AccountSummaryActivity summary = open(AccountSummaryActivity.class);
        ActivityAccountSummaryBinding binding = binding(summary);
        waitForText(binding.tvWalletBalance, "3500.00");
        binding.btnMini.performClick();
        waitForText(binding.itemsRecyclerView, "Product purchase");
        detailStatement(binding);
        waitForText(binding.itemsRecyclerView, "Withdrawal request 1");
        // The detail range starts at 01/03/2024, and the P001 payout entry must not be among the
        // rows it returns.
        assertFalse(texts(binding.itemsRecyclerView).contains("Binary income payout P001"));
    }

    @Test
    public void detailStatementAfterEmptyMiniStatement() {
        signIn("NJ1004");
        ActivityAccountSummaryBinding binding = binding(open(AccountSummaryActivity.class));
        binding.btnMini.performClick();
        // NJ1004 has no mini-statement rows, and the screen reports that with a toast.
        assertEquals("No Data Available.", waitForToast());
        signIn("NJ1001");
        // A transfer from NJ1001 to NJ1004 creates the entry that the detail statement on the
        // first, earlier-opened summary screen must then list.
        ActivityFundTransferBinding transfer = binding(open(FundTransferActivity.class));
        transfer.etToUserId.setText("NJ1004");
        transfer.etAmount.setText("100");
        transfer.etRemark.setText("Gift");
        transfer.btnTransfer.performClick();
        waitForDialog("Fund transferred successfully");
        detailStatement(binding);
        waitForText(binding.itemsRecyclerView, "Fund received from NJ1001: Gift");
    }

    private static void detailStatement(ActivityAccountSummaryBinding binding) {
        binding.btnDetail.performClick();
        // The click must come first, so that getLatestDialog returns the date dialog it opened;
        // both date fields are then looked up inside that dialog. The end date is today, so
        // entries made during the test fall inside the range.
        Dialog dates = ShadowDialog.getLatestDialog();
        ((EditText) dates.findViewById(R.id.etStartDate)).setText("01/03/2024");
        ((EditText) dates.findViewById(R.id.etEndDate)).setText(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        dates.findViewById(R.id.btnView).performClick();
    }

    @Test
    public void withdrawRequest() {
        signIn("NJ1001");
        WithdrawRequestActivity withdraw = open(WithdrawRequestActivity.class);
        ActivityWithdrawRequestBinding binding = binding(withdraw);
        waitForText(binding.tvBalance, "3500.00");
        waitForText(binding.itemsRecyclerView, "Monthly withdrawal");
        binding.btnSubmit.performClick();
        // There is no wait here because the blank-amount check toasts at once, before any request.
        assertEquals("Please enter amount.", ShadowToast.getTextOfLatestToast());
        binding.etAmount.setText("400");
        binding.etRemark.setText("School fees");
        binding.btnSubmit.performClick();
        waitForDialog("Withdrawal request submitted successfully");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // 3500.00 minus the 400 requested gives 3100.00.
        waitForText(binding.tvBalance, "3100.00");
        waitFor(() -> binding.itemsRecyclerView.getAdapter().getItemCount() == 2);
        // RecyclerView binds only rows that are in view, so the second row is scrolled to before
        // its remark is looked for.
        binding.itemsRecyclerView.scrollToPosition(1);
        waitForText(binding.itemsRecyclerView, "School fees");
    }

    @Test
    public void fundTransfer() {
        signIn("NJ1001");
        FundTransferActivity transfer = open(FundTransferActivity.class);
        ActivityFundTransferBinding binding = binding(transfer);
        binding.etToUserId.setText("NJ1003");
        binding.etAmount.setText("200");
        binding.btnTransfer.performClick();
        // With the remark left blank, the transfer is refused on the device, so the toast is read
        // at once.
        assertEquals("Please fill all details.", ShadowToast.getTextOfLatestToast());
        binding.etRemark.setText("Gift");
        binding.btnTransfer.performClick();
        waitForDialog("Fund transferred successfully");
        // 3500.00 less the 200 transferred leaves 3300.00 for the sender.
        assertBalance("NJ1001", "3300.00");
        assertBalance("NJ1003", "500.00");
    }

    /**
     * Signs in as member, so whichever member is checked last stays signed in for the rest of the
     * test.
     */
    private void assertBalance(String member, String balance) {
        signIn(member);
        ActivityAccountSummaryBinding summary = binding(open(AccountSummaryActivity.class));
        waitFor(() -> balance.equals(summary.tvWalletBalance.getText().toString()));
    }

    @Test
    public void ewalletLogin() {
        signIn("NJ1001");
        ActivityEwalletLoginBinding binding = binding(open(EwalletLoginActivity.class));
        assertEquals("NJ1001", binding.etMemberId.getText().toString());
        binding.btnLogin.performClick();
        assertEquals("Please enter all details.", ShadowToast.getTextOfLatestToast());
        binding.etPassword.setText("wrong");
        binding.btnLogin.performClick();
        waitFor(() -> "Invalid e-wallet password".equals(ShadowToast.getTextOfLatestToast()));
    }
}
