/*
 * Holds typed references to the six views of the activity_preparing_question layout and offers
 * static inflate and bind entry points for it. The overloads without a DataBindingComponent use
 * DataBindingUtil's default component. Every path ends in DataBindingUtil, which creates the
 * concrete binding for the layout id and returns it cast to this type. No included layouts exist,
 * so the constructor only stores the views.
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
 * Binding for the activity_preparing_question layout: the summary of the mock test about to start.
 */
public abstract class ActivityPreparingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView txtContinues;

  @NonNull
  public final AppCompatTextView txtNavTitle;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtSelectTime;

  @NonNull
  public final AppCompatTextView txtSubjects;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ActivityPreparingQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatTextView txtContinues,
      AppCompatTextView txtNavTitle, AppCompatTextView txtQuestions,
      AppCompatTextView txtSelectTime, AppCompatTextView txtSubjects) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.txtContinues = txtContinues;
    this.txtNavTitle = txtNavTitle;
    this.txtQuestions = txtQuestions;
    this.txtSelectTime = txtSelectTime;
    this.txtSubjects = txtSubjects;
  }

  @NonNull
  public static ActivityPreparingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreparingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding wraps
    // the layout's own root view.
    return (ActivityPreparingQuestionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_preparing_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPreparingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreparingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // container itself.
    return (ActivityPreparingQuestionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_preparing_question, null, false, bindingComponent);
  }

  public static ActivityPreparingQuestionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing view tree instead of inflating a new one.
   */
  public static ActivityPreparingQuestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_preparing_question layout.
    return (ActivityPreparingQuestionBinding)bind(bindingComponent, view, R.layout.activity_preparing_question);
  }
}
