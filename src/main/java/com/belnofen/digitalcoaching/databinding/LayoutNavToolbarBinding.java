/*
 * Exposes the three views of the layout_nav_toolbar layout, an AppCompatImageView, an ImageView
 * and an AppCompatTextView, as final fields set by a protected constructor. Callers get instances
 * through the static inflate and bind methods. These pass R.layout.layout_nav_toolbar to
 * DataBindingUtil or to ViewDataBinding.bind and cast the result. The overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnofen.digitalcoaching.R;

public abstract class LayoutNavToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * sideImage is a plain ImageView, unlike ivBack, which is an AppCompatImageView.
   */
  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * Passes the component, root and _localFieldCount to ViewDataBinding, then keeps each view as
   * given.
   */
  protected LayoutNavToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ImageView sideImage,
      AppCompatTextView txtNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sideImage = sideImage;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the view joins root; the cast needs the binding for this layout
    // to be a LayoutNavToolbarBinding.
    return (LayoutNavToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_nav_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so no parent layout params are
    // applied.
    return (LayoutNavToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_nav_toolbar, null, false, bindingComponent);
  }

  public static LayoutNavToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNavToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from layout_nav_toolbar; nothing new is inflated here.
    return (LayoutNavToolbarBinding)bind(bindingComponent, view, R.layout.layout_nav_toolbar);
  }
}
