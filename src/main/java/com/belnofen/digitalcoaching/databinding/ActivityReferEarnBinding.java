/*
 * Abstract view holder for the activity_refer_earn layout. It exposes each view that has an id as
 * a final field, plus two nested bindings for included layouts, and offers static factories that
 * either inflate the layout or attach to a view tree that already exists. Every factory ends in
 * DataBindingUtil, which resolves the binding class registered for R.layout.activity_refer_earn
 * and builds it. The constructor is protected, so only a subclass that has already located the
 * views can create an instance.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityReferEarnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * Despite the ll prefix, the type here is a nested binding for an included layout, not a
   * LinearLayout.
   */
  @NonNull
  public final ActivityNoInternetBinding llNoInternet;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtReferCode;

  @NonNull
  public final AppCompatTextView txtRequestRedeem;

  /**
   * Subclasses pass the views positionally, so reordering parameters of the same type would
   * silently assign the wrong views to these fields.
   */
  protected ActivityReferEarnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, CardView cardView,
      AppCompatImageView ivRefresh, AppCompatImageView ivShare, LinearLayout llAmount,
      RelativeLayout llMain, ActivityNoInternetBinding llNoInternet, RelativeLayout llRoot,
      AppCompatTextView txtAmount, AppCompatTextView txtReferCode,
      AppCompatTextView txtRequestRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Registers this binding as the container of the included toolbar binding, so that its
    // rebinding is coordinated with this one's.
    setContainedBinding(this.appBarMain);;
    this.cardView = cardView;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.llAmount = llAmount;
    this.llMain = llMain;
    this.llNoInternet = llNoInternet;
    setContainedBinding(this.llNoInternet);;
    this.llRoot = llRoot;
    this.txtAmount = txtAmount;
    this.txtReferCode = txtReferCode;
    this.txtRequestRedeem = txtRequestRedeem;
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers that use no custom binding adapters
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; the cast only succeeds because
    // the class registered for this layout extends ActivityReferEarnBinding.
    return (ActivityReferEarnBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refer_earn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view is detached and its root element gets
    // no layout params from a parent.
    return (ActivityReferEarnBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_refer_earn, null, false, bindingComponent);
  }

  public static ActivityReferEarnBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated without data binding; the view must be the root of
    // an activity_refer_earn tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReferEarnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind, which looks up the binding class for this layout id and
    // wraps the given view tree.
    return (ActivityReferEarnBinding)bind(bindingComponent, view, R.layout.activity_refer_earn);
  }
}
