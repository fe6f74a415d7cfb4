/*
 * Gives code typed access to the five text views of the branch item layout. Static factories
 * either inflate R.layout.item_branches or wrap a view already inflated from it. Every factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind, which build the concrete subclass and
 * pass the found views to the protected constructor. The overloads without a DataBindingComponent
 * fill in the default one, so each pair shares a single code path.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_branches; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemBranchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddress2;

  @NonNull
  public final AppCompatTextView txtCityName;

  @NonNull
  public final AppCompatTextView txtPhoneOne;

  @NonNull
  public final AppCompatTextView txtPhoneTwo;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observed
   * fields and goes straight to ViewDataBinding.
   */
  protected ItemBranchesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtAddress, AppCompatTextView txtAddress2,
      AppCompatTextView txtCityName, AppCompatTextView txtPhoneOne,
      AppCompatTextView txtPhoneTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
    this.txtAddress2 = txtAddress2;
    this.txtCityName = txtCityName;
    this.txtPhoneOne = txtPhoneOne;
    this.txtPhoneTwo = txtPhoneTwo;
  }

  @NonNull
  public static ItemBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null, and delegates
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to a subclass of this type. With attachToRoot
    // true the new view is added to root; with false, root only supplies layout parameters.
    return (ItemBranchesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_branches, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the view stands alone and the caller must add it to a
    // hierarchy.
    return (ItemBranchesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_branches, null, false, bindingComponent);
  }

  public static ItemBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBranchesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binder which concrete class to build, so view is expected to be the
    // root of an item_branches layout.
    return (ItemBranchesBinding)bind(bindingComponent, view, R.layout.item_branches);
  }
}
