/*
 * Checks the first screen a visitor sees. It covers the three tiles and where each leads, the
 * shortcut for a member already signed in, the no-network message, and the update prompt when the
 * service reports a newer app version. The update case restarts the service with an edited copy of
 * the seed file and repoints the njmart.service property before opening the screen.
 */
package com.solbetor.njmart.jobs;

import android.net.ConnectivityManager;
import android.widget.GridView;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.HomeActivity;
import com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity;
import com.solbetor.njmart.activities.HomeActivities.LoginActivity;
import com.solbetor.njmart.activities.HomeActivities.RegistrationActivity;
import com.sylevan.njmart.activities.DashboardActivity;

import java.io.File;
import java.nio.file.Files;

import njmart.service.ServiceStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HubJobsTest extends JobTest {

    @Test
    public void hub() {
        HomeDashboardActivity hub = open(HomeDashboardActivity.class);
        GridView grid = hub.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() == 3);
        String texts = screen(hub);
        assertTrue(texts, texts.contains("Sign Up") && texts.contains("Affiliate") && texts.contains("Shopping"));
        Class<?>[] opened = {RegistrationActivity.class, LoginActivity.class, DashboardActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the
        // activity its own click started: tiles 0, 1 and 2 lead to registration, login and the
        // shopping dashboard.
        for (int i = 0; i < 3; i++) {
            shadowOf(grid).performItemClick(i);
            assertEquals(opened[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        signIn("NJ1001");
        // Once signed in, the middle tile goes straight to the member home and also shows a toast.
        shadowOf(grid).performItemClick(1);
        assertEquals(HomeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals("You are already logggedIn.", waitForToast());
        // With no active network, the next hub opened reports the missing connection in a toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open(HomeDashboardActivity.class);
        assertEquals("No internet connection available", waitForToast());
    }

    @Test
    public void hubAsksToUpdateWhenTheServiceHasANewerVersion() throws Exception {
        File seed = File.createTempFile("seed", ".json");
        // The replace needs this exact text, spacing included, in seed.json. Without a match the
        // copy keeps version 1.0 and no update dialog appears.
        Files.writeString(seed.toPath(), Files.readString(new File("stubs/service/seed.json").toPath())
                .replace("\"appVersion\": \"1.0\"", "\"appVersion\": \"1.10\""));
        service.stop();
        service = ServiceStandIn.start(0, seed);
        System.setProperty("njmart.service", service.baseUrl());
        waitForText(open(HomeDashboardActivity.class).getWindow().getDecorView(), "Welcome");
        waitForDialog("A new version is available");
    }
}
