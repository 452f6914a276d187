/*
 * Tests the shop part of the app: the dashboard and its category drawer, a category catalog, the
 * options menu signed in and out, shop login, orders and cart. Signing into the shop stores a
 * customer id in shared preferences under ShopCustomerID, which the tests poll via pref before
 * using screens that need it. Navigation is checked by reading the next started intent from the
 * Robolectric shadow, often through next, which removes that intent so each call sees the
 * following start. Drawer rows are found by exact text with this file's own row helper.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity;
import com.solbetor.njmart.activities.HomeActivities.RegistrationActivity;
import com.solbetor.njmart.databinding.ActivityShoppeeLoginBinding;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.sylevan.njmart.activities.CartActivity;
import com.sylevan.njmart.activities.CatalogActivity;
import com.sylevan.njmart.activities.DashboardActivity;
import com.sylevan.njmart.activities.LoginShoppeeActivity;
import com.sylevan.njmart.activities.MyOrderActivity;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopJobsTest extends JobTest {

    @Test
    public void shopDashboard() {
        signIn("NJ1001");
        DashboardActivity dashboard = open(DashboardActivity.class);
        // Dashboard sections load asynchronously; the combo title is awaited before the other
        // section texts are read.
        waitForText(dashboard.getWindow().getDecorView(), "Joining Combo - Health");
        String texts = screen(dashboard);
        assertTrue(texts, texts.contains("Festive Offer") && texts.contains("Protein Powder") && texts.contains("Multivitamin Tablets"));
        openDrawer(dashboard);
        // Opening the drawer without animation lists the top categories, which also load before
        // they can be read.
        waitForText(dashboard.getWindow().getDecorView(), "Home Care");
        texts = screen(dashboard);
        assertTrue(texts, texts.contains("Health Care") && texts.contains("Personal Care") && texts.contains("Gift Cards"));
        assertTrue(backClosesDrawer(dashboard));
        // NJ1001's shop customer id C5001 is stored after the dashboard opens, so it is polled
        // for.
        waitFor(() -> "C5001".equals(pref(dashboard, "ShopCustomerID")));
    }

    @Test
    public void catalog() {
        // No sign-in here: the dashboard and catalog are browsed signed out.
        DashboardActivity dashboard = open(DashboardActivity.class);
        RecyclerView drawer = openDrawer(dashboard);
        // Clicking "Personal Care" reveals "Skin Care" in the same list; clicking that starts
        // CatalogActivity.
        row(drawer, "Personal Care").performClick();
        row(drawer, "Skin Care").performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        CatalogActivity catalog = open(CatalogActivity.class, next);
        waitForText(catalog.getWindow().getDecorView(), "Aloe Vera Gel");
        String texts = screen(catalog);
        assertTrue(texts, texts.contains("Skin Care") && texts.contains("Face Wash") && texts.contains("199.00"));
        // Only Skin Care products appear, so Herbal Shampoo must be missing.
        assertFalse(texts, texts.contains("Herbal Shampoo"));
    }

    @Test
    public void optionsMenu() {
        DashboardActivity signedOut = open(DashboardActivity.class);
        // Signed out, the cart item starts the shop login instead of the cart.
        shadowOf(signedOut).clickMenuItem(R.id.shoppingCart);
        assertEquals(LoginShoppeeActivity.class.getName(), next(signedOut));
        signIn("NJ1001");
        DashboardActivity dashboard = open(DashboardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.login);
        // Signed in, the login item only shows a toast and starts no activity.
        assertEquals("You are already loggedin.", waitForToast());
        shadowOf(dashboard).clickMenuItem(R.id.myorder);
        assertEquals(MyOrderActivity.class.getName(), next(dashboard));
        shadowOf(dashboard).clickMenuItem(R.id.logout);
        waitForDialog("Are you sure you want to logout !!!...");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(HomeDashboardActivity.class.getName(), next(dashboard));
        assertEquals("", pref(dashboard, "UserID"));
    }

    @Test
    public void shopLogin() throws Exception {
        LoginShoppeeActivity login = open(LoginShoppeeActivity.class);
        ActivityShoppeeLoginBinding binding = binding(login);
        binding.btnLogin.performClick();
        // Both fields empty gives the validation toast at once, without a request.
        assertEquals("Please enter all details.", ShadowToast.getTextOfLatestToast());
        binding.tvSignUp.performClick();
        // Sign up starts RegistrationActivity; next removes that intent, so the later login start
        // is the one seen.
        assertEquals(RegistrationActivity.class.getName(), next(login));
        binding.etUserName.setText("NJ1002");
        binding.etPassword.setText("wrong");
        binding.btnLogin.performClick();
        waitFor(() -> "Invalid user id or password".equals(ShadowToast.getTextOfLatestToast()));
        binding.etPassword.setText("pass1002");
        binding.btnLogin.performClick();
        // The dashboard starts only after the login reply arrives; peek waits for it without
        // removing it, so next can still read it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), next(login));
        waitFor(() -> "C5002".equals(pref(login, "ShopCustomerID")));
        // While silentService's socket is held open for this block, login is clicked and the
        // activity is destroyed right away; afterwards the latest dialog must not be showing.
        try (ServerSocket silent = silentService()) {
            // A separate controller is built instead of using open, so the test can drive pause,
            // stop and destroy itself.
            ActivityController<LoginShoppeeActivity> loading = Robolectric.buildActivity(LoginShoppeeActivity.class).setup();
            ActivityShoppeeLoginBinding again = binding(loading.get());
            again.etUserName.setText("NJ1002");
            again.etPassword.setText("pass1002");
            again.btnLogin.performClick();
            loading.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void myOrders() {
        Activity orders = fromMenu(R.id.myorder, MyOrderActivity.class);
        waitForText(orders.getWindow().getDecorView(), "ORD1001");
        String texts = screen(orders);
        assertTrue(texts, texts.contains("ORD1002") && texts.contains("1080.00") && texts.contains("Delivered"));
        // ORD1001 and ORD1002 are listed with the Delivered status, but ORD1003 is not.
        assertFalse(texts, texts.contains("ORD1003"));
    }

    @Test
    public void cart() {
        Activity cart = fromMenu(R.id.shoppingCart, CartActivity.class);
        waitForText(cart.getWindow().getDecorView(), "1200.00");
        String texts = screen(cart);
        // The cart lists its lines, Protein Powder and Face Wash, along with the amounts 300.00
        // and 1200.00.
        assertTrue(texts, texts.contains("Protein Powder") && texts.contains("Face Wash") && texts.contains("300.00"));
    }

    /**
     * Signs in, waits for C5001 so the shop sign-in has finished before the menu is used, clicks
     * the menu item, checks that the expected screen was started, and opens it with that intent so
     * its extras carry through.
     */
    private <T extends Activity> T fromMenu(int item, Class<T> screen) {
        signIn("NJ1001");
        DashboardActivity dashboard = open(DashboardActivity.class);
        waitFor(() -> "C5001".equals(pref(dashboard, "ShopCustomerID")));
        shadowOf(dashboard).clickMenuItem(item);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /**
     * Opens without animation so drawer rows lay out at once, then returns the drawer's list for
     * row lookups.
     */
    private static RecyclerView openDrawer(Activity dashboard) {
        ((DrawerLayout) dashboard.findViewById(R.id.material_drawer_layout)).openDrawer(GravityCompat.START, false);
        return dashboard.findViewById(R.id.material_drawer_recycler_view);
    }

    /**
     * Polls until a child's whole text equals text plus its trailing newline, so "Care" never
     * matches "Skin Care"; if several match, the last one is returned.
     */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).equals(text + "\n")) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Removes and returns the class name of the next started activity, so two calls in a row see
     * two different starts.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Reads the stored value through the app's DeviceResourceManager, with "" as the default when
     * the key is absent.
     */
    private static String pref(Activity activity, String key) {
        return new DeviceResourceManager(activity).getDataFromSharedPref(key, "");
    }
}
