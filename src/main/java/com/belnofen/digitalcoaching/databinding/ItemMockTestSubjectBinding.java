/*
 * Gives typed access to the four views of the item_mock_test_subject layout: two image buttons, an
 * editable count field and a subject name label. Every inflate overload resolves to
 * DataBindingUtil.inflate with R.layout.item_mock_test_subject, and every bind overload resolves
 * to ViewDataBinding.bind with the same id. The default DataBindingComponent is filled in where
 * the caller supplies none.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

public abstract class ItemMockTestSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivLeft;

  @NonNull
  public final AppCompatImageButton ivRight;

  /**
   * An AppCompatEditText rather than a plain label, so the user can edit its text as well as code
   * setting it.
   */
  @NonNull
  public final AppCompatEditText txtCount;

  @NonNull
  public final AppCompatTextView txtSubjectName;

  /**
   * Views are passed in field-name order: ivLeft, ivRight, txtCount, txtSubjectName. The two
   * buttons share the type AppCompatImageButton, so swapping them would compile unnoticed.
   */
  protected ItemMockTestSubjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ivLeft, AppCompatImageButton ivRight,
      AppCompatEditText txtCount, AppCompatTextView txtSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.txtCount = txtCount;
    this.txtSubjectName = txtSubjectName;
  }

  @NonNull
  public static ItemMockTestSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockTestSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMockTestSubjectBinding)DataBindingUtil.<ItemMockTestSubjectBinding>inflate(inflater, R.layout.item_mock_test_subject, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMockTestSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockTestSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a detached tree with no parent, leaving the caller to add the root view to a
    // container.
    return (ItemMockTestSubjectBinding)DataBindingUtil.<ItemMockTestSubjectBinding>inflate(inflater, R.layout.item_mock_test_subject, null, false, bindingComponent);
  }

  public static ItemMockTestSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMockTestSubjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMockTestSubjectBinding)bind(bindingComponent, view, R.layout.item_mock_test_subject);
  }
}
