/*
 * Shows a three-item grid as the app's entry menu and routes each tap by its position. The three
 * targets are registration, a login-or-home choice for affiliates, and the shopping dashboard. The
 * affiliate entry checks the "UserID" value that LoginActivity stores after a successful login.
 * Each time the screen comes to the front, it checks connectivity and either runs
 * AppUtil.forceUpdate or warns that there is no connection.
 */
package com.solbetor.njmart.activities.HomeActivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.HomeActionAdapter;
import com.solbetor.njmart.model.HomeActionModel;
import com.solbetor.njmart.utils.AppUtil;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.sylevan.njmart.activities.DashboardActivity;

import java.util.ArrayList;

public class HomeDashboardActivity extends AppCompatActivity {

    private GridView gridView;
    private String userId;
    DeviceResourceManager resourceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dashboard);
        resourceManager = new DeviceResourceManager(this);
        gridView = (GridView)findViewById(R.id.gridView);
        setupHomeActions();
    }
    private void setupHomeActions() {

        // The order of these additions fixes the grid positions 0, 1 and 2 that the click switch
        // below relies on. Reordering or inserting items must be matched in that switch.
        ArrayList<HomeActionModel> mHomeActionList = new ArrayList<>();
        mHomeActionList.add(new HomeActionModel(R.mipmap.signup, "Sign Up"));
        mHomeActionList.add(new HomeActionModel(R.mipmap.ibo_login, "Affiliate"));
        mHomeActionList.add(new HomeActionModel(R.mipmap.buynow, "Shopping"));
        HomeActionAdapter adapter = new HomeActionAdapter(this, mHomeActionList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
                        break;
                    case 1:
                        // Read on every tap rather than once in onCreate, so a value that
                        // LoginActivity stores after this screen was created is seen when the user
                        // comes back.
                        userId = resourceManager.getDataFromSharedPref("UserID", "");
                        // A non-empty id means a login has been stored, so the login screen is
                        // skipped. The empty default passed above sends the user to LoginActivity
                        // instead.
                        if (!TextUtils.isEmpty(userId)){
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            Toast.makeText(HomeDashboardActivity.this, "You are already logggedIn.", Toast.LENGTH_SHORT).show();
                        }else {
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so the check repeats each time the screen
        // returns to the foreground, not only at launch.
        if (NetworkUtils.isNetworkAvailable(this)) {
            AppUtil.forceUpdate(this);
        } else {
            Toast.makeText(this, "No internet connection available", Toast.LENGTH_LONG).show();
        }
    }
}
