/*
 * Holds typed references to the views of the activity_package_list layout and to the binding of
 * its included toolbar, and offers static inflate and bind entry points. The inflate overloads
 * differ in two ways: whether a parent and attach flag are given, and whether a
 * DataBindingComponent is passed. Those without a component use DataBindingUtil's default. Every
 * path ends in DataBindingUtil, which creates the concrete binding for the layout id and returns
 * it cast to this type.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Binding for the activity_package_list layout: the subscription packages, a text for an empty
 * list or a payment notice, and the payment panel (wallet balance, amount to pay, pay button).
 * appBarMain is the binding of an included layout, registered as a contained binding.
 */
public abstract class ActivityPackageListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final AppCompatCheckBox chkUseWallet;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final AppCompatTextView tvPayNow;

  @NonNull
  public final AppCompatTextView txtFinalAmount;

  @NonNull
  public final AppCompatTextView txtPackageNoData;

  @NonNull
  public final AppCompatTextView txtWalletAmount;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ActivityPackageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, AppCompatCheckBox chkUseWallet,
      LinearLayout llPayment, RelativeLayout llRoot, RecyclerView rvPackageList,
      AppCompatTextView tvPayNow, AppCompatTextView txtFinalAmount,
      AppCompatTextView txtPackageNoData, AppCompatTextView txtWalletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Linking the included binding makes the toolbar's rebind requests go through this binding.
    setContainedBinding(this.appBarMain);
    this.chkUseWallet = chkUseWallet;
    this.llPayment = llPayment;
    this.llRoot = llRoot;
    this.rvPackageList = rvPackageList;
    this.tvPayNow = tvPayNow;
    this.txtFinalAmount = txtFinalAmount;
    this.txtPackageNoData = txtPackageNoData;
    this.txtWalletAmount = txtWalletAmount;
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // wraps the layout's own root view.
    return (ActivityPackageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_package_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached. The caller receives a detached root view and
    // adds it to a container itself.
    return (ActivityPackageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_package_list, null, false, bindingComponent);
  }

  public static ActivityPackageListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityPackageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_package_list layout.
    return (ActivityPackageListBinding)bind(bindingComponent, view, R.layout.activity_package_list);
  }
}
