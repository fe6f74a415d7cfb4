/*
 * Gives typed access to the image, title and description views of layout_refer_and_earn_help_one
 * and offers static ways to create the binding. The inflate overloads funnel into
 * DataBindingUtil.inflate and the bind overloads into ViewDataBinding.bind, all with that layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(), and each result is
 * cast to this type.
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
 * Typed holder for the views of R.layout.layout_refer_and_earn_help_one; each public field is one
 * view of that layout, found by its id, and is set once in the constructor.
 */
public abstract class LayoutReferAndEarnHelpOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatTextView txtHelpDescription;

  @NonNull
  public final AppCompatTextView txtHelpTitle;

  /**
   * Parameters come in alphabetical field order (ivHelp, txtHelpDescription, txtHelpTitle), and
   * subclasses must follow that order when they pass views in; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutReferAndEarnHelpOneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHelp, AppCompatTextView txtHelpDescription,
      AppCompatTextView txtHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.txtHelpDescription = txtHelpDescription;
    this.txtHelpTitle = txtHelpTitle;
  }

  @NonNull
  public static LayoutReferAndEarnHelpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReferAndEarnHelpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the views are added to root; with false, root is used only for layout
    // params and may be null.
    return (LayoutReferAndEarnHelpOneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_refer_and_earn_help_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutReferAndEarnHelpOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReferAndEarnHelpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the same layout with no parent and no attachment, so the returned root has no parent.
    return (LayoutReferAndEarnHelpOneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_refer_and_earn_help_one, null, false, bindingComponent);
  }

  public static LayoutReferAndEarnHelpOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReferAndEarnHelpOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For views already inflated from this layout; the cast depends on the framework returning
    // this class's subtype.
    return (LayoutReferAndEarnHelpOneBinding)bind(bindingComponent, view, R.layout.layout_refer_and_earn_help_one);
  }
}
