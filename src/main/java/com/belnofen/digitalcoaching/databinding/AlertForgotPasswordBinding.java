/*
 * Gives dialog code typed access to the close icon, submit image, mobile number field and card of
 * alert_forgot_password. The static inflate and bind overloads are the entry points. The shorter
 * ones supply DataBindingUtil's default component and delegate, so each one ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, followed by a cast to this
 * type. A subclass fills the four fields once through the protected constructor.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.alert_forgot_password; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class AlertForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The views arrive in this parameter order from the subclass, together with its count of
   * observed local fields.
   */
  protected AlertForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnSubmit, CardView cardView,
      AppCompatEditText edtMobileNumber, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.edtMobileNumber = edtMobileNumber;
    this.ivClose = ivClose;
  }

  @NonNull
  public static AlertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is
    // left unattached.
    return (AlertForgotPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view is returned
    // unattached.
    return (AlertForgotPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_forgot_password, null, false, bindingComponent);
  }

  public static AlertForgotPasswordBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the lookup by layout id only matches the root of this
    // layout.
    return (AlertForgotPasswordBinding)bind(bindingComponent, view, R.layout.alert_forgot_password);
  }
}
