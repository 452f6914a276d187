package com.solbetor.njmart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.njmart.utils.DeviceResourceManager;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

import njmart.service.ServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh service stand-in from the seed for every test, the app pointed at it
 * through the njmart.service setting, and waits that idle the main looper until the screen shows what
 * the service answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected ServiceStandIn service;

    @Before
    public void startService() throws Exception {
        service = ServiceStandIn.start(0, new File("stubs/service/seed.json"));
        System.setProperty("njmart.service", service.baseUrl());
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Stores the session the member login stores (the service takes the member id for MemberId too). */
    protected void signIn(String userId) {
        DeviceResourceManager session = new DeviceResourceManager(RuntimeEnvironment.getApplication());
        session.addToSharedPref("UserID", userId);
        session.addToSharedPref("MemberId", userId);
    }

    /** A service that takes requests and never answers, so that a screen stays loading until it closes. */
    protected static ServerSocket silentService() throws IOException {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("njmart.service", "http://127.0.0.1:" + silent.getLocalPort());
        return silent;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static void waitForText(View root, String text) {
        waitFor(() -> texts(root).contains(text));
    }

    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible texts of the latest dialog once it shows one containing the given text. */
    protected static String waitForDialog(String text) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses Back with the screen's drawer open, drawing frames (they settle the drawer) until it closes or the screen finishes. */
    protected static boolean backClosesDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.material_drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        View window = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            window.draw(frame);
            return activity.isFinishing() || !drawer.isDrawerOpen(GravityCompat.START);
        });
        return !activity.isFinishing();
    }

    /** Every visible text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The data binding of the activity's content view. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    protected static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
