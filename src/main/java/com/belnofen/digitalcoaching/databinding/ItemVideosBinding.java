/*
 * Gives typed, final references to the views of the item_videos layout: four AppCompatImageViews,
 * a LinearLayout, a RatingBar and five AppCompatTextViews. The class is abstract and its
 * constructor is protected, so callers get instances from the static inflate and bind methods.
 * Those methods pass R.layout.item_videos to DataBindingUtil or to ViewDataBinding.bind and cast
 * the result to this type. The overloads without a DataBindingComponent delegate to the ones that
 * take it, using DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.belnofen.digitalcoaching.R;

public abstract class ItemVideosBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the constructor must be given a found view
   * for every one of them.
   */
  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideoPoster;

  @NonNull
  public final AppCompatImageView ivWishList;

  @NonNull
  public final LinearLayout llDownloads;

  @NonNull
  public final RatingBar rbVideo;

  @NonNull
  public final AppCompatTextView txtDownloadSize;

  @NonNull
  public final AppCompatTextView txtRating;

  @NonNull
  public final AppCompatTextView txtTotalRatings;

  @NonNull
  public final AppCompatTextView txtVideoDuration;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  /**
   * Hands the component, root view and _localFieldCount to ViewDataBinding, then stores each view
   * the subclass found, exactly as given.
   */
  protected ItemVideosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDownload, AppCompatImageView ivPlay,
      AppCompatImageView ivVideoPoster, AppCompatImageView ivWishList, LinearLayout llDownloads,
      RatingBar rbVideo, AppCompatTextView txtDownloadSize, AppCompatTextView txtRating,
      AppCompatTextView txtTotalRatings, AppCompatTextView txtVideoDuration,
      AppCompatTextView txtVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.ivVideoPoster = ivVideoPoster;
    this.ivWishList = ivWishList;
    this.llDownloads = llDownloads;
    this.rbVideo = rbVideo;
    this.txtDownloadSize = txtDownloadSize;
    this.txtRating = txtRating;
    this.txtTotalRatings = txtTotalRatings;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoTitle = txtVideoTitle;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new view is added to root; the cast relies on the binding
    // created for item_videos being an ItemVideosBinding.
    return (ItemVideosBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_videos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached and gets
    // no layout params from a parent.
    return (ItemVideosBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_videos, null, false, bindingComponent);
  }

  public static ItemVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated instead of inflating a new one; the view must come
    // from item_videos for the cast to hold.
    return (ItemVideosBinding)bind(bindingComponent, view, R.layout.item_videos);
  }
}
