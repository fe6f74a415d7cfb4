/*
 * Holds typed references to three views of the fragment_subject_detail layout: a list, a
 * pull-to-refresh container and a no-data text. It also supplies inflate and bind factories for
 * that layout. Concrete subclasses locate the views and pass them to the protected constructor,
 * which stores them in final fields. The inflate overloads build a new tree through
 * DataBindingUtil and the bind overloads attach to an existing one; overloads without a component
 * use the default one.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

public abstract class FragmentSubjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubjectDetail;

  /**
   * The concrete subclass passes the layout's root view here, so this field is also the binding's
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtSubjectNoData;

  /**
   * Arguments are assigned by position, so a subclass must pass the list, the refresh container
   * and the text in this order.
   */
  protected FragmentSubjectDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSubjectDetail, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView txtSubjectNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubjectDetail = rvSubjectDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtSubjectNoData = txtSubjectNoData;
  }

  @NonNull
  public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the new tree.
    return DataBindingUtil.<FragmentSubjectDetailBinding>inflate(inflater, R.layout.fragment_subject_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, leaving the tree detached.
    return DataBindingUtil.<FragmentSubjectDetailBinding>inflate(inflater, R.layout.fragment_subject_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static FragmentSubjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubjectDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSubjectDetailBinding)bind(bindingComponent, view, R.layout.fragment_subject_detail);
  }
}
