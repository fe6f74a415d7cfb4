/*
 * Gives typed access to the cardView card, the ivSubject image and the tvSubjectName text of the
 * item_subjects layout, plus static factories to inflate or bind that layout. Every inflate
 * overload funnels into DataBindingUtil.inflate with the layout id, and every bind overload into
 * the inherited bind. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the result is always cast to this type.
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
 * Typed holder for the views of R.layout.item_subjects; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivSubject;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  protected ItemSubjectsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivSubject,
      AppCompatTextView tvSubjectName) {
    // Initialises the parent with the root and the observed-field count before storing the three
    // views, each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivSubject = ivSubject;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the new view is added to root. Otherwise
    // root only supplies layout parameters, and a binding of another type for this id throws on
    // the cast.
    return (ItemSubjectsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subjects, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false produce a detached view that the caller must place into a parent.
    return (ItemSubjectsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_subjects, null, false, bindingComponent);
  }

  public static ItemSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind attaches to a view already inflated from item_subjects rather than
    // inflating again.
    return (ItemSubjectsBinding)bind(bindingComponent, view, R.layout.item_subjects);
  }
}
