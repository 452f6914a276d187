/*
 * Builds the member home screen: a navigation drawer of menu entries, a dashboard of profile and
 * wallet fields, and a logout confirmation. On creation it builds the drawer first, then reads the
 * stored user ID from shared preferences and sends two POST requests carrying that ID. One request
 * fills the data-bound text views from the first response's Data array. The other saves a shop
 * customer ID back into preferences. The fields shared by these steps are the drawer, the data
 * binding, the dialog and the user ID, so onCreate must set them in the order it does.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.AccountActivities.AchieverClubBonusActivity;
import com.solbetor.njmart.activities.AccountActivities.BineryIncentiveActivity;
import com.solbetor.njmart.activities.AccountActivities.RepurchaseBineryIncentiveActivity;
import com.solbetor.njmart.activities.Documents.ReceiptActivity;
import com.solbetor.njmart.activities.Documents.WelcomeLetterActivity;
import com.solbetor.njmart.activities.DownlineActivities.BussinessCountActivity;
import com.solbetor.njmart.activities.DownlineActivities.DirectTreeActivity;
import com.solbetor.njmart.activities.DownlineActivities.DirectsActivity;
import com.solbetor.njmart.activities.DownlineActivities.GeneologyActivity;
import com.solbetor.njmart.activities.DownlineActivities.HeadCountActivity;
import com.solbetor.njmart.activities.DownlineActivities.TreeActivity;
import com.solbetor.njmart.activities.EpinActivities.SendPinRequestActivity;
import com.solbetor.njmart.activities.EpinActivities.ViewAllotedPinActivity;
import com.solbetor.njmart.activities.EpinActivities.ViewRequestedPinActivity;
import com.solbetor.njmart.activities.EwalletActivities.AccountSummaryActivity;
import com.solbetor.njmart.activities.EwalletActivities.FundTransferActivity;
import com.solbetor.njmart.activities.EwalletActivities.WithdrawRequestActivity;
import com.solbetor.njmart.activities.FirstPurchaseActivities.FirstPurchaseDetailsActivity;
import com.solbetor.njmart.activities.FirstPurchaseActivities.MakeFirstPurchaseActivity;
import com.solbetor.njmart.activities.MessageActivities.ComposeActivity;
import com.solbetor.njmart.activities.MessageActivities.InboxActivity;
import com.solbetor.njmart.activities.MessageActivities.SentMessageActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.ChangePasswordActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.EditBankDetailsActivity;
import com.solbetor.njmart.activities.PersonalSettingsActivities.EditProfileActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.BVCountActivity;
import com.solbetor.njmart.activities.RepurchaseActivities.RepurchaseActivity;
import com.solbetor.njmart.activities.RewardActivity;
import com.solbetor.njmart.databinding.ActivityHomeBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.AppUtil;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.activities.DashboardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    /**
     * Log tag passed to every Log.e call in this activity, so all of its request and response logs
     * can be filtered by the simple class name.
     */
    private String Tag = HomeActivity.class.getSimpleName();
    /**
     * Data binding for activity_home, assigned in onCreate; the dashboard success callback writes
     * each profile and balance field through it, so it must be set before that request is sent.
     */
    ActivityHomeBinding binding;
    /**
     * Holds only the most recently shown dialog: the loading spinner from DashboardDetailApi or
     * the logout prompt from showBackDialog. Each assignment replaces the previous reference, and
     * every dismiss call in this class, including onDestroy, acts on whichever dialog the field
     * holds at that moment.
     */
    private MaterialDialog materialDialog;
    private NetworkUtils networkUtils;
    /**
     * The built drawer, null until setupDrawer runs; onCreate reads its header, onBackPressed
     * reads its DrawerLayout, and every delayed close runnable calls closeDrawer on it, so none of
     * these may run before setupDrawer.
     */
    Drawer result = null;
    /**
     * Preference helper created in onCreate; it supplies the stored UserID and receives the
     * ShopCustomerID written by getCustomerInfoApi.
     */
    DeviceResourceManager resourceManager;
    /**
     * User ID read once from preferences in onCreate and sent in the dashboard request; an empty
     * string if no UserID was stored.
     */
    private String userId;
    /**
     * Passed to withLevel on every secondary drawer item, so all sub-items under the expandable
     * groups share one indentation level.
     */
    private static final int LEVEL = 3;

    /**
     * Order matters here: the drawer must exist before its header is looked up, and the resource
     * manager and network helper must exist before the user ID is read and the two requests are
     * sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_home, sets it as the content view and returns the generated binding
        // whose views the dashboard response fills.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Passing the toolbar lets the drawer library attach its toggle to it; this must come
        // before result.getHeader() below, which would otherwise fail on a null field.
        setupDrawer(savedInstanceState, toolbar);
        resourceManager = new DeviceResourceManager(this);
        networkUtils = new NetworkUtils(getApplicationContext());
        // Falls back to an empty string when no UserID is stored, and both requests below are then
        // sent with that empty ID.
        userId = resourceManager.getDataFromSharedPref("UserID","");
        // Relies on userId being assigned on the previous line, because the request body is built
        // from the field rather than from a parameter.
        DashboardDetailApi();
        // The header view comes from nav_header_home, which the builder was given in setupDrawer,
        // so tvUserName is looked up inside the drawer header rather than the activity layout.
        TextView userName = result.getHeader().findViewById(R.id.tvUserName);
        // The greeting shows the raw user ID, not the name from the dashboard response, because
        // that response has not arrived yet at this point.
        userName.setText("welcome  "+userId);
        // Sent right after the dashboard request without waiting for it, so the two responses can
        // arrive in either order; neither callback depends on the other.
        getCustomerInfoApi(userId);
    }

    /**
     * Back press closes an open drawer first; only when the drawer is already closed does it fall
     * through to the default behaviour, which leaves the activity.
     */
    public void onBackPressed() {
        DrawerLayout drawer = result.getDrawerLayout();
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a logout confirmation with a single Ok button; the positive callback is the only path
     * here that logs the user out.
     */
    public void showBackDialog() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Are you sure you want to logout !!!...")
                .positiveText("Ok")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismisses through the shared field, which at this point holds this
                        // logout dialog because it was assigned when the builder's show()
                        // returned.
                        materialDialog.dismiss();
                        // Logout work is delegated to AppUtil with this activity as context.
                        AppUtil.doMlmLogout(HomeActivity.this);
                    }
                }).show();
    }

    /**
     * Shows a blocking spinner, posts the user ID to the dashboard endpoint, and on a true Status
     * copies each field of the Data rows into the bound views; otherwise it toasts the server
     * message.
     */
    public void DashboardDetailApi() {
        // cancelable(false) keeps the user from dismissing the spinner by back press or an outside
        // tap, so only the success or failure callback closes it; progress(true, 0) makes it
        // indeterminate.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();
        Log.e(Tag, "DashboardDetailApi: https://shop.example/Services/Member.svc/GetCustomerDashBoardDtls  serviceCall");
        // Request body is a single key, for example {"UserId":"ABC123"} when the stored ID is
        // ABC123.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", userId);
            Log.e(Tag, "DashboardDetailApi: "+jsonObject.toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call returns at once; the outcome arrives later through exactly one of the two
        // callback methods below.
        networkUtils.postDataVolley("https://shop.example/Services/Member.svc/GetCustomerDashBoardDtls", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissed before parsing, so the spinner closes even when the body is not valid
                // JSON or lacks Data.
                materialDialog.dismiss();
                Log.e(Tag, "DashboardDetailApi: "+result );
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields an empty string when a key is missing, so a response
                    // without Status falls into the else branch and shows Message, which may
                    // itself be empty.
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    // Status must be the exact string "true"; for example a body
                    // {"Status":"true","Message":"","Data":[{"Name":"A",...}]} takes this branch,
                    // while "True" or a boolean printed differently would not.
                    if (status.equals("true")){
                        // Unlike optString, getJSONArray throws if Data is missing or not an
                        // array; the catch below then swallows it, leaving the views unchanged.
                        JSONArray data = jsonObject.getJSONArray("Data");
                        // Every row writes to the same views, so with two rows the second row's
                        // values are what remain on screen; with an empty array nothing is written
                        // and the previous text stays.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            // Each field is read with optString, so a missing key shows as an
                            // empty string rather than failing the whole row.
                            String name = jsonObject1.optString("Name");
                            String dOJ = jsonObject1.optString("DOJ");
                            String address = jsonObject1.optString("Address");
                            String mobileNo = jsonObject1.optString("MobileNo");
                            String dOB = jsonObject1.optString("DOB");
                            String introducerUserID = jsonObject1.optString("IntroducerUserID");
                            String position = jsonObject1.optString("Position");
                            String sponsorUserID = jsonObject1.optString("SponsorUserID");
                            String totalWalletBalance = jsonObject1.optString("TotalWalletBalance");
                            String totalBinary = jsonObject1.optString("TotalBinary");
                            // The distributor ID comes from the stored userId, not from the
                            // response row.
                            binding.tvDistributorId.setText(userId);
                            binding.tvName.setText(name);
                            binding.tvJoinDate.setText(dOJ);
                            binding.tvAddress.setText(address);
                            binding.tvMobileNo.setText(mobileNo);
                            binding.tvDateOfBirth.setText(dOB);
                            // The placement ID view shows the row's IntroducerUserID, and the
                            // placement node view on the next line shows its Position.
                            binding.tvPlacementId.setText(introducerUserID);
                            binding.tvPlacementNode.setText(position);
                            binding.tvSponserId.setText(sponsorUserID);
                            binding.tvTotalWalletBalance.setText(totalWalletBalance);
                            binding.tvTotalBinary.setText(totalBinary);
                        }
                    }else {
                        // Shown for any non-"true" Status, using the server's Message text.
                        Toast.makeText(HomeActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailureResponse(String error) {
                // On failure the spinner is dismissed and the error is only logged, so the
                // dashboard views keep their layout defaults.
                materialDialog.dismiss();
                Log.e(Tag, "DashboardDetailApi: "+error );
            }
        });
    }
    /**
     * Posts the given ID to the customer-info endpoint and, on a true Status, stores the returned
     * CustomerId in preferences; it shows no progress dialog, so it runs without blocking the
     * screen.
     */
    public  void getCustomerInfoApi(final String UserId){
        // Log lines in this method are tagged "login" even though they belong to the customer-info
        // request.
        Log.e(Tag, "login: https://shop.example/Services/Shopping.svc/GetCustomerInfo  serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses the parameter, not the userId field, so callers can request info for an ID
            // other than the stored one.
            jsonObject.put("UserId",UserId);
            Log.e(Tag, "login: "+jsonObject.toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley("https://shop.example/Services/Shopping.svc/GetCustomerInfo", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e(Tag, "login: "+result );
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("Status");
                    String message = jsonObject.optString("Message");
                    if (status.equals("true")) {
                        // Here Data is read as a single object rather than an array, unlike the
                        // dashboard response.
                        JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                        String customerId = jsonObject1.optString("CustomerId");
                        // Saves the ID under the key ShopCustomerID through the preference helper;
                        // nothing in this class reads it back.
                        resourceManager.addToSharedPref("ShopCustomerID", customerId);
                    }else {
                        // Any non-"true" Status, including a missing one, surfaces the server
                        // Message as a toast.
                        Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailureResponse(String error) {
                // Failures are only logged; the user sees nothing and no stored value changes.
                Log.e(Tag, "login: "+error );
            }
        });
    }

        /**
         * Builds the drawer once and assigns it to result; onCreate depends on that assignment
         * before it touches the header.
         */
        public void setupDrawer(Bundle savedInstanceState, Toolbar toolbar) {
        // Stable IDs and the saved-instance bundle let the library restore drawer state, such as
        // selection and expanded groups, after a configuration change.
        result = new DrawerBuilder()
                .withActivity(this)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withSavedInstance(savedInstanceState)
                .withHeader(R.layout.nav_header_home)
                .addDrawerItems(
                        new PrimaryDrawerItem().withName("LOGOUT")
                                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Opens the confirmation first; the drawer is closed a second
                                    // later rather than at once, so the dialog appears over the
                                    // still-open drawer.
                                    showBackDialog();
                                    // A no-argument Handler binds to the calling thread's looper,
                                    // which is the UI thread here because the drawer invokes click
                                    // listeners from view clicks.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 1000 ms after the click and closes the drawer
                                            // through the result field, which is already set by
                                            // the time any click can happen.
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    // Returning true reports the click as handled, so closing is
                                    // left to the delayed runnable instead of the library's
                                    // immediate close on click.
                                    return true;
                                }),
                        new PrimaryDrawerItem().withName("Member Statics")
                                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Launches MemberStatisticsActivity and keeps this activity on
                                    // the back stack, so back from that screen returns here.
                                    startActivity(new Intent(this, MemberStatisticsActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                        new ExpandableDrawerItem().withName("Personal Setting").withSubItems(
                                new SecondaryDrawerItem().withName("Edit Profile").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, EditProfileActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Change Password").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Starts the password screen while this activity stays alive;
                                    // the drawer closes a second later behind the new screen.
                                    startActivity(new Intent(this, ChangePasswordActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Edit Bank Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, EditBankDetailsActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new ExpandableDrawerItem().withName("Messages").withSubItems(
                                new SecondaryDrawerItem().withName("Compose").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The Messages group lists Compose, Inbox and Sent Messages,
                                    // each opening its own activity with the same one-second close
                                    // delay.
                                    startActivity(new Intent(this, ComposeActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Inbox").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, InboxActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Sent Messages").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, SentMessageActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })

                        ),

                        new ExpandableDrawerItem().withName("Downlines").withSubItems(
                                new SecondaryDrawerItem().withName("Genealogy").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The Downlines group holds six entries, each opening a
                                    // separate tree or count screen.
                                    startActivity(new Intent(this, GeneologyActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Tree Structure").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, TreeActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Directs").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, DirectsActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Head Count Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, HeadCountActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Bussiness Count Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The entry label is spelled "Bussiness Count Details" and
                                    // opens BussinessCountActivity.
                                    startActivity(new Intent(this, BussinessCountActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Direct Tree").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, DirectTreeActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new ExpandableDrawerItem().withName("Accounts").withSubItems(
                                new SecondaryDrawerItem().withName("Binary Incentives").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The Accounts group maps its three incentive and bonus labels
                                    // to the matching activities one to one.
                                    startActivity(new Intent(this, BineryIncentiveActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Repurchase Binary Incentives").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, RepurchaseBineryIncentiveActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Achiever Club Bonus").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, AchieverClubBonusActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new ExpandableDrawerItem().withName("Documents").withSubItems(
                                new SecondaryDrawerItem().withName("Welcome Letter").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The Documents group opens the welcome letter and the receipt
                                    // screens.
                                    startActivity(new Intent(this, WelcomeLetterActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Receipt").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, ReceiptActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new PrimaryDrawerItem().withName("Reward")
                                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Reward is a top-level item rather than part of a group, so
                                    // it is visible without expanding anything.
                                    startActivity(new Intent(this, RewardActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),

                        new ExpandableDrawerItem().withName("E-Wallet").withSubItems(
                                new SecondaryDrawerItem().withName("Account Summary").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The E-Wallet group's Account Summary opens
                                    // AccountSummaryActivity.
                                    startActivity(new Intent(this, AccountSummaryActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Withdraw Request").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, WithdrawRequestActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Fund Request").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The entry labelled "Fund Request" opens
                                    // FundTransferActivity; label and target class differ, so go
                                    // by the class when tracing this entry.
                                    startActivity(new Intent(this, FundTransferActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new ExpandableDrawerItem().withName("First Purchase").withSubItems(
                                new SecondaryDrawerItem().withName("Make First Purchase").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The First Purchase group has two entries, one for making the
                                    // purchase and one for viewing its details.
                                    startActivity(new Intent(this, MakeFirstPurchaseActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("First Purchase Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, FirstPurchaseDetailsActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),
                        new ExpandableDrawerItem().withName("E-Pins").withSubItems(
                                new SecondaryDrawerItem().withName("View Alloted Pins").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // The E-Pins group opens the allotted-pin list, the request
                                    // form and the requested-pin list.
                                    startActivity(new Intent(this, ViewAllotedPinActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Send Pin Request").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, SendPinRequestActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("View Requested Pins").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    startActivity(new Intent(this, ViewRequestedPinActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        ),

                        new ExpandableDrawerItem().withName("Repurchase").withSubItems(
                                new SecondaryDrawerItem().withName("Repurchase Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Repurchase Details opens RepurchaseActivity and, unlike
                                    // Repurchase Here, keeps this activity open.
                                    startActivity(new Intent(this, RepurchaseActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Repurchase Here").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Opens DashboardActivity from the com.sylevan package, the
                                    // only target here outside com.solbetor.
                                    startActivity(new Intent(this, DashboardActivity.class));
                                    // finish() removes this activity from the back stack, so back
                                    // from the dashboard does not return here; the delayed close
                                    // below is still posted afterwards.
                                    finish();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                }),
                                new SecondaryDrawerItem().withName("Bv Count Details").withLevel(LEVEL).withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                    // Bv Count Details is the last drawer entry and follows the
                                    // same start-then-close pattern.
                                    startActivity(new Intent(this, BVCountActivity.class));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.closeDrawer();
                                        }
                                    }, 1000);
                                    return true;
                                })
                        )
                )
                .withToolbar(toolbar)
                .build();
    }

    /**
     * Dismisses whichever dialog the shared field holds when the activity is destroyed, for
     * example the spinner if the dashboard request is still running.
     */
    @Override
    protected void onDestroy() {
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        // The dismiss runs before super.onDestroy() so the dialog is closed while its window is
        // still attached to this activity.
        super.onDestroy();
    }
}
