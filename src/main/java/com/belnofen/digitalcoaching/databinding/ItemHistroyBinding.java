/*
 * Gives typed access to the eight views of the item_histroy layout: a CardView, a RelativeLayout
 * and six AppCompatTextViews. The static inflate overloads build the tree from
 * R.layout.item_histroy through DataBindingUtil, and the bind overloads wrap a tree already
 * inflated from that layout. The variants without a DataBindingComponent forward the default
 * component, so each public entry point ends in DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ItemHistroyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relId;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtId;

  @NonNull
  public final AppCompatTextView txtIdTitle;

  @NonNull
  public final AppCompatTextView txtReferUserName;

  @NonNull
  public final AppCompatTextView txtType;

  /**
   * Parameters arrive in the same alphabetical order as the fields, so a subclass must pass each
   * view in that order rather than in layout order; swapping two of the text views would still
   * compile and would show data in the wrong place.
   */
  protected ItemHistroyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RelativeLayout relId,
      AppCompatTextView txtAmount, AppCompatTextView txtDate, AppCompatTextView txtId,
      AppCompatTextView txtIdTitle, AppCompatTextView txtReferUserName,
      AppCompatTextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.relId = relId;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtId = txtId;
    this.txtIdTitle = txtIdTitle;
    this.txtReferUserName = txtReferUserName;
    this.txtType = txtType;
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return (ItemHistroyBinding)DataBindingUtil.<ItemHistroyBinding>inflate(inflater, R.layout.item_histroy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHistroyBinding)DataBindingUtil.<ItemHistroyBinding>inflate(inflater, R.layout.item_histroy, null, false, bindingComponent);
  }

  public static ItemHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistroyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view tree already inflated from item_histroy, for example a recycled item view,
    // without inflating it again.
    return (ItemHistroyBinding)bind(bindingComponent, view, R.layout.item_histroy);
  }
}
