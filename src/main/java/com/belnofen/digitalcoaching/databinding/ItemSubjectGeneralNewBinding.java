/*
 * Exposes six views of the item_subject_general_new layout: a plain divider View, two image views,
 * the llSubjectMain container and two text views. It provides static factories to inflate the
 * layout or bind an existing view of it. The inflate overloads all reach DataBindingUtil.inflate
 * with this layout id, and the bind overloads reach the inherited bind. Variants without a
 * component pass DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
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
 * Typed holder for the views of R.layout.item_subject_general_new; each public field is one view
 * of that layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemSubjectGeneralNewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgSubjectImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout llSubjectMain;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatTextView txtQuiz;

  protected ItemSubjectGeneralNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView imgSubjectImage,
      AppCompatImageView ivBackground, LinearLayout llSubjectMain, AppCompatTextView tvSubjectName,
      AppCompatTextView txtQuiz) {
    // The parent is set up with the root and the observed-field count first. Then the six view
    // fields are assigned in parameter order, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgSubjectImage = imgSubjectImage;
    this.ivBackground = ivBackground;
    this.llSubjectMain = llSubjectMain;
    this.tvSubjectName = tvSubjectName;
    this.txtQuiz = txtQuiz;
  }

  @NonNull
  public static ItemSubjectGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot true attaches the new view to root. With false, root only
    // sets layout parameters. A binding of another type for this id fails the cast at runtime.
    return (ItemSubjectGeneralNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subject_general_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectGeneralNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null and false, so the returned root is unattached and the caller must add it to a
    // parent.
    return (ItemSubjectGeneralNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subject_general_new, null, false, bindingComponent);
  }

  public static ItemSubjectGeneralNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectGeneralNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind handles a view already inflated from item_subject_general_new. The cast
    // requires that layout.
    return (ItemSubjectGeneralNewBinding)bind(bindingComponent, view, R.layout.item_subject_general_new);
  }
}
