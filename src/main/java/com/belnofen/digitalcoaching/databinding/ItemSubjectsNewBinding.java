/*
 * Exposes eleven views of the item_subjects_new layout as typed fields: a card, two image views
 * and eight text views that presumably hold counts and their labels for topics, questions and
 * videos, plus a quiz text. It also provides static factories that inflate that layout or bind a
 * view already built from it. The inflate overloads all end in DataBindingUtil.inflate with the
 * layout id, and both bind overloads end in the inherited bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_subjects_new; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemSubjectsNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSubject;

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

  @NonNull
  public final AppCompatTextView txtQuiz;

  protected ItemSubjectsNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivBackground,
      AppCompatImageView ivSubject, AppCompatTextView tvQueText, AppCompatTextView tvQuesCount,
      AppCompatTextView tvSubjectName, AppCompatTextView tvTopicText,
      AppCompatTextView tvTopicsCount, AppCompatTextView tvVideoCount,
      AppCompatTextView tvVideoText, AppCompatTextView txtQuiz) {
    // The parent constructor takes the root and observed-field count first. The eleven view fields
    // are then assigned from the parameters in declaration order, each once, so a subclass must
    // pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBackground = ivBackground;
    this.ivSubject = ivSubject;
    this.tvQueText = tvQueText;
    this.tvQuesCount = tvQuesCount;
    this.tvSubjectName = tvSubjectName;
    this.tvTopicText = tvTopicText;
    this.tvTopicsCount = tvTopicsCount;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoText = tvVideoText;
    this.txtQuiz = txtQuiz;
  }

  @NonNull
  public static ItemSubjectsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout parameters. The cast throws ClassCastException if the binding
    // built for this layout id has another type.
    return (ItemSubjectsNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subjects_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller gets a detached root without parent layout
    // parameters and must attach it itself.
    return (ItemSubjectsNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subjects_new, null, false, bindingComponent);
  }

  public static ItemSubjectsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectsNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited three-argument bind works from a view already inflated from item_subjects_new,
    // and the cast to this type requires that layout.
    return (ItemSubjectsNewBinding)bind(bindingComponent, view, R.layout.item_subjects_new);
  }
}
