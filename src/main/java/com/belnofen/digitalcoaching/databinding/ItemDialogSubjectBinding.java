/*
 * Gives typed access to the single checkbox of the dialog subject item in
 * R.layout.item_dialog_subject. Static factories inflate that layout or wrap an inflated view,
 * through DataBindingUtil.inflate or ViewDataBinding.bind, which create the concrete subclass and
 * pass the checkbox to the protected constructor. Overloads with no DataBindingComponent use the
 * default one.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_dialog_subject; each public field is one view of
 * that layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemDialogSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkSubjectName;

  /**
   * Stores the checkbox found by the subclass. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemDialogSubjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSubjectName = chkSubjectName;
  }

  @NonNull
  public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null, to the fuller
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because item_dialog_subject maps to a subclass of this type. attachToRoot
    // true adds the view to root.
    return (ItemDialogSubjectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dialog_subject, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach: the caller places the returned view itself.
    return (ItemDialogSubjectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dialog_subject, null, false, bindingComponent);
  }

  public static ItemDialogSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSubjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses the concrete class, so view should be the root of an
    // item_dialog_subject layout.
    return (ItemDialogSubjectBinding)bind(bindingComponent, view, R.layout.item_dialog_subject);
  }
}
