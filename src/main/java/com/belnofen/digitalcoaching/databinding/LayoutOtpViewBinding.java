/*
 * Gives typed access to the four AppCompatEditText views of the layout_otp_view layout, edt1 to
 * edt4, each held in a final field set by the protected constructor. The static inflate and bind
 * methods pass R.layout.layout_otp_view to DataBindingUtil or to ViewDataBinding.bind and cast the
 * result to this type. The overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

public abstract class LayoutOtpViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edt1;

  @NonNull
  public final AppCompatEditText edt2;

  @NonNull
  public final AppCompatEditText edt3;

  @NonNull
  public final AppCompatEditText edt4;

  /**
   * Each edit text is stored exactly as given, after the base class receives the component, root
   * and _localFieldCount.
   */
  protected LayoutOtpViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edt1, AppCompatEditText edt2, AppCompatEditText edt3,
      AppCompatEditText edt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot chooses whether the new view is added to root; the cast relies on the binding
    // for layout_otp_view being a LayoutOtpViewBinding.
    return (LayoutOtpViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_otp_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root, because no parent is given and attachToRoot is false.
    return (LayoutOtpViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_otp_view, null, false, bindingComponent);
  }

  public static LayoutOtpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOtpViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from layout_otp_view instead of inflating a new one; the cast
    // holds only for such a view.
    return (LayoutOtpViewBinding)bind(bindingComponent, view, R.layout.layout_otp_view);
  }
}
