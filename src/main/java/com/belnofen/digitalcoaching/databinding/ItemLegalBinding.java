/*
 * Exposes the single TextView of the item_legal layout as txtFaq and offers the usual ways to
 * obtain a binding for it. The inflate overloads create a new tree from R.layout.item_legal via
 * DataBindingUtil, and the bind overloads attach to an existing one. The overloads without a
 * DataBindingComponent substitute the default component before delegating.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.digitalcoaching.R;

public abstract class ItemLegalBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFaq;

  /**
   * Subclasses find txtFaq in the tree and pass it in here; it is final, so it never changes after
   * construction.
   */
  protected ItemLegalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFaq = txtFaq;
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLegalBinding)DataBindingUtil.<ItemLegalBinding>inflate(inflater, R.layout.item_legal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent-derived layout parameters are applied to the root
    // until the caller attaches it.
    return (ItemLegalBinding)DataBindingUtil.<ItemLegalBinding>inflate(inflater, R.layout.item_legal, null, false, bindingComponent);
  }

  public static ItemLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLegalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLegalBinding)bind(bindingComponent, view, R.layout.item_legal);
  }
}
