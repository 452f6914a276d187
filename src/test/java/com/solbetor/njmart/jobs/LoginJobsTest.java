package com.solbetor.njmart.jobs;

import android.content.Intent;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.activities.HomeActivities.HomeActivity;
import com.solbetor.njmart.activities.HomeActivities.LoginActivity;
import com.solbetor.njmart.databinding.ActivityLoginBinding;
import com.solbetor.njmart.utils.DeviceResourceManager;

import org.junit.Test;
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
        assertEquals("Invalid user id or password", waitForToast());
        binding.etPassword.setText("pass1001");
        binding.btnLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NJ1001", new DeviceResourceManager(login).getDataFromSharedPref("UserID", ""));
        HomeActivity home = open(HomeActivity.class, next);
        waitForText(home.getWindow().getDecorView(), "3500.00");
    }
}
