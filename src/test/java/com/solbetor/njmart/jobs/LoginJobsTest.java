/*
 * Checks sign-in, registration, password recovery and the login-or-register chooser. Clicks that
 * only start another screen are read through started, which takes the next started intent off the
 * activity's queue, so each check sees only what the click just before it launched. Rejections
 * decided on the device are read at once from the latest toast, while those from the service are
 * awaited.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.activities.HomeActivities.ForgetPasswordActivity;
import com.solbetor.njmart.activities.HomeActivities.HomeActivity;
import com.solbetor.njmart.activities.HomeActivities.LoginActivity;
import com.solbetor.njmart.activities.HomeActivities.RegistrationActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.EditBankDetailsActivity;
import com.solbetor.njmart.databinding.ActivityEditBankDetailsBinding;
import com.solbetor.njmart.databinding.ActivityForgetPasswordBinding;
import com.solbetor.njmart.databinding.ActivityLoginBinding;
import com.solbetor.njmart.databinding.ActivityLoginOrRegisterBinding;
import com.solbetor.njmart.databinding.ActivityRegistrationBinding;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.sylevan.njmart.activities.LoginOrRegisterActivity;
import com.sylevan.njmart.activities.LoginShoppeeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends JobTest {

    @Test
    public void memberLogin() {
        LoginActivity login = open(LoginActivity.class);
        ActivityLoginBinding binding = binding(login);
        binding.etUserName.setText("NJ1001");
        binding.etPassword.setText("wrong");
        binding.btnLogin.performClick();
        // A wrong password is rejected by the service, so the toast is awaited.
        assertEquals("Invalid user id or password", waitForToast());
        binding.etPassword.setText("");
        binding.btnLogin.performClick();
        // A blank password is refused before any request, so the latest toast is read at once.
        assertEquals("Please enter all details.", ShadowToast.getTextOfLatestToast());
        binding.tvSignUp.performClick();
        assertEquals(RegistrationActivity.class.getName(), started(login));
        binding.tvForgetPassword.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), started(login));
        binding.etPassword.setText("pass1001");
        binding.btnLogin.performClick();
        // peekNextStartedActivity only looks, so the wait can end without taking the intent that
        // the next line reads.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A successful login stores the member id under UserID in shared preferences.
        assertEquals("NJ1001", new DeviceResourceManager(login).getDataFromSharedPref("UserID", ""));
        // Opening HomeActivity with the intent the login started carries along any extras that
        // intent holds.
        HomeActivity home = open(HomeActivity.class, next);
        waitForText(home.getWindow().getDecorView(), "3500.00");
    }

    @Test
    public void register() {
        ActivityRegistrationBinding binding = binding(open(RegistrationActivity.class));
        // With every field empty, the form is refused before any other check.
        binding.btnRegister.performClick();
        assertEquals("Please fill all details.", ShadowToast.getTextOfLatestToast());
        binding.etSponsorId.setText("NJ9999");
        binding.btnCheckSponser.performClick();
        // Once the dialog appears, its OK button is pressed to dismiss it before the form is
        // filled.
        waitForDialog("Invalid sponsor id");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        binding.etApplicantName.setText("Neha Joshi");
        binding.etDob.setText("06/15/1996");
        binding.etMobileNo.setText("9820011006");
        binding.etPanNo.setText("EFGPJ5678P");
        binding.etBankName.setText("Canara Bank");
        binding.etBranchName.setText("Baner");
        binding.etUserId.setText("neha96");
        binding.etPassword.setText("pass1006");
        binding.etConfirmPassword.setText("pass1060");
        binding.btnRegister.performClick();
        // The checks run in turn: empty fields, then mismatched passwords, then an unverified
        // sponsor. NJ9999 failed its check, so even with matching passwords the form still stops
        // at the sponsor.
        assertEquals("Password is Not Matching.", ShadowToast.getTextOfLatestToast());
        binding.etConfirmPassword.setText("pass1006");
        binding.btnRegister.performClick();
        assertEquals("Please check sponsor id.", ShadowToast.getTextOfLatestToast());
        binding.etSponsorId.setText("NJ1001");
        binding.btnCheckSponser.performClick();
        // The sponsor name is filled in from the service only after the check succeeds.
        waitFor(() -> "Ravi Kumar Sharma".equals(binding.etSponsorName.getText().toString()));
        binding.btnRegister.performClick();
        // The dialog reports the new member id, the chosen login id and where the member was
        // placed.
        waitForDialog("Registration successful. Your member id is NJ1006 (login id neha96), placed left of NJ1004.");
        signIn("NJ1006");
        ActivityEditBankDetailsBinding bank = binding(open(EditBankDetailsActivity.class));
        // Reading the new member's bank page confirms that the branch given at registration was
        // stored.
        waitFor(() -> "Baner".equals(bank.etBranchName.getText().toString()));
    }

    @Test
    public void forgotPassword() {
        ActivityForgetPasswordBinding binding = binding(open(ForgetPasswordActivity.class));
        binding.btnGetPassword.performClick();
        assertEquals("Please enter all details.", ShadowToast.getTextOfLatestToast());
        binding.etUserName.setText("NJ1001");
        binding.btnGetPassword.performClick();
        // The dialog is up right after the click, and the test then waits for it to close.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginOrRegister() {
        LoginOrRegisterActivity chooser = open(LoginOrRegisterActivity.class);
        ActivityLoginOrRegisterBinding binding = binding(chooser);
        binding.btnRegister.performClick();
        assertEquals(RegistrationActivity.class.getName(), started(chooser));
        binding.btnLogin.performClick();
        assertEquals(LoginShoppeeActivity.class.getName(), started(chooser));
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a missing launch shows up as an assertion
        // mismatch.
        return next == null ? null : next.getComponent().getClassName();
    }
}
