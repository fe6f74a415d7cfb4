/*
 * Typed handle for the sign-up layout. It exposes the name, contact, password, location and
 * reference inputs, the terms checkbox and four text views. A subclass maps the views and supplies
 * them through the protected constructor. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_sign_up and cast it to this type.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;
import com.hb.focusedittext.FocusAutoCompleteText;
import com.hb.focusedittext.FocusEditText1;

/**
 * Binding for the activity_sign_up layout. State and city are auto-complete fields; the other
 * inputs are focus edit texts.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkTerms;

  @NonNull
  public final FocusAutoCompleteText etCity;

  /**
   * Confirmation entry; nothing in this binding compares it with etPassword.
   */
  @NonNull
  public final FocusEditText1 etConfPassword;

  @NonNull
  public final FocusEditText1 etEmail;

  @NonNull
  public final FocusEditText1 etMobile;

  @NonNull
  public final FocusEditText1 etName;

  @NonNull
  public final FocusEditText1 etPassword;

  @NonNull
  public final FocusEditText1 etReferenceCode;

  @NonNull
  public final FocusAutoCompleteText etState;

  @NonNull
  public final FocusEditText1 etSurname;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTermsCondition;

  /**
   * Parameters run alphabetically by field name. Seven of them share the type FocusEditText1, so a
   * swapped argument still compiles but binds the wrong input.
   */
  protected ActivitySignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkTerms, FocusAutoCompleteText etCity,
      FocusEditText1 etConfPassword, FocusEditText1 etEmail, FocusEditText1 etMobile,
      FocusEditText1 etName, FocusEditText1 etPassword, FocusEditText1 etReferenceCode,
      FocusAutoCompleteText etState, FocusEditText1 etSurname, AppCompatTextView tvLogin,
      AppCompatTextView tvSignUp, AppCompatTextView txtPrivacyPolicy,
      AppCompatTextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTerms = chkTerms;
    this.etCity = etCity;
    this.etConfPassword = etConfPassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etReferenceCode = etReferenceCode;
    this.etState = etState;
    this.etSurname = etSurname;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsCondition = txtTermsCondition;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource maps to a subclass of this binding.
    return (ActivitySignUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot set to false, so the caller attaches the returned root.
    return (ActivitySignUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_sign_up layout.
    return (ActivitySignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_up);
  }
}
