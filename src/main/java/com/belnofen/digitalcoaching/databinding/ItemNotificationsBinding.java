/*
 * Exposes the two text views of the item_notifications layout as typed fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in DataBindingUtil.inflate or the inherited bind, which builds the binding and
 * returns it cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on, so both paths share one implementation.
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

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_notifications; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtNotificationDate;

  @NonNull
  public final AppCompatTextView txtNotificationTitle;

  protected ItemNotificationsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtNotificationDate,
      AppCompatTextView txtNotificationTitle) {
    // The base class receives the root and the local field count before the view fields are
    // stored; the subclass passes 0 here, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNotificationDate = txtNotificationDate;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the new view is added to root; with false, root
    // only supplies layout parameters. The cast throws ClassCastException if the binding built for
    // this layout id is of another type.
    return (ItemNotificationsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_notifications, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return (ItemNotificationsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_notifications, null, false, bindingComponent);
  }

  public static ItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited three-argument bind, which builds or finds the binding for this layout id
    // on an existing view instead of inflating a new one.
    return (ItemNotificationsBinding)bind(bindingComponent, view, R.layout.item_notifications);
  }
}
