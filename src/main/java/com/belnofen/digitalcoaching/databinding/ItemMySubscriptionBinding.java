/*
 * Gives typed access to twelve views of the item_my_subscription layout: a CardView, an
 * AppCompatImageView, three LinearLayouts and seven AppCompatTextViews. The inflate overloads
 * create a new tree from R.layout.item_my_subscription through DataBindingUtil, and the bind
 * overloads attach to a tree already inflated from it. The overloads lacking a
 * DataBindingComponent pass the default one and delegate, so each public method ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind. All twelve fields are final and set once by the
 * constructor.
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

import com.belnofen.digitalcoaching.R;

public abstract class ItemMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtEndDateText;

  @NonNull
  public final AppCompatTextView txtPackageTitle;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStartDateText;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  /**
   * The twelve views must be supplied in the listed field-name order. Three are LinearLayouts and
   * seven are AppCompatTextViews, so passing txtEndDate where txtEndDateText belongs, for example,
   * compiles and only shows up as text in the wrong place.
   */
  protected ItemMySubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivActive, LinearLayout llEndDate,
      LinearLayout llRoot, LinearLayout llStartDate, AppCompatTextView txtAmount,
      AppCompatTextView txtEndDate, AppCompatTextView txtEndDateText,
      AppCompatTextView txtPackageTitle, AppCompatTextView txtStartDate,
      AppCompatTextView txtStartDateText, AppCompatTextView txtTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivActive = ivActive;
    this.llEndDate = llEndDate;
    this.llRoot = llRoot;
    this.llStartDate = llStartDate;
    this.txtAmount = txtAmount;
    this.txtEndDate = txtEndDate;
    this.txtEndDateText = txtEndDateText;
    this.txtPackageTitle = txtPackageTitle;
    this.txtStartDate = txtStartDate;
    this.txtStartDateText = txtStartDateText;
    this.txtTransactionId = txtTransactionId;
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is both added to root and given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMySubscriptionBinding)DataBindingUtil.<ItemMySubscriptionBinding>inflate(inflater, R.layout.item_my_subscription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root's XML layout parameters are dropped, so the caller supplies
    // parameters when adding the view.
    return (ItemMySubscriptionBinding)DataBindingUtil.<ItemMySubscriptionBinding>inflate(inflater, R.layout.item_my_subscription, null, false, bindingComponent);
  }

  public static ItemMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMySubscriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from this layout instead of creating one, which avoids
    // inflating again when the view already exists.
    return (ItemMySubscriptionBinding)bind(bindingComponent, view, R.layout.item_my_subscription);
  }
}
