/*
 * Gives typed access to the four views of the e-wallet login layout: a button, two text inputs and
 * the LinearLayout root. Static inflate overloads inflate R.layout.activity_ewallet_login through
 * DataBindingUtil, which returns the concrete subclass. bind wraps a view tree already inflated
 * from that layout. Overloads without a DataBindingComponent forward to the overload that takes
 * one, passing DataBindingUtil's default.
 */
package com.solbetor.njmart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbetor.njmart.R;

public abstract class ActivityEwalletLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etMemberId;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Root of the layout, filled from binding slot 0.
   */
  @NonNull
  public final LinearLayout llLogin;

  /**
   * The subclass must pass views in this parameter order. etMemberId and etPassword share a type,
   * so swapping them would compile yet put each view in the other's field.
   */
  protected ActivityEwalletLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, TextInputEditText etMemberId,
      TextInputEditText etPassword, LinearLayout llLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMemberId = etMemberId;
    this.etPassword = etPassword;
    this.llLogin = llLogin;
  }

  @NonNull
  public static ActivityEwalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEwalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return DataBindingUtil.<ActivityEwalletLoginBinding>inflate(inflater, R.layout.activity_ewallet_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEwalletLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEwalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result stays detached until the caller adds it to a parent.
    return DataBindingUtil.<ActivityEwalletLoginBinding>inflate(inflater, R.layout.activity_ewallet_login, null, false, bindingComponent);
  }

  public static ActivityEwalletLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEwalletLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_ewallet_login.
    return (ActivityEwalletLoginBinding)bind(bindingComponent, view, R.layout.activity_ewallet_login);
  }
}
