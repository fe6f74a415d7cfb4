/*
 * Gives typed access to the two image views and three text views of the download item in
 * R.layout.item_downloads. Static factories inflate that layout or wrap a view already inflated
 * from it. They reach DataBindingUtil.inflate or ViewDataBinding.bind, which build the concrete
 * subclass and hand the found views to the protected constructor. The overloads that omit a
 * DataBindingComponent pass the default one, so each pair of factories runs the same code.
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
 * Typed holder for the views of R.layout.item_downloads; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivVideoPoster;

  @NonNull
  public final AppCompatTextView txtDownloadSize;

  @NonNull
  public final AppCompatTextView txtVideoDuration;

  @NonNull
  public final AppCompatTextView txtVideoTitle;

  /**
   * Receives the five views in name order, whatever their place in the layout. _localFieldCount,
   * the observed-field count, goes on unchanged.
   */
  protected ItemDownloadsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDelete, AppCompatImageView ivVideoPoster,
      AppCompatTextView txtDownloadSize, AppCompatTextView txtVideoDuration,
      AppCompatTextView txtVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivVideoPoster = ivVideoPoster;
    this.txtDownloadSize = txtDownloadSize;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoTitle = txtVideoTitle;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, possibly null, and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because item_downloads maps to a subclass of this type. attachToRoot true
    // adds the new view to root, while false uses root only for layout parameters.
    return (ItemDownloadsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_downloads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return (ItemDownloadsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_downloads, null, false, bindingComponent);
  }

  public static ItemDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDownloadsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which concrete class is built, so view should be the root of an
    // item_downloads layout.
    return (ItemDownloadsBinding)bind(bindingComponent, view, R.layout.item_downloads);
  }
}
