/*
 * Declares typed handles for the FAQ screen and the static factories that produce them. Unlike the
 * screens with their own title row, this one includes the toolbar layout, and that layout's
 * binding is kept as a field. The constructor wires the included binding to this one, and every
 * factory resolves through DataBindingUtil with the activity_faq layout id.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

/**
 * Binding for the activity_faq layout: the refreshable list of questions. appBarMain is the
 * binding of an included layout, registered as a contained binding.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included layout, not a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton ivShare;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View transparentView;

  protected ActivityFaqBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare,
      RelativeLayout llRoot, RecyclerView rvFaq, SwipeRefreshLayout swipeRefreshLayout,
      View transparentView) {
    // The subclass passes the views from mapBindings slots and its local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Makes this binding the toolbar binding's container. A rebind requested by the toolbar is
    // then routed through this binding, and the toolbar's bindings run inside this binding's pass.
    setContainedBinding(this.appBarMain);
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.rvFaq = rvFaq;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transparentView = transparentView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type. attachToRoot decides
    // whether the view is added to root.
    return (ActivityFaqBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller attaches the
    // view.
    return (ActivityFaqBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_faq, null, false, bindingComponent);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_faq layout.
    return (ActivityFaqBinding)bind(bindingComponent, view, R.layout.activity_faq);
  }
}
