/*
 * Declares typed handles for the views of the activity_google_map layout, plus static factories
 * that inflate it or wrap an already inflated tree. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and the bind overloads go through the base-class
 * lookup. Overloads without a component pass the default one.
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
import android.widget.LinearLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Binding for the activity_google_map layout. The map itself is a fragment, which a binding does
 * not hold; the directions bar fades in over it. appBarMain is the binding of an included layout,
 * registered as a contained binding.
 */
public abstract class ActivityGoogleMapBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar, not a View; its own views are reached through it.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final AppCompatImageView ivGetDirections;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final AppCompatTextView txtGetDirections;

  /**
   * Parameters come in alphabetical field order; the subclass picks each from its slot array.
   */
  protected ActivityGoogleMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, AppCompatImageView ivGetDirections,
      LinearLayout llDirections, AppCompatTextView txtGetDirections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Makes the toolbar binding a child of this one, so its rebind requests run through this
    // binding's pass.
    setContainedBinding(this.appBarMain);
    this.ivGetDirections = ivGetDirections;
    this.llDirections = llDirections;
    this.txtGetDirections = txtGetDirections;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for the new view; the view is added to root only when
    // attachToRoot is true.
    return (ActivityGoogleMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_google_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root gets no parent layout params and is not attached anywhere.
    return (ActivityGoogleMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_google_map, null, false, bindingComponent);
  }

  public static ActivityGoogleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoogleMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_google_map layout.
    return (ActivityGoogleMapBinding)bind(bindingComponent, view, R.layout.activity_google_map);
  }
}
