/*
 * Typed handle for the settings layout. It holds the included toolbar binding, the root
 * RelativeLayout, six text rows, a plain View (transparentView) and the share button. The
 * protected constructor stores the views a subclass supplies. The static inflate and bind methods
 * build or attach an instance for R.layout.activity_settings and cast it to this type.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

/**
 * Binding for the activity_settings layout: one row per settings entry, the dimming view and the
 * share button of the social menu. appBarMain is the binding of an included layout, registered as
 * a contained binding.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a view. The concrete subclass coordinates its
   * lifecycle owner and its rebinds.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton ivShare;

  /**
   * Root of the layout; the concrete subclass clears its tag after mapping.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView txtAboutUs;

  @NonNull
  public final AppCompatTextView txtChangeDownloadLocation;

  @NonNull
  public final AppCompatTextView txtContactUs;

  @NonNull
  public final AppCompatTextView txtFaq;

  /**
   * Its name matches R.id.txtLegeal, which the concrete subclass uses to find this view.
   */
  @NonNull
  public final AppCompatTextView txtLegeal;

  @NonNull
  public final AppCompatTextView txtSubscriptionProcess;

  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare,
      RelativeLayout llRoot, View transparentView, AppCompatTextView txtAboutUs,
      AppCompatTextView txtChangeDownloadLocation, AppCompatTextView txtContactUs,
      AppCompatTextView txtFaq, AppCompatTextView txtLegeal,
      AppCompatTextView txtSubscriptionProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Marks appBarMain as contained in this binding, so the toolbar's rebind requests are routed
    // through this binding. This call must follow the assignment above.
    setContainedBinding(this.appBarMain);
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.transparentView = transparentView;
    this.txtAboutUs = txtAboutUs;
    this.txtChangeDownloadLocation = txtChangeDownloadLocation;
    this.txtContactUs = txtContactUs;
    this.txtFaq = txtFaq;
    this.txtLegeal = txtLegeal;
    this.txtSubscriptionProcess = txtSubscriptionProcess;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil; the other short overloads do
    // the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource maps to a subclass of this binding.
    return (ActivitySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot set to false, so the caller attaches the returned root.
    return (ActivitySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_settings layout.
    return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
  }
}
