/*
 * Declares typed handles for the contact-us screen's views and the static factories that produce
 * them. Every overload ends in DataBindingUtil with the activity_contact_us layout id, which
 * builds the concrete subclass behind the cast. The fields are final and are assigned once in the
 * constructor, in the same order as its parameters.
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
import com.hb.focusedittext.FocusEditText1;

/**
 * Binding for the activity_contact_us layout: its own toolbar row and the contact form.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final FocusEditText1 etCity;

  @NonNull
  public final FocusEditText1 etEmail;

  @NonNull
  public final FocusEditText1 etMessage;

  @NonNull
  public final FocusEditText1 etMobile;

  @NonNull
  public final FocusEditText1 etName;

  @NonNull
  public final FocusEditText1 etSubject;

  /**
   * The back arrow and title belong to a row inside this layout. No included toolbar binding
   * exists here.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * Only the subclass calls this, with views cast from mapBindings slots and a local field count
   * of 0. Because the parameters are alphabetical, they do not follow slot order.
   */
  protected ActivityContactUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FocusEditText1 etCity, FocusEditText1 etEmail, FocusEditText1 etMessage,
      FocusEditText1 etMobile, FocusEditText1 etName, FocusEditText1 etSubject,
      AppCompatImageView ivBack, AppCompatTextView tvSubmit, AppCompatTextView txtNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etSubject = etSubject;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id yields this binding type. attachToRoot controls
    // whether the inflated view is added to root.
    return (ActivityContactUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved until
    // the caller attaches the view.
    return (ActivityContactUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_us, null, false, bindingComponent);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere rather than creating one, with the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_contact_us layout.
    return (ActivityContactUsBinding)bind(bindingComponent, view, R.layout.activity_contact_us);
  }
}
