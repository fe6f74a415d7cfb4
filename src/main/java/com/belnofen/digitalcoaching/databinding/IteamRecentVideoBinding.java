/*
 * Gives typed access to the poster image and title of the recent-video item layout. The inflate
 * overloads create the tree from R.layout.iteam_recent_video, optionally placing it under a
 * parent. The bind overloads wrap a tree already inflated. Every short overload adds
 * DataBindingUtil's default component and defers to the full form, which casts the library result
 * to this type.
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
 * Typed holder for the views of R.layout.iteam_recent_video; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class IteamRecentVideoBinding extends ViewDataBinding {
  /**
   * Poster image view, reached through the AppCompatImageView API.
   */
  @NonNull
  public final AppCompatImageView ivVideoPoster;

  /**
   * Title text view of the item.
   */
  @NonNull
  public final AppCompatTextView txtVideoTitle;

  /**
   * The root view has no public field here; only the two children are stored, in this parameter
   * order.
   */
  protected IteamRecentVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivVideoPoster, AppCompatTextView txtVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPoster = ivVideoPoster;
    this.txtVideoTitle = txtVideoTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the view to
   * a parent itself.
   */
  @NonNull
  public static IteamRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IteamRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamRecentVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_recent_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IteamRecentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the new tree is not attached anywhere.
   */
  @NonNull
  public static IteamRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamRecentVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.iteam_recent_video, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the view should come from this layout, since the result is cast to
   * this type.
   */
  public static IteamRecentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IteamRecentVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IteamRecentVideoBinding)bind(bindingComponent, view, R.layout.iteam_recent_video);
  }
}
