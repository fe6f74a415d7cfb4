/*
 * Abstract view holder for the activity_result layout. It exposes 26 views as final fields: image
 * buttons, the containers around them, text views, a progress bar, a scroll view and a toolbar.
 * There are no nested bindings, so unlike the other holders the constructor only stores references
 * and registers no contained binding. As in those holders, the static inflate and bind overloads
 * all go through DataBindingUtil with the resource id R.layout.activity_result, and the overloads
 * that take no DataBindingComponent use the default one.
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
import android.widget.ScrollView;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNextTopic;

  /**
   * Although its name starts with iv, this field is a LinearLayout, and it is distinct from
   * ivNextTopic.
   */
  @NonNull
  public final LinearLayout ivNextTopicll;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPracticeAgain;

  /**
   * This is a LinearLayout, separate from the AppCompatImageView ivPracticeAgain.
   */
  @NonNull
  public final LinearLayout ivPracticeAgainll;

  @NonNull
  public final AppCompatImageView ivResume;

  @NonNull
  public final AppCompatImageView ivSolution;

  /**
   * This is a LinearLayout, while ivSolution is the AppCompatImageView; the names differ only by
   * the trailing s.
   */
  @NonNull
  public final LinearLayout ivSolutions;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final LinearLayout llCompleteExam;

  @NonNull
  public final LinearLayout llExamDetails;

  @NonNull
  public final LinearLayout llPauseExam;

  /**
   * progress is a text view; the ProgressBar is progressBar1.
   */
  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTotalQuestions;

  @NonNull
  public final AppCompatTextView txtCorrectAns;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtSkippedAns;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTimeTook;

  @NonNull
  public final AppCompatTextView txtTimeTooklable;

  @NonNull
  public final AppCompatTextView txtTopicTitle;

  @NonNull
  public final AppCompatTextView txtWrongAns;

  /**
   * The subclass supplies 26 views by position. Many parameters share a type (ten
   * AppCompatTextView, six AppCompatImageView), so swapping two of them still compiles but wires
   * the wrong views.
   */
  protected ActivityResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivNextTopic,
      LinearLayout ivNextTopicll, AppCompatImageView ivPlay, AppCompatImageView ivPracticeAgain,
      LinearLayout ivPracticeAgainll, AppCompatImageView ivResume, AppCompatImageView ivSolution,
      LinearLayout ivSolutions, AppCompatImageView ivSubmit, LinearLayout llCompleteExam,
      LinearLayout llExamDetails, LinearLayout llPauseExam, AppCompatTextView progress,
      ProgressBar progressBar1, ScrollView scrollview, Toolbar toolbar,
      AppCompatTextView tvTotalQuestions, AppCompatTextView txtCorrectAns,
      AppCompatTextView txtPercentage, AppCompatTextView txtSkippedAns,
      AppCompatTextView txtSubmit, AppCompatTextView txtTimeTook,
      AppCompatTextView txtTimeTooklable, AppCompatTextView txtTopicTitle,
      AppCompatTextView txtWrongAns) {
    // The local field count comes from the subclass; it passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNextTopic = ivNextTopic;
    this.ivNextTopicll = ivNextTopicll;
    this.ivPlay = ivPlay;
    this.ivPracticeAgain = ivPracticeAgain;
    this.ivPracticeAgainll = ivPracticeAgainll;
    this.ivResume = ivResume;
    this.ivSolution = ivSolution;
    this.ivSolutions = ivSolutions;
    this.ivSubmit = ivSubmit;
    this.llCompleteExam = llCompleteExam;
    this.llExamDetails = llExamDetails;
    this.llPauseExam = llPauseExam;
    this.progress = progress;
    this.progressBar1 = progressBar1;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvTotalQuestions = tvTotalQuestions;
    this.txtCorrectAns = txtCorrectAns;
    this.txtPercentage = txtPercentage;
    this.txtSkippedAns = txtSkippedAns;
    this.txtSubmit = txtSubmit;
    this.txtTimeTook = txtTimeTook;
    this.txtTimeTooklable = txtTimeTooklable;
    this.txtTopicTitle = txtTopicTitle;
    this.txtWrongAns = txtWrongAns;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding class registered for R.layout.activity_result extends
    // this type.
    return (ActivityResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a parent itself.
    return (ActivityResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_result, null, false, bindingComponent);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_result tree; this wraps it instead of inflating a
    // new one.
    return (ActivityResultBinding)bind(bindingComponent, view, R.layout.activity_result);
  }
}
