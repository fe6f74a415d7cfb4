/*
 * Exposes the three views of item_topic as typed fields and offers static ways to get a binding
 * for that layout. Each inflate overload ends in DataBindingUtil.inflate with R.layout.item_topic,
 * and both bind overloads end in ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The casts rely on the framework returning this class's
 * subtype for that layout.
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
 * Typed holder for the views of R.layout.item_topic; each public field is one view of that layout,
 * found by its id, and is set once in the constructor.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuiz;

  @NonNull
  public final AppCompatTextView txtQuestionCount;

  @NonNull
  public final AppCompatTextView txtTopicTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track;
   * ItemTopicBindingImpl passes 0.
   */
  protected ItemTopicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivQuiz, AppCompatTextView txtQuestionCount,
      AppCompatTextView txtTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuiz = ivQuiz;
    this.txtQuestionCount = txtQuestionCount;
    this.txtTopicTitle = txtTopicTitle;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new views are added to root; with false, root is used only for
    // layout params and may be null.
    return (ItemTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return (ItemTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_topic, null, false, bindingComponent);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds views that are already inflated; view must be the root of an item_topic layout.
    return (ItemTopicBinding)bind(bindingComponent, view, R.layout.item_topic);
  }
}
