/*
 * Exposes the RecyclerView and the message TextView of the first-purchase details layout as final
 * fields. The inflate overloads go through DataBindingUtil with
 * R.layout.activity_first_purchase_details and return the concrete subclass it creates. bind wraps
 * an already inflated tree of that layout. Overloads without a component pass DataBindingUtil's
 * default one, and the root view gets no public field.
 */
package com.solbetor.njmart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.njmart.R;

public abstract class ActivityFirstPurchaseDetailsBinding extends ViewDataBinding {
  /**
   * Bound to the view whose id is items_recyclerView.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass must pass the RecyclerView first and the TextView second; the field types differ,
   * so a mix-up would fail at the subclass's casts.
   */
  protected ActivityFirstPurchaseDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecyclerView, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityFirstPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return DataBindingUtil.<ActivityFirstPurchaseDetailsBinding>inflate(inflater, R.layout.activity_first_purchase_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFirstPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, leaving the tree detached for the caller to place.
    return DataBindingUtil.<ActivityFirstPurchaseDetailsBinding>inflate(inflater, R.layout.activity_first_purchase_details, null, false, bindingComponent);
  }

  public static ActivityFirstPurchaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFirstPurchaseDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_first_purchase_details.
    return (ActivityFirstPurchaseDetailsBinding)bind(bindingComponent, view, R.layout.activity_first_purchase_details);
  }
}
