/*
 * Holds typed references to the eight views of the activity_quiz layout and offers static inflate
 * and bind entry points for it. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component. Every path ends in DataBindingUtil, which creates the concrete binding for
 * the layout id and returns it cast to this type. No included layouts exist, so the constructor
 * only stores the views handed over by a subclass.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.CountDownTextView;
import com.belnofen.digitalcoaching.ui.custom.ExamWebView;

/**
 * Binding for the activity_quiz layout: the toolbar with title or countdown and progress, the
 * pause button and the exam web view.
 */
public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final LinearLayout llProgressDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CountDownTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ExamWebView wvExam;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ActivityQuizBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPause, LinearLayout llProgressDetails,
      ProgressBar progressBar, Toolbar toolbar, CountDownTextView txtDuration,
      AppCompatTextView txtPercentage, AppCompatTextView txtTitle, ExamWebView wvExam) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.llProgressDetails = llProgressDetails;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtDuration = txtDuration;
    this.txtPercentage = txtPercentage;
    this.txtTitle = txtTitle;
    this.wvExam = wvExam;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding wraps
    // the layout's own root view.
    return (ActivityQuizBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_quiz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // container itself.
    return (ActivityQuizBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_quiz, null, false, bindingComponent);
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing view tree instead of inflating a new one.
   */
  public static ActivityQuizBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_quiz layout.
    return (ActivityQuizBinding)bind(bindingComponent, view, R.layout.activity_quiz);
  }
}
