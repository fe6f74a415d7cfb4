/*
 * Holds the quiz image view and the topic-title and video-count text views of the
 * item_subject_detail layout, and supplies static factories to inflate or bind it. All inflate
 * overloads reach DataBindingUtil.inflate with the layout id, and both bind overloads reach the
 * inherited bind. The component-less variants supply DataBindingUtil.getDefaultComponent(), and
 * every path casts the result to this type.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_subject_detail; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemSubjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuiz;

  @NonNull
  public final AppCompatTextView txtTopicTitle;

  @NonNull
  public final AppCompatTextView txtVideoCount;

  protected ItemSubjectDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivQuiz, AppCompatTextView txtTopicTitle,
      AppCompatTextView txtVideoCount) {
    // The parent constructor runs first with the root and observed-field count. Then the three
    // view references are fixed and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuiz = ivQuiz;
    this.txtTopicTitle = txtTopicTitle;
    this.txtVideoCount = txtVideoCount;
  }

  @NonNull
  public static ItemSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true with a non-null root adds the inflated view to root. With false, root only
    // contributes layout parameters, and the cast fails at runtime if the binding built for this
    // layout id is of another type.
    return (ItemSubjectDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subject_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and false, which yields a detached view with no parent layout parameters.
    return (ItemSubjectDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subject_detail, null, false, bindingComponent);
  }

  public static ItemSubjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind works on a view already inflated from item_subject_detail instead of
    // inflating a new one.
    return (ItemSubjectDetailBinding)bind(bindingComponent, view, R.layout.item_subject_detail);
  }
}
