/*
 * Checks the signed-in member's home screen and personal settings against the running service. The
 * drawer walk opens the navigation drawer and clicks each entry except LOGOUT, recording the
 * simple class name of any activity each click starts. It compares that list with the expected
 * drawer order and only then clicks LOGOUT, since signing out would end the walk. Other cases
 * check statistics counts, editing and rereading the profile, the order of the password-change
 * checks, and bank details that are locked for one member and editable for another.
 */
package com.solbetor.njmart.jobs;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.HomeActivity;
import com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity;
import com.solbetor.njmart.activities.HomeActivities.MemberStatisticsActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.ChangePasswordActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.EditBankDetailsActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.EditProfileActivity;
import com.solbetor.njmart.databinding.ActivityChangePasswordBinding;
import com.solbetor.njmart.databinding.ActivityEditBankDetailsBinding;
import com.solbetor.njmart.databinding.ActivityEditProfileBinding;
import com.solbetor.njmart.databinding.ActivityMemberStatisticsBinding;
import com.solbetor.njmart.utils.DeviceResourceManager;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberHomeJobsTest extends JobTest {

    @Test
    public void memberHome() {
        signIn("NJ1001");
        HomeActivity home = open(HomeActivity.class);
        DeviceResourceManager session = new DeviceResourceManager(home);
        waitForText(home.getWindow().getDecorView(), "3500.00");
        String texts = screen(home);
        assertTrue(texts, texts.contains("Ravi Kumar Sharma") && texts.contains("12 MG Road, Andheri East") && texts.contains("01/01/2024"));
        // Runs of whitespace, line breaks included, collapse to one space, so however the greeting
        // is split it compares as "welcome NJ1001".
        assertEquals("welcome NJ1001", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString().replaceAll("\\s+", " "));
        // The shop customer id reaches shared preferences some time after the screen opens, so it
        // is polled rather than read once.
        waitFor(() -> "C5001".equals(session.getDataFromSharedPref("ShopCustomerID", "")));
        assertTrue(backClosesDrawer(home));
        ((DrawerLayout) home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout)).openDrawer(GravityCompat.START);
        RecyclerView drawer = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        List<String> opened = new ArrayList<>();
        int logout = -1;
        // Rows whose click starts no activity leave next null and add nothing to opened.
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            View row = drawerRow(drawer, i);
            if (texts(row).contains("LOGOUT")) {
                // LOGOUT is only remembered here and clicked after the walk.
                logout = i;
            } else {
                row.performClick();
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null) {
                    // The greedy pattern strips everything up to the last dot, so
                    // com.solbetor.njmart.activities.RewardActivity becomes RewardActivity.
                    opened.add(next.getComponent().getClassName().replaceAll(".*\\.", ""));
                }
            }
        }
        // This is an exact list, so adding, removing or reordering any drawer entry that starts an
        // activity changes this expectation.
        assertEquals(Arrays.asList("MemberStatisticsActivity", "EditProfileActivity", "ChangePasswordActivity", "EditBankDetailsActivity",
                "ComposeActivity", "InboxActivity", "SentMessageActivity", "GeneologyActivity", "TreeActivity", "DirectsActivity",
                "HeadCountActivity", "BussinessCountActivity", "DirectTreeActivity", "BineryIncentiveActivity",
                "RepurchaseBineryIncentiveActivity", "AchieverClubBonusActivity", "WelcomeLetterActivity", "ReceiptActivity",
                "RewardActivity", "AccountSummaryActivity", "WithdrawRequestActivity", "FundTransferActivity",
                "MakeFirstPurchaseActivity", "FirstPurchaseDetailsActivity", "ViewAllotedPinActivity", "SendPinRequestActivity",
                "ViewRequestedPinActivity", "RepurchaseActivity", "DashboardActivity", "BVCountActivity"), opened);
        drawerRow(drawer, logout).performClick();
        waitForDialog("Are you sure you want to logout !!!...");
        pressOk();
        assertEquals(HomeDashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout must leave UserID removed or empty; both read back as the default empty string.
        assertEquals("", session.getDataFromSharedPref("UserID", ""));
    }

    /**
     * RecyclerView binds views only for positions on screen, so the row is scrolled into view and
     * its holder awaited before its view is returned.
     */
    private static View drawerRow(RecyclerView drawer, int position) {
        drawer.scrollToPosition(position);
        waitFor(() -> drawer.findViewHolderForAdapterPosition(position) != null);
        return drawer.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pressOk() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void memberStatistics() throws Exception {
        signIn("NJ1001");
        MemberStatisticsActivity statistics = open(MemberStatisticsActivity.class);
        ActivityMemberStatisticsBinding binding = binding(statistics);
        waitFor(() -> binding.tvTotalJoiningTotal.getText().length() > 0);
        // Each line reads left, right, total: 2 + 2 = 4 joinings overall, 1 + 0 = 1 today and 1 +
        // 2 = 3 directs.
        assertEquals("2 2 4", binding.tvTotalJoiningLeft.getText() + " " + binding.tvTotalJoiningRight.getText() + " " + binding.tvTotalJoiningTotal.getText());
        assertEquals("1 0 1", binding.tvTodayJoiningLeft.getText() + " " + binding.tvTodayJoiningRight.getText() + " " + binding.tvTodayJoiningTotal.getText());
        assertEquals("1 2 3", binding.tvTotalDirectLeft.getText() + " " + binding.tvTotalDirectRight.getText() + " " + binding.tvTotalDirectTotal.getText());
        // While the socket from silentService is open, a second statistics screen is set up and
        // taken through pause, stop and destroy. Afterwards its latest dialog must no longer be
        // showing, and try-with-resources closes the socket.
        try (ServerSocket silent = silentService()) {
            Robolectric.buildActivity(MemberStatisticsActivity.class).setup().pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void editProfile() {
        signIn("NJ1001");
        ActivityEditProfileBinding binding = binding(open(EditProfileActivity.class));
        waitFor(() -> "Ravi Kumar Sharma".equals(binding.etApplicantName.getText().toString()));
        assertEquals("9820011001", binding.etMobileNo.getText().toString());
        assertEquals("Maharashtra", binding.spnState.getSelectedItem());
        assertTrue(binding.rbMarried.isChecked() && binding.rbMale.isChecked());
        binding.etMobileNo.setText("9999900000");
        binding.btnUpdate.performClick();
        waitForDialog("Profile updated successfully");
        // Reopening reads the profile back, showing that the new mobile number was stored and the
        // name kept.
        ActivityEditProfileBinding reopened = binding(open(EditProfileActivity.class));
        waitFor(() -> "9999900000".equals(reopened.etMobileNo.getText().toString()));
        assertEquals("Ravi Kumar Sharma", reopened.etApplicantName.getText().toString());
        signIn("NJ1004");
        ActivityEditProfileBinding blankState = binding(open(EditProfileActivity.class));
        waitFor(() -> "Priya Nair".equals(blankState.etApplicantName.getText().toString()));
        // For NJ1004 the spinner stays on the Select State entry rather than a real state.
        assertEquals("Select State", blankState.spnState.getSelectedItem());
    }

    @Test
    public void changePassword() {
        signIn("NJ1001");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        ActivityChangePasswordBinding binding = binding(screen);
        assertEquals("NJ1001", binding.userId.getText().toString());
        binding.oldPassword.setText("wrong");
        binding.newPassword.setText("secret99");
        binding.confirmNewPassword.setText("secret98");
        binding.btnConfirm.performClick();
        // The mismatch is caught on the device and shown as a dialog before the old password is
        // ever checked.
        waitForDialog("Password is Not Matching.");
        pressOk();
        binding.confirmNewPassword.setText("secret99");
        binding.btnConfirm.performClick();
        // With the passwords matching, the service rejects the wrong old password in a toast.
        assertEquals("Old password is incorrect", waitForToast());
        binding.oldPassword.setText("pass1001");
        binding.btnConfirm.performClick();
        waitForDialog("Password changed successfully");
        pressOk();
        // Pressing OK on the success dialog finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editBankDetails() {
        signIn("NJ1001");
        ActivityEditBankDetailsBinding locked = binding(open(EditBankDetailsActivity.class));
        waitFor(() -> locked.tvNote.getVisibility() == View.VISIBLE);
        assertEquals("State Bank of India", locked.etBankName.getText().toString());
        assertEquals("30012345678", locked.etAccountNumber.getText().toString());
        // For NJ1001 the details are locked: the note shows, the bank name field is disabled and
        // the update button is not visible.
        assertFalse(locked.etBankName.isEnabled() || locked.btnUpdateBankDetail.getVisibility() == View.VISIBLE);
        signIn("NJ1002");
        ActivityEditBankDetailsBinding open = binding(open(EditBankDetailsActivity.class));
        // For NJ1002 the update button showing marks the form as editable.
        waitFor(() -> open.btnUpdateBankDetail.getVisibility() == View.VISIBLE);
        assertEquals("HDFC Bank", open.etBankName.getText().toString());
        assertTrue(open.etBranchName.isEnabled());
        open.etBranchName.setText("Park Street");
        open.etAccountNumber.setText("50100200300");
        open.etIfscCode.setText("HDFC0000123");
        open.btnUpdateBankDetail.performClick();
        waitForDialog("Bank details updated successfully");
    }
}
