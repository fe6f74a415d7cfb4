/*
 * Exposes the views of the activity_home layout, including two nested bindings for its included
 * layouts, as final fields. Static inflate and bind methods return this type. The overloads
 * without a DataBindingComponent forward with DataBindingUtil's default component, and the others
 * pass the layout id on and cast the result.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, a different class from the toolbar binding used by the
   * other screens.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityNoInternetBinding llNoInternet;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout relMaintance;

  /**
   * Registers both nested bindings as contained right after storing them, so their rebind requests
   * go through this binding. localFieldCount comes from the subclass.
   */
  protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarMainBinding appBarMain, DrawerLayout drawerLayout,
      ActivityNoInternetBinding llNoInternet, NavigationView navView, RelativeLayout relMaintance) {
    super(bindingComponent, root, localFieldCount);
    this.appBarMain = appBarMain;
    setContainedBinding(this.appBarMain);
    this.drawerLayout = drawerLayout;
    this.llNoInternet = llNoInternet;
    setContainedBinding(this.llNoInternet);
    this.navView = navView;
    this.relMaintance = relMaintance;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id.
    return (ActivityHomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityHomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists; the cast assumes it was inflated from activity_home.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
