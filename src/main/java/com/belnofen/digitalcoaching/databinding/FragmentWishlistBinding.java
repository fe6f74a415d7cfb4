/*
 * Gives fragment code typed access to the wishlist's list, its pull-to-refresh container and its
 * empty-state text in fragment_wishlist. The inflate overloads build the layout, and the bind
 * overloads wrap one that is already inflated. The shorter overloads fill in DataBindingUtil's
 * default component and delegate, so each path ends in a DataBindingUtil or ViewDataBinding call
 * with this layout id whose result is cast to this type. A subclass sets the three fields once
 * through the protected constructor.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.R;

/**
 * Typed holder for the views of R.layout.fragment_wishlist; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class FragmentWishlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtWishListNoData;

  /**
   * The views arrive from the subclass in this parameter order, together with its count of
   * observed local fields.
   */
  protected FragmentWishlistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWishList, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView txtWishListNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWishList = rvWishList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtWishListNoData = txtWishListNoData;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned view is left
    // unattached.
    return (FragmentWishlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wishlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view comes back
    // unattached.
    return (FragmentWishlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wishlist, null, false, bindingComponent);
  }

  public static FragmentWishlistBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of a fragment_wishlist layout matches this layout id.
    return (FragmentWishlistBinding)bind(bindingComponent, view, R.layout.fragment_wishlist);
  }
}
