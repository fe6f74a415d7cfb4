/*
 * Gives typed access to ten views of the subject-general item layout: two images, an inner
 * LinearLayout and seven text views. The item shows a subject name with topic, video and question
 * counts beside their labels. Static inflate overloads build the tree from
 * R.layout.iteam_subject_general, and bind overloads wrap one already inflated. The short
 * overloads add DataBindingUtil's default component and call the full ones, which cast the library
 * result to this type.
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
import android.widget.LinearLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.iteam_subject_general; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class IteamSubjectGeneralBinding extends ViewDataBinding {
  /**
   * Quiz image, separate from the subject image below.
   */
  @NonNull
  public final AppCompatImageView ivQuiz;

  @NonNull
  public final AppCompatImageView ivSubject;

  /**
   * This is an inner container matched by id; the layout's root view is not exposed through this
   * class.
   */
  @NonNull
  public final LinearLayout llSubjectMain;

  /**
   * tvQueText, tvTopicText and tvVideoText sit beside the matching count views; the code treats
   * each one as a plain text view.
   */
  @NonNull
  public final AppCompatTextView tvQueText;

  @NonNull
  public final AppCompatTextView tvQuesCount;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView tvTopicText;

  @NonNull
  public final AppCompatTextView tvTopicsCount;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  @NonNull
  public final AppCompatTextView tvVideoText;

  /**
   * Ten views arrive in alphabetical field order, so callers must keep this order and cannot rely
   * on layout order.
   */
  protected IteamSubjectGeneralBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivQuiz, AppCompatImageView ivSubject,
      LinearLayout llSubjectMain, AppCompatTextView tvQueText, AppCompatTextView tvQuesCount,
      AppCompatTextView tvSubjectName, AppCompatTextView tvTopicText,
      AppCompatTextView tvTopicsCount, AppCompatTextView tvVideoCount,
      AppCompatTextView tvVideoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuiz = ivQuiz;
    this.ivSubject = ivSubject;
    this.llSubjectMain = llSubjectMain;
    this.tvQueText = tvQueText;
    this.tvQuesCount = tvQuesCount;
    this.tvSubjectName = tvSubjectName;
    this.tvTopicText = tvTopicText;
    this.tvTopicsCount = tvTopicsCount;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoText = tvVideoText;
  }

  @NonNull
  public static IteamSubjectGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on DataBindingUtil returning the binding for the layout id passed in, which is
   * this class's layout.
   */
  @NonNull
  public static IteamSubjectGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamSubjectGeneralBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_subject_general, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IteamSubjectGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the root gets no parent layout params.
   */
  @NonNull
  public static IteamSubjectGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamSubjectGeneralBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_subject_general, null, false, bindingComponent);
  }

  public static IteamSubjectGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree; no new views are created and the fields point into it.
   */
  public static IteamSubjectGeneralBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamSubjectGeneralBinding)bind(bindingComponent, view, R.layout.iteam_subject_general);
  }
}
