/*
 * Gives typed access to the three views of the select-exam item layout: the root RelativeLayout
 * and two text views. Static inflate overloads build the view tree from
 * R.layout.iteam_child_select_exam, and bind overloads wrap a tree already inflated from it. The
 * short forms add DataBindingUtil's default component and pass to the full forms.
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
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.iteam_child_select_exam; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class IteamChildSelectExamBinding extends ViewDataBinding {
  /**
   * rlRoot is the layout's root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The fields are final and set only here, so each one always points at a view of the tree this
   * binding was made for.
   */
  protected IteamChildSelectExamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, AppCompatTextView tvCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static IteamChildSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is sound because the layout id passed in is this class's own layout.
   */
  @NonNull
  public static IteamChildSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildSelectExamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_child_select_exam, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IteamChildSelectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false; the returned root
   * has no parent yet.
   */
  @NonNull
  public static IteamChildSelectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildSelectExamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_child_select_exam, null, false, bindingComponent);
  }

  public static IteamChildSelectExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned fields point at views that already exist in view, so changes made through them
   * show in that tree.
   */
  public static IteamChildSelectExamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamChildSelectExamBinding)bind(bindingComponent, view, R.layout.iteam_child_select_exam);
  }
}
