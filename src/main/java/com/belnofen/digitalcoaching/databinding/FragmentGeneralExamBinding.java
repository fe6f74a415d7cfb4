/*
 * Declares typed view handles for the fragment_general_exam layout and the static ways to obtain a
 * binding for it. Thirteen final fields hold the views found by id; the protected constructor
 * fills them once, called by a concrete subclass after it locates the views. The inflate overloads
 * inflate the layout through DataBindingUtil, and the bind overloads attach to a view tree that
 * already exists. Overloads without a DataBindingComponent fall back to DataBindingUtil's default
 * component.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Abstract: only a subclass that maps the layout's ids to views can supply the constructor
 * arguments.
 */
public abstract class FragmentGeneralExamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llRecentVideos;

  @NonNull
  public final RelativeLayout rlShowAll;

  @NonNull
  public final RecyclerView rvBlogs;

  @NonNull
  public final RecyclerView rvRecentVideo;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final AppCompatTextView tvRecentViewedVideo;

  @NonNull
  public final AppCompatTextView tvShareWithFriends;

  @NonNull
  public final AppCompatTextView txtBlogNoData;

  @NonNull
  public final AppCompatTextView txtMoreSubjects;

  @NonNull
  public final AppCompatTextView txtRecentNoData;

  @NonNull
  public final AppCompatTextView txtSubjectNoData;

  /**
   * Parameter order decides which view lands in which field. Two views of the same type passed in
   * swapped order would be assigned silently to the wrong fields. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentGeneralExamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, AppCompatImageView ivShare,
      LinearLayout llRecentVideos, RelativeLayout rlShowAll, RecyclerView rvBlogs,
      RecyclerView rvRecentVideo, RecyclerView rvSubject, AppCompatTextView tvRecentViewedVideo,
      AppCompatTextView tvShareWithFriends, AppCompatTextView txtBlogNoData,
      AppCompatTextView txtMoreSubjects, AppCompatTextView txtRecentNoData,
      AppCompatTextView txtSubjectNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivShare = ivShare;
    this.llRecentVideos = llRecentVideos;
    this.rlShowAll = rlShowAll;
    this.rvBlogs = rvBlogs;
    this.rvRecentVideo = rvRecentVideo;
    this.rvSubject = rvSubject;
    this.tvRecentViewedVideo = tvRecentViewedVideo;
    this.tvShareWithFriends = tvShareWithFriends;
    this.txtBlogNoData = txtBlogNoData;
    this.txtMoreSubjects = txtMoreSubjects;
    this.txtRecentNoData = txtRecentNoData;
    this.txtSubjectNoData = txtSubjectNoData;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * and the tree is not added to it.
   */
  @NonNull
  public static FragmentGeneralExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the concrete binding class from the layout id, so the returned
    // object is of this type only for fragment_general_exam.
    return DataBindingUtil.<FragmentGeneralExamBinding>inflate(inflater, R.layout.fragment_general_exam, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentGeneralExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentGeneralExamBinding>inflate(inflater, R.layout.fragment_general_exam, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating; the view passed in should
   * be the layout's root.
   */
  public static FragmentGeneralExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeneralExamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGeneralExamBinding)bind(bindingComponent, view, R.layout.fragment_general_exam);
  }
}
