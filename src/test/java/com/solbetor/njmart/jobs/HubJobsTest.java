package com.solbetor.njmart.jobs;

import android.net.ConnectivityManager;
import android.widget.GridView;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity;
import com.solbetor.njmart.activities.HomeActivities.LoginActivity;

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
        shadowOf(grid).performItemClick(1);
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open(HomeDashboardActivity.class);
        assertEquals("No internet connection available", waitForToast());
    }
}
