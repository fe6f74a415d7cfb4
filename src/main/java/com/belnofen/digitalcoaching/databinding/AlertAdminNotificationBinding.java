/*
 * Lets dialog code reach the close icon, title, message, OK button and card of
 * alert_admin_notification without looking up views. The inflate and bind overloads all funnel
 * into DataBindingUtil or ViewDataBinding.bind with this layout id and cast the result, and the
 * shorter overloads supply the default component. The concrete subclass calls the protected
 * constructor with the views it located.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.alert_admin_notification; each public field is one view
 * of that layout, found by its id, and is set once in the constructor.
 */
public abstract class AlertAdminNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected AlertAdminNotificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, CardView cardView, AppCompatImageView ivClose,
      AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertAdminNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertAdminNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete binding for this layout id; the cast narrows the
    // ViewDataBinding it returns.
    return (AlertAdminNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_admin_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertAdminNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertAdminNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams, and the view comes
    // back unattached.
    return (AlertAdminNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_admin_notification, null, false, bindingComponent);
  }

  public static AlertAdminNotificationBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertAdminNotificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated. It has to be the root of this layout for the lookup
    // by layout id to match.
    return (AlertAdminNotificationBinding)bind(bindingComponent, view, R.layout.alert_admin_notification);
  }
}
