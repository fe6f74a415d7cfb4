/*
 * Gives typed access to the image and title of the blog-video item layout. The inflate overloads
 * create a tree from R.layout.item_blog_video, either under a parent or standalone. The bind
 * overloads wrap a tree already inflated from that layout. Short forms add DataBindingUtil's
 * default component and pass to full forms that cast the result to this type.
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
 * Typed holder for the views of R.layout.item_blog_video; each public field is one view of that
 * layout, found by its id, and is set once in the constructor.
 */
public abstract class ItemBlogVideoBinding extends ViewDataBinding {
  /**
   * Blog image view, reached through the AppCompatImageView API.
   */
  @NonNull
  public final AppCompatImageView ivBlog;

  @NonNull
  public final AppCompatTextView txtBlogTitle;

  /**
   * The root view is not a parameter; only the image and the title are stored.
   */
  protected ItemBlogVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBlog, AppCompatTextView txtBlogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlog = ivBlog;
    this.txtBlogTitle = txtBlogTitle;
  }

  @NonNull
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the view is added to root immediately; with false, root only shapes
   * the layout params.
   */
  @NonNull
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBlogVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_blog_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the returned root has no parent.
   */
  @NonNull
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBlogVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_blog_video, null, false, bindingComponent);
  }

  public static ItemBlogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result shares the views already in view, so changes through its fields show in that tree.
   */
  public static ItemBlogVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBlogVideoBinding)bind(bindingComponent, view, R.layout.item_blog_video);
  }
}
