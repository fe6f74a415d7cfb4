/*
 * Declares typed, final handles for the five views of the activity_mock_test_result layout,
 * including its own back and title row and the pull-to-refresh wrapper. It also provides static
 * factories that inflate the layout or wrap an existing tree. Every path reaches DataBindingUtil
 * or the base-class lookup with this layout id.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Binding for the activity_mock_test_result layout: the list of past mock tests and its empty-list
 * text.
 */
public abstract class ActivityMockTestResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvMockResult;

  /**
   * Pull-to-refresh container around the list; the binding attaches no listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The binding sets neither its text nor its visibility.
   */
  @NonNull
  public final AppCompatTextView txtMockTestNoData;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * Parameters in alphabetical field order; the subclass supplies each from its slot array.
   */
  protected ActivityMockTestResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvMockResult,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtMockTestNoData,
      AppCompatTextView txtNavTitle) {
    // The base class sizes its field-observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMockResult = rvMockResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMockTestNoData = txtMockTestNoData;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static ActivityMockTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params; the view is attached only when attachToRoot is true.
    return (ActivityMockTestResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mock_test_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMockTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the view is neither attached nor given parent layout params.
    return (ActivityMockTestResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mock_test_result, null, false, bindingComponent);
  }

  public static ActivityMockTestResultBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMockTestResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_mock_test_result layout.
    return (ActivityMockTestResultBinding)bind(bindingComponent, view, R.layout.activity_mock_test_result);
  }
}
