/*
 * Choice screen shown before sign-in. Data binding exposes this activity to the layout as
 * loginOrRegister, so the layout can call register or login. Each opens its screen and leaves this
 * one on the back stack.
 */
package com.sylevan.njmart.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.HomeActivities.RegistrationActivity;
import com.solbetor.njmart.databinding.ActivityLoginOrRegisterBinding;

public class LoginOrRegisterActivity extends AppCompatActivity {
    private ActivityLoginOrRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_or_register);
        binding.setLoginOrRegister(this);
    }

    /**
     * Takes a View, which lets the method serve as a click handler bound from the layout; the view
     * itself is not used.
     */
    public void register(View v) {
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    public void login(View v) {
        startActivity(new Intent(this, LoginShoppeeActivity.class));
    }
}
