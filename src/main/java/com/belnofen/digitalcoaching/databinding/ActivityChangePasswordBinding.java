/*
 * Declares typed handles for the change-password screen's views and the static factories that
 * produce them. Every factory ends in DataBindingUtil with the layout id activity_change_password,
 * which builds the concrete subclass behind the cast, so callers reach the views without
 * findViewById. The fields are set once in the constructor and never change.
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
 * Binding for the activity_change_password layout: its own toolbar row and the three password
 * fields.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final FocusEditText1 etConfPassword;

  @NonNull
  public final FocusEditText1 etOldPassword;

  @NonNull
  public final FocusEditText1 etPassword;

  /**
   * The back arrow and title sit in a row inside this layout itself. There is no included toolbar
   * binding here, unlike the FAQ screen.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * Only the subclass calls this, passing views already cast from mapBindings slots. Its
   * _localFieldCount is 0 because nothing is observed.
   */
  protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FocusEditText1 etConfPassword, FocusEditText1 etOldPassword,
      FocusEditText1 etPassword, AppCompatImageView ivBack, AppCompatTextView tvSubmit,
      AppCompatTextView txtNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfPassword = etConfPassword;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the globally set component, or null if none was set. This
    // overload therefore matches passing that value explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id produces this binding type. attachToRoot decides
    // whether the new view is added to root.
    return (ActivityChangePasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the root's layout_ attributes are not
    // resolved against any parent. The caller must attach the view and size it.
    return (ActivityChangePasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the same default
    // component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_change_password layout.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
