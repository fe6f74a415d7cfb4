/*
 * Typed handle for the static pages layout. It holds the included toolbar binding, the root
 * RelativeLayout, a plain View, the share button, a summary text view and a WebView. The protected
 * constructor stores the views a subclass supplies and registers the toolbar as contained. The
 * static inflate and bind methods create or attach an instance for R.layout.activity_static_pages
 * and cast it to this type.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

/**
 * Binding for the activity_static_pages layout: the page summary and the web view of the page
 * content. appBarMain is the binding of an included layout, registered as a contained binding.
 */
public abstract class ActivityStaticPagesBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, not a view.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton ivShare;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView txtMetaDesc;

  @NonNull
  public final WebView webView;

  protected ActivityStaticPagesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare,
      RelativeLayout llRoot, View transparentView, AppCompatTextView txtMetaDesc, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Marks appBarMain as contained here, so the toolbar's rebind requests are routed through this
    // binding. The field must be assigned before this call.
    setContainedBinding(this.appBarMain);
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.transparentView = transparentView;
    this.txtMetaDesc = txtMetaDesc;
    this.webView = webView;
  }

  @NonNull
  public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource maps to a subclass of this binding.
    return (ActivityStaticPagesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_static_pages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot set to false, so the caller attaches the returned root.
    return (ActivityStaticPagesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_static_pages, null, false, bindingComponent);
  }

  public static ActivityStaticPagesBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStaticPagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_static_pages layout.
    return (ActivityStaticPagesBinding)bind(bindingComponent, view, R.layout.activity_static_pages);
  }
}
