/*
 * Exposes the circular image, name and email text views of nav_header_main as typed fields, with
 * static factories for the binding. The inflate overloads end in DataBindingUtil.inflate and the
 * bind overloads in ViewDataBinding.bind, all with R.layout.nav_header_main; overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The result is cast to this type.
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
import de.hdodenhof.circleimageview.CircleImageView;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.nav_header_main; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final AppCompatTextView txtEmailId;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Parameters follow field order imageView, txtEmailId, txtName; a subclass must pass each view
   * in that position, or the fields are swapped.
   */
  protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageView, AppCompatTextView txtEmailId,
      AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtEmailId = txtEmailId;
    this.txtName = txtName;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the views are added to root; with false, root is used only for layout
    // params.
    return (NavHeaderMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root starts detached.
    return (NavHeaderMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.nav_header_main, null, false, bindingComponent);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For views already inflated from nav_header_main; view must be that layout's root.
    return (NavHeaderMainBinding)bind(bindingComponent, view, R.layout.nav_header_main);
  }
}
