/*
 * Gives typed access to the llState container and the txtStateName text view of the item_state
 * layout, and offers factories that inflate that layout or bind an existing view of it. Each
 * factory funnels into DataBindingUtil.inflate or the inherited bind with the layout id, then
 * casts the result to this type. Calls made without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.item_state; each public field is one view of that layout,
 * found by its id, and is set once in the constructor.
 */
public abstract class ItemStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final AppCompatTextView txtStateName;

  protected ItemStateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llState, AppCompatTextView txtStateName) {
    // The parent must be initialised with the root and the observed-field count before the two
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llState = llState;
    this.txtStateName = txtStateName;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view joins root. Otherwise
    // root, if given, only shapes the layout parameters.
    return (ItemStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ItemStateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_state, null, false, bindingComponent);
  }

  public static ItemStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the inherited bind for an already inflated view. The result is cast to this
    // type, so the view must come from item_state.
    return (ItemStateBinding)bind(bindingComponent, view, R.layout.item_state);
  }
}
