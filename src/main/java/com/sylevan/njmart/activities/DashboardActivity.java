/*
 * Builds the shop's home screen. onCreate sets up a toolbar and a side drawer, then starts up to
 * three requests: the category menu, the home page content and, when a user ID is stored, the
 * customer record. The menu reply becomes expandable drawer groups whose child rows open
 * CatalogActivity for one category. The home content reply fills a banner carousel and up to three
 * horizontal product lists, each chosen by its section ID. The options menu leads to the cart,
 * orders, login or logout, and the userId read once in onCreate decides each of those choices.
 */
package com.sylevan.njmart.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ActivityDashboardBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.AppUtil;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.NjMartUtil.NjMartShopApiUtil;
import com.sylevan.njmart.adapter.MainBannerBestDealsAdapter;
import com.sylevan.njmart.adapter.MainBannerDiscreteScrollViewAdapter;
import com.sylevan.njmart.adapter.MainBannerJoiningComboAdapter;
import com.sylevan.njmart.adapter.MainBannerOfferAdapter;
import com.sylevan.njmart.model.DrawerItemModel;
import com.sylevan.njmart.model.MainBannerBestDealsModel;
import com.sylevan.njmart.model.MainBannerJoiningComboModel;
import com.sylevan.njmart.model.MainBannerModel;
import com.sylevan.njmart.model.MainBannerOfferModel;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {
    private ActivityDashboardBinding dashboardBinding;

    private Toolbar toolbar;
    /**
     * userId holds the stored UserID, or an empty string when none is stored; the options menu and
     * the customer lookup test it with TextUtils.isEmpty. It is read only in onCreate, so a login
     * saved later is picked up only when this activity is created again.
     */
    private String userId, customerId;
    private NetworkUtils networkUtils;
    /**
     * Reads UserID and writes ShopCustomerID under these exact string keys; LoginShoppeeActivity
     * uses the same keys, so a change to a key name must be made in both activities.
     */
    DeviceResourceManager resourceManager;

    /**
     * Built in onCreate before any request starts, so the menu callback's addItem calls and
     * onBackPressed find it already set.
     */
    Drawer drawer = null;
    private DiscreteScrollView mainBannerRecyclerView;
    private RecyclerView mainBannerOfferRecyclerView;
    private RecyclerView mainBannerBestDealsRecyclerView;
    private RecyclerView rvJoiningCombo;
    /**
     * Holds one model per top-level category, filled by the menu callback and then passed whole to
     * addItemsInDrawer; it is recreated empty on each getDrawerMenus call.
     */
    List<DrawerItemModel> drawerItemModels;
    /**
     * Holds both the home-content loading spinner and the logout confirmation, so opening one
     * replaces the reference to the other; onDestroy dismisses whichever was assigned last.
     */
    private MaterialDialog materialDialog;
    /**
     * Indent level given to every child category row in the drawer.
     */
    private static final int LEVEL = 3;
    /**
     * Resolved once in onCreate: black_color is the drawer background and the selected group
     * color, and orange (R.color.accent) is the text color of all drawer rows.
     */
    private int black_color;
    int orange;

    String Tag = DashboardActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardBinding = DataBindingUtil.setContentView(DashboardActivity.this, R.layout.activity_dashboard);

        resourceManager = new DeviceResourceManager(this);
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(this);

        black_color = getResources().getColor(android.R.color.background_dark);
        orange = getResources().getColor(R.color.accent);
        toolbar = dashboardBinding.includeId.toolbar;
        setSupportActionBar(toolbar);
        mainBannerRecyclerView = (DiscreteScrollView) findViewById(R.id.main_banner_recyclerview);
        mainBannerOfferRecyclerView = (RecyclerView) findViewById(R.id.main_banner_offer_section_rv);
        mainBannerBestDealsRecyclerView = (RecyclerView) findViewById(R.id.main_banner_best_deals_rv);
        rvJoiningCombo = (RecyclerView) findViewById(R.id.rvJoiningCombo);

        // The drawer starts with only its header; category groups are appended later by
        // addItemsInDrawer, once the menu request returns. withSavedInstance lets the drawer
        // library restore its own state after the activity is recreated.
        drawer = new DrawerBuilder().withActivity(this).withHasStableIds(true).withActionBarDrawerToggleAnimated(true).withSavedInstance(savedInstanceState)
                .withHeader(R.layout.dashboard_drawer_header)
                .withSliderBackgroundColor(black_color)
                .withToolbar(toolbar).build();

        // Both requests start without waiting on each other; only the banner request shows a modal
        // loading dialog.
        getDrawerMenus();
        getMainBanner();

        // The customer lookup runs only when a user ID is stored; with none, this screen writes
        // nothing to ShopCustomerID.
        if (!TextUtils.isEmpty(userId)) {
            getCustomerInfoApi(userId);
        }
    }

    /**
     * Posts {"UserId": id}. When Status is true it stores Data.CustomerId under ShopCustomerID;
     * when Status is false it shows the server's Message as a toast; a request failure is only
     * logged. Unlike the method of the same name in LoginShoppeeActivity, this one shows no
     * loading dialog.
     */
    public void getCustomerInfoApi(String userId) {
        Log.e(Tag, "login: https://shop.example/Services/Shopping.svc/GetCustomerInfo  serviceCall");
        JSONObject jsonObject = new JSONObject();
        // put throws only for a null key or a non-finite number, and neither occurs here, so the
        // body is always built before the post.
        try {
            jsonObject.put("UserId", userId);
            Log.e(Tag, "login: " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shopping.svc/GetCustomerInfo", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e(Tag, "login: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    // Status is compared as the string "true". optString also turns a JSON boolean
                    // true into "true", and a missing Status into an empty string, which takes the
                    // else branch.
                    if (status.equals("true")) {

                        JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                        // CustomerId is read with optString, so a reply without that field stores
                        // an empty string.
                        String shopCustomerId = jsonObject1.optString("CustomerId");
                        resourceManager.addToSharedPref("ShopCustomerID", shopCustomerId);
                    } else {
                        Toast.makeText(DashboardActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                Log.e(Tag, "login: " + result);
            }
        });
    }

    /**
     * GETs the category tree. When Status is true, each Data entry becomes a DrawerItemModel whose
     * children are ready-made SecondaryDrawerItem rows, and all groups are appended to the drawer
     * in one pass at the end. A JSONException anywhere in the loop skips addItemsInDrawer, so the
     * drawer keeps only its header.
     */
    private void getDrawerMenus() {
        drawerItemModels = new ArrayList<>();
        Log.e(Tag, "getMenus: https://shop.example/Services/Shopping.svc/getMenus  serviceCall");
        // An empty JSONObject is passed as the body argument of this GET call.
        networkUtils.getDataVolley("https://shop.example/Services/Shopping.svc/getMenus", new JSONObject(), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e(Tag, "DashboardDetailApi: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String Message = jsonObject.optString("Message");

                    if (status.equals("true")) {
                        // getJSONArray throws when Data is missing, which lands in the catch.
                        // ChildCategories is read with optJSONArray, and the null test in the loop
                        // condition turns a category without children into an empty group.
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            DrawerItemModel drawerItemModel = new DrawerItemModel();
                            drawerItemModel.setCategoryName(jsonObject1.optString("CategoryName"));
                            JSONArray jsonArray1 = jsonObject1.optJSONArray("ChildCategories");
                            List<SecondaryDrawerItem> secondaryDrawerItems = new ArrayList<>();
                            for (int j = 0; jsonArray1 != null && j < jsonArray1.length(); j++) {
                                JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                                // Each child row's click handler captures that child's own
                                // jsonObject2. For example, a child {CategoryName: "Rice",
                                // CategoryId: "12"} opens CatalogActivity with Title "Rice" and
                                // catId "12".
                                SecondaryDrawerItem secondaryDrawerItem =
                                        new SecondaryDrawerItem().withTextColor(orange).withName(jsonObject2.optString("CategoryName"))
                                                .withLevel(LEVEL)
                                                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                                    Intent intent = new Intent(DashboardActivity.this, CatalogActivity.class);
                                                    intent.putExtra("Title", jsonObject2.optString("CategoryName"));
                                                    intent.putExtra("catId", jsonObject2.optString("CategoryId"));
                                                    startActivity(intent);
                                                    // The drawer is closed one second after the catalog
                                                    // is started, through a Handler on the thread that
                                                    // runs the click. Returning true marks the click as
                                                    // consumed for the drawer library.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            drawer.closeDrawer();
                                                        }
                                                    }, 1000);
                                                    return true;
                                                });
                                secondaryDrawerItems.add(secondaryDrawerItem);
                            }
                            drawerItemModel.setSubItems(secondaryDrawerItems);
                            drawerItemModels.add(drawerItemModel);
                        }
                        addItemsInDrawer(drawerItemModels);

                    } else {
                        Toast.makeText(DashboardActivity.this, Message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                Log.e(Tag, "DashboardDetailApi: " + result);
            }
        });
    }

    /**
     * Turns each model into an ExpandableDrawerItem with orange text, a black selected color and
     * the model's prepared children, and adds the groups to the drawer in list order. The arrow
     * color is transparent, so groups show no visible expand arrow.
     */
    final void addItemsInDrawer(List<DrawerItemModel> drawerItemModels) {
        for (int i = 0; i < drawerItemModels.size(); i++) {
            ExpandableDrawerItem expandable = new ExpandableDrawerItem().withName(drawerItemModels.get(i).getCategoryName())
                    .withTextColor(orange)
                    .withSelectedColor(black_color)
                    .withArrowColor(getResources().getColor(android.R.color.transparent))
                    .withSelectedTextColor(orange);
            for (int j = 0; j < drawerItemModels.get(i).getSubItems().size(); j++) {
                expandable.withSubItems(drawerItemModels.get(i).getSubItems());
            }
            drawer.addItem(expandable);
        }
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does the activity
     * handle back normally.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = drawer.getDrawerLayout();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a spinner that cannot be cancelled and GETs the home content. Each callback dismisses
     * the spinner first, so a parse error cannot leave it on screen. When Status is true it builds
     * the banner carousel from HomePageBanners, then goes through HomePageSections. A
     * JSONException shows a generic toast.
     */
    public void getMainBanner() {
        materialDialog = new MaterialDialog.Builder(DashboardActivity.this).content("Loading...").cancelable(false).progress(true, 0).show();
        Log.e(Tag, "getBanner: https://shop.example/Services/Shopping.svc/GetHomePageContent  serviceCall");
        networkUtils.getDataVolley("https://shop.example/Services/Shopping.svc/GetHomePageContent", new JSONObject(), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBanner: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    if (status.equals("true")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                        List<MainBannerModel> mainBannerModels = NjMartShopApiUtil.parseBannerDetails(jsonObject1.optJSONArray("HomePageBanners"));
                        MainBannerDiscreteScrollViewAdapter scrollViewAdapter = new MainBannerDiscreteScrollViewAdapter(DashboardActivity.this, mainBannerModels);
                        // The carousel caches up to ten off-screen views, scrolls horizontally and
                        // snaps one page per fling. The scale transformer enlarges the centred
                        // banner to 1.05 and shrinks the banners beside it toward 0.8, pivoting at
                        // the bottom centre.
                        mainBannerRecyclerView.setItemViewCacheSize(10);
                        mainBannerRecyclerView.setOrientation(DSVOrientation.HORIZONTAL);
                        PagerSnapHelper snapHelper = new PagerSnapHelper();
                        snapHelper.attachToRecyclerView(mainBannerRecyclerView);
                        mainBannerRecyclerView.setAdapter(scrollViewAdapter);
                        mainBannerRecyclerView.setItemTransformer(new ScaleTransformer.Builder()
                                .setMaxScale(1.05F).setMinScale(0.8F).setPivotX(Pivot.X.CENTER)
                                .setPivotY(Pivot.Y.BOTTOM).build());
                        JSONArray jsonArray = jsonObject1.optJSONArray("HomePageSections");
                        // Sections are handled in array order, and SectionId picks the target
                        // list: "1" fills the offers list, "2" the best deals list and "3" the
                        // joining combo list. Other IDs are ignored, a list with no matching
                        // section stays empty, and a repeated ID replaces the earlier adapter.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String sectionID = jsonObject2.optString("SectionId");
                            if (sectionID.equals("1")) {
                                // getJSONArray throws when a matched section has no Products
                                // array, which ends parsing in the catch with the generic toast;
                                // lists bound before that point stay filled.
                                List<MainBannerOfferModel> offerModels = NjMartShopApiUtil.parseBannerOfferDetails(jsonObject2.getJSONArray("Products"));
                                MainBannerOfferAdapter offerAdapter = new MainBannerOfferAdapter(DashboardActivity.this, offerModels);
                                // Each list gets a horizontal, non-reversed LinearLayoutManager
                                // set right before its adapter.
                                mainBannerOfferRecyclerView.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mainBannerOfferRecyclerView.setAdapter(offerAdapter);
                            } else if (sectionID.equals("2")) {
                                List<MainBannerBestDealsModel> bestDealsModels = NjMartShopApiUtil.parseBannerBestDealsDetails(jsonObject2.getJSONArray("Products"));
                                MainBannerBestDealsAdapter dealsAdapter = new MainBannerBestDealsAdapter(DashboardActivity.this, bestDealsModels);
                                mainBannerBestDealsRecyclerView.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mainBannerBestDealsRecyclerView.setAdapter(dealsAdapter);
                            } else if (sectionID.equals("3")) {
                                List<MainBannerJoiningComboModel> comboModels = NjMartShopApiUtil.parseBannerJoiningComboDetails(jsonObject2.getJSONArray("Products"));
                                MainBannerJoiningComboAdapter comboAdapter = new MainBannerJoiningComboAdapter(DashboardActivity.this, comboModels);
                                rvJoiningCombo.setLayoutManager(new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                rvJoiningCombo.setAdapter(comboAdapter);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(DashboardActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getBanner: " + result);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_page, menu);
        return true;
    }

    /**
     * Cart, orders and logout need a stored user ID, and without one they open the login screen
     * instead. Login with an ID already stored only shows a toast. Every case breaks, so the
     * return value is whatever the superclass reports.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.login:
                if (!TextUtils.isEmpty(userId)) {
                    Log.wtf("userid", "userid");
                    Toast.makeText(this, "You are already loggedin.", Toast.LENGTH_SHORT).show();
                } else {
                    Log.wtf("userid", "notuserid");
                    Intent intent = new Intent(getApplicationContext(), LoginShoppeeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.logout:
                if (!TextUtils.isEmpty(userId)) {
                    Log.wtf("userid", "userid");
                    showBackDialog();
                } else {
                    Log.wtf("userid", "notuserid");
                    Intent intent = new Intent(getApplicationContext(), LoginShoppeeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.myorder:
                if (!TextUtils.isEmpty(userId)) {
                    Log.wtf("userid", "userid");
                    Intent intent = new Intent(getApplicationContext(), MyOrderActivity.class);
                    startActivity(intent);
                } else {
                    Log.wtf("userid", "notuserid");
                    Intent intent = new Intent(getApplicationContext(), LoginShoppeeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.shoppingCart:
                if (!TextUtils.isEmpty(userId)) {
                    Log.wtf("userid", "userid");
                    Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                    startActivity(intent);
                } else {
                    Log.wtf("userid", "notuserid");
                    Intent intent = new Intent(getApplicationContext(), LoginShoppeeActivity.class);
                    startActivity(intent);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the user to confirm logout. Only the Ok button has a handler: it dismisses the dialog
     * and hands this activity to AppUtil.doMlmLogout.
     */
    public void showBackDialog() {
        materialDialog = new MaterialDialog.Builder(this).content("Are you sure you want to logout !!!...").positiveText("Ok").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                materialDialog.dismiss();
                AppUtil.doMlmLogout(DashboardActivity.this);
            }
        }).show();
    }

    /**
     * Dismisses the dialog held last in materialDialog so it does not stay tied to a destroyed
     * window; dismissing a dialog that is already closed does nothing.
     */
    @Override
    protected void onDestroy() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
