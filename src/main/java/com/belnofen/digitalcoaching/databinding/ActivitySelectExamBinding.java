/*
 * Typed handle for the exam selection layout, which exposes one RecyclerView. The static inflate
 * and bind methods create or attach an instance and cast the result to this type. Concrete
 * subclasses supply the view through the protected constructor.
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

/**
 * Binding for the activity_select_exam layout: the list of exams.
 */
public abstract class ActivitySelectExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamList;

  /**
   * _localFieldCount tells the parent class how many observed objects to track. Subclasses pass it
   * along with the mapped RecyclerView.
   */
  protected ActivitySelectExamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamList = rvExamList;
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.activity_select_exam maps to a subclass of this
    // binding.
    return (ActivitySelectExamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_exam, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the caller must attach the
    // returned root view itself.
    return (ActivitySelectExamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_exam, null, false, bindingComponent);
  }

  public static ActivitySelectExamBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectExamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_select_exam layout.
    return (ActivitySelectExamBinding)bind(bindingComponent, view, R.layout.activity_select_exam);
  }
}
