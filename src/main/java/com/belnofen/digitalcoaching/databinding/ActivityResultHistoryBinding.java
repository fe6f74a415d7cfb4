/*
 * Abstract view holder for the activity_result_history layout. It exposes the list view and a
 * nested binding for the included toolbar. The constructor registers that nested binding as
 * contained, so its rebinding is coordinated with this binding. The inflate and bind overloads
 * resolve the concrete class through DataBindingUtil using R.layout.activity_result_history, and
 * supply the default DataBindingComponent when none is given.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityResultHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final RecyclerView rvHistoryResult;

  protected ActivityResultHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, RecyclerView rvHistoryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Links the toolbar binding to this one as its container, so that its rebinding is coordinated
    // with this one's.
    setContainedBinding(this.appBarMain);;
    this.rvHistoryResult = rvHistoryResult;
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return (ActivityResultHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_result_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the caller must add the returned root view to a parent itself.
    return (ActivityResultHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_result_history, null, false, bindingComponent);
  }

  public static ActivityResultHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResultHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be the root of an activity_result_history tree.
    return (ActivityResultHistoryBinding)bind(bindingComponent, view, R.layout.activity_result_history);
  }
}
