/*
 * Gives typed, null-free access to the views of the item_history_result layout, of which only the
 * CardView is exposed. Every inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and both bind overloads end in ViewDataBinding.bind, so each call returns the concrete binding
 * matched to that layout. Overloads that take no DataBindingComponent pass the default component.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

public abstract class ItemHistoryResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Stores the CardView that a subclass located in the inflated tree; the field is final, so the
   * binding keeps that one view for its whole life.
   */
  protected ItemHistoryResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHistoryResultBinding)DataBindingUtil.<ItemHistoryResultBinding>inflate(inflater, R.layout.item_history_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the root's layout parameters from the XML are not
    // applied, so callers that will attach the view themselves should prefer the overload taking a
    // parent.
    return (ItemHistoryResultBinding)DataBindingUtil.<ItemHistoryResultBinding>inflate(inflater, R.layout.item_history_result, null, false, bindingComponent);
  }

  public static ItemHistoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHistoryResultBinding)bind(bindingComponent, view, R.layout.item_history_result);
  }
}
