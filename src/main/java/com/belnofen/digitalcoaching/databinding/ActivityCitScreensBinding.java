/*
 * Gives the activity_cit_screens layout a typed binding that holds no view handles, so it exists
 * only to be inflated or attached to a view. All the factory overloads reach DataBindingUtil with
 * that layout id, which creates the concrete subclass behind each cast.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Binding for the activity_cit_screens layout, a plain placeholder screen with no view references.
 */
public abstract class ActivityCitScreensBinding extends ViewDataBinding {
  /**
   * Takes no views. The subclass passes a local field count of 0.
   */
  protected ActivityCitScreensBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCitScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast to this type holds only because the layout id is activity_cit_screens. attachToRoot
    // decides whether the new view is added to root.
    return (ActivityCitScreensBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cit_screens, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCitScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent, so its root layout_ attributes are not resolved. The
    // caller attaches the view later.
    return (ActivityCitScreensBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cit_screens, null, false, bindingComponent);
  }

  public static ActivityCitScreensBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one, using the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCitScreensBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_cit_screens layout.
    return (ActivityCitScreensBinding)bind(bindingComponent, view, R.layout.activity_cit_screens);
  }
}
