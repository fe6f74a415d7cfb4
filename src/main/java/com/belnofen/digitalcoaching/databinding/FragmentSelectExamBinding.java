/*
 * Exposes the single RecyclerView of the fragment_select_exam layout through a typed field and
 * offers inflate and bind factories for that layout. The inflate variants create the view tree
 * through DataBindingUtil, optionally under a parent, while bind wraps a tree that is already
 * inflated. Each variant without a component argument uses DataBindingUtil's default one.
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

public abstract class FragmentSelectExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamList;

  /**
   * Called only by a subclass, which supplies the list view it found in the layout.
   */
  protected FragmentSelectExamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamList = rvExamList;
  }

  @NonNull
  public static FragmentSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return DataBindingUtil.<FragmentSelectExamBinding>inflate(inflater, R.layout.fragment_select_exam, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and no attachment.
    return DataBindingUtil.<FragmentSelectExamBinding>inflate(inflater, R.layout.fragment_select_exam, null, false, bindingComponent);
  }

  /**
   * Binds an existing root view of this layout instead of creating a new tree.
   */
  public static FragmentSelectExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectExamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSelectExamBinding)bind(bindingComponent, view, R.layout.fragment_select_exam);
  }
}
