/*
 * Gives activity code typed access to the back icon, code-entry view, timer text and resend text
 * of activity_verification_code. The static inflate and bind overloads are the entry points: each
 * shorter overload fills in DataBindingUtil's default component and delegates, so each one ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id and casts the result. A
 * subclass sets the four view fields once through the protected constructor.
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

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.CustomOTPView;

/**
 * Binding for the activity_verification_code layout: the four-digit code view, the resend
 * countdown and the resend link.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomOTPView txtOtpCode;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * The subclass passes the views it found in this parameter order, together with its count of
   * observed local fields for the base class.
   */
  protected ActivityVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, CustomOTPView txtOtpCode,
      AppCompatTextView txtResend, AppCompatTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.txtOtpCode = txtOtpCode;
    this.txtResend = txtResend;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. The four-argument overload takes an
    // explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is
    // left unattached.
    return (ActivityVerificationCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view comes back
    // unattached.
    return (ActivityVerificationCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_verification_code, null, false, bindingComponent);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_verification_code layout.
    return (ActivityVerificationCodeBinding)bind(bindingComponent, view, R.layout.activity_verification_code);
  }
}
