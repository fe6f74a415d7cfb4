/*
 * Holds final, non-null references to the sixteen views of the item_wishlist layout: three
 * ImageViews, an AppCompatImageView, two LinearLayouts, two RelativeLayouts, six
 * AppCompatTextViews, a ProgressBar and a RatingBar. The class is abstract with a protected
 * constructor, so instances come from the static inflate and bind methods. Each of those methods
 * passes R.layout.item_wishlist to DataBindingUtil or to ViewDataBinding.bind and casts the
 * result. The overloads without a DataBindingComponent delegate using DataBindingUtil's default
 * component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ItemWishlistBinding extends ViewDataBinding {
  /**
   * deleteIcon and ivDownloads are plain ImageViews, while ivWishList is an AppCompatImageView;
   * code that casts these fields must use these types.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView ivDownloads;

  @NonNull
  public final AppCompatImageView ivWishList;

  @NonNull
  public final LinearLayout llDownloads;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * progress is a text view, separate from the ProgressBar held in progressBar1.
   */
  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RatingBar rbWishList;

  @NonNull
  public final RelativeLayout rlDownloads;

  /**
   * textView1 holds an ImageView, so text view methods are not available on it.
   */
  @NonNull
  public final ImageView textView1;

  @NonNull
  public final AppCompatTextView txtDownloadSize;

  @NonNull
  public final AppCompatTextView txtDownloadsSubjectName;

  @NonNull
  public final AppCompatTextView txtDownloadsTitle;

  @NonNull
  public final AppCompatTextView txtDownloadsTopicName;

  @NonNull
  public final AppCompatTextView txtVideoDuration;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Takes the sixteen views in alphabetical field order and stores each unchanged, after the base
   * class receives the component, root and _localFieldCount.
   */
  protected ItemWishlistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIcon, ImageView ivDownloads,
      AppCompatImageView ivWishList, LinearLayout llDownloads, LinearLayout llRoot,
      AppCompatTextView progress, ProgressBar progressBar1, RatingBar rbWishList,
      RelativeLayout rlDownloads, ImageView textView1, AppCompatTextView txtDownloadSize,
      AppCompatTextView txtDownloadsSubjectName, AppCompatTextView txtDownloadsTitle,
      AppCompatTextView txtDownloadsTopicName, AppCompatTextView txtVideoDuration,
      RelativeLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.ivDownloads = ivDownloads;
    this.ivWishList = ivWishList;
    this.llDownloads = llDownloads;
    this.llRoot = llRoot;
    this.progress = progress;
    this.progressBar1 = progressBar1;
    this.rbWishList = rbWishList;
    this.rlDownloads = rlDownloads;
    this.textView1 = textView1;
    this.txtDownloadSize = txtDownloadSize;
    this.txtDownloadsSubjectName = txtDownloadsSubjectName;
    this.txtDownloadsTitle = txtDownloadsTitle;
    this.txtDownloadsTopicName = txtDownloadsTopicName;
    this.txtVideoDuration = txtVideoDuration;
    this.viewForeground = viewForeground;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot controls whether the inflated view is added to root; the cast relies on the
    // binding built for item_wishlist being an ItemWishlistBinding.
    return (ItemWishlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wishlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and without a
    // parent's layout params.
    return (ItemWishlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wishlist, null, false, bindingComponent);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWishlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view rather than inflating one; the view must have been inflated from
    // item_wishlist for the cast to hold.
    return (ItemWishlistBinding)bind(bindingComponent, view, R.layout.item_wishlist);
  }
}
