/*
 * Declares typed, final handles for the ten views of the activity_mock_test layout, plus static
 * factories that inflate the layout or wrap an existing tree. All inflate overloads reach
 * DataBindingUtil.inflate with this layout id, and bind goes through the base-class lookup with
 * the same id.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Binding for the activity_mock_test layout: its own toolbar row, the question-count stepper, the
 * subject picker and the list of chosen subjects.
 */
public abstract class ActivityMockTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectSub;

  @NonNull
  public final AppCompatButton btnStartTest;

  /**
   * No variable backs the question count; this view is the only handle the binding offers to it.
   */
  @NonNull
  public final AppCompatEditText etTotalQuestion;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivplus;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvMockTestSubject;

  @NonNull
  public final AppCompatTextView totalSubjectSelected;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  /**
   * Ten views in alphabetical field order; the subclass supplies each from its slot array.
   */
  protected ActivityMockTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectSub, AppCompatButton btnStartTest,
      AppCompatEditText etTotalQuestion, AppCompatImageView ivBack, AppCompatImageView ivHistory,
      AppCompatImageView ivMinus, AppCompatImageView ivplus, RecyclerView rvMockTestSubject,
      AppCompatTextView totalSubjectSelected, AppCompatTextView txtNavTitle) {
    // The base class sizes its field-observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectSub = btnSelectSub;
    this.btnStartTest = btnStartTest;
    this.etTotalQuestion = etTotalQuestion;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivMinus = ivMinus;
    this.ivplus = ivplus;
    this.rvMockTestSubject = rvMockTestSubject;
    this.totalSubjectSelected = totalSubjectSelected;
    this.txtNavTitle = txtNavTitle;
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params; the view joins root only when attachToRoot is true.
    return (ActivityMockTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mock_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and without parent layout params; the caller adds the returned root.
    return (ActivityMockTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mock_test, null, false, bindingComponent);
  }

  public static ActivityMockTestBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMockTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_mock_test layout.
    return (ActivityMockTestBinding)bind(bindingComponent, view, R.layout.activity_mock_test);
  }
}
