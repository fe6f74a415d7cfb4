/*
 * Exposes the views of the activity_legal layout, six text views, a share button, a root
 * RelativeLayout and an overlay view, together with one nested toolbar binding. Static inflate and
 * bind methods return this type. The overloads without a DataBindingComponent forward with
 * DataBindingUtil's default component, and the others pass R.layout.activity_legal on and cast the
 * result.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, the only nested binding in this layout.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton ivShare;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtIntellectual;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtProcessFlow;

  @NonNull
  public final TextView txtReturnPolicy;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Only appBarMain is registered as contained, because it is the only nested binding; all other
   * arguments are views that are just stored.
   */
  protected ActivityLegalBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare,
      RelativeLayout llRoot, View transparentView, TextView txtDisclaimer, TextView txtIntellectual,
      TextView txtPrivacyPolicy, TextView txtProcessFlow, TextView txtReturnPolicy,
      TextView txtTermsCondition) {
    super(bindingComponent, root, localFieldCount);
    this.appBarMain = appBarMain;
    setContainedBinding(this.appBarMain);
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.transparentView = transparentView;
    this.txtDisclaimer = txtDisclaimer;
    this.txtIntellectual = txtIntellectual;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtProcessFlow = txtProcessFlow;
    this.txtReturnPolicy = txtReturnPolicy;
    this.txtTermsCondition = txtTermsCondition;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding class that belongs to
    // activity_legal.
    return (ActivityLegalBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_legal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false leave the inflated root detached for the caller to add.
    return (ActivityLegalBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_legal, null, false, bindingComponent);
  }

  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLegalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes it came from activity_legal.
    return (ActivityLegalBinding)bind(bindingComponent, view, R.layout.activity_legal);
  }
}
