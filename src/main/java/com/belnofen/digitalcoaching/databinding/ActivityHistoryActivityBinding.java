/*
 * Exposes the views of the activity_history_activity layout as final fields and offers static
 * inflate and bind entry points that return this type. Each entry point without a
 * DataBindingComponent forwards to its overload that takes one, passing DataBindingUtil's default
 * component. The component-taking overloads hand the layout id to DataBindingUtil or to
 * ViewDataBinding's bind and cast the result. ActivityHistoryActivityBindingImpl finds the views
 * and passes them to the constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

public abstract class ActivityHistoryActivityBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included toolbar layout, not a plain view; it is registered as
   * contained in the constructor.
   */
  @NonNull
  public final LayoutNavToolbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton ivShare;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * Holds the binding of the included no-internet layout; like appBarMain, it is a nested binding
   * and is registered as contained.
   */
  @NonNull
  public final ActivityNoInternetBinding llNoInternet;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtNoHistoryData;

  /**
   * localFieldCount is how many observed slots the subclass tracks. The two nested bindings are
   * registered as contained right after being stored; the other views are only stored.
   */
  protected ActivityHistoryActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare,
      LinearLayout llAmount, RelativeLayout llMain, ActivityNoInternetBinding llNoInternet,
      RelativeLayout llRoot, RecyclerView rvHistory, SwipeRefreshLayout swipeRefreshLayout,
      View transparentView, AppCompatTextView txtAmount, AppCompatTextView txtNoHistoryData) {
    super(bindingComponent, root, localFieldCount);
    this.appBarMain = appBarMain;
    // Marks this binding as the container of the toolbar binding, so the child's rebind requests
    // are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.appBarMain);
    this.ivShare = ivShare;
    this.llAmount = llAmount;
    this.llMain = llMain;
    this.llNoInternet = llNoInternet;
    setContainedBinding(this.llNoInternet);
    this.llRoot = llRoot;
    this.rvHistory = rvHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transparentView = transparentView;
    this.txtAmount = txtAmount;
    this.txtNoHistoryData = txtNoHistoryData;
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id picks the binding class, so the object DataBindingUtil
    // builds for this layout is of this type.
    return (ActivityHistoryActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_history_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent; the caller must add it to a view tree.
    return (ActivityHistoryActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_history_activity, null, false, bindingComponent);
  }

  public static ActivityHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from activity_history_activity.
    return (ActivityHistoryActivityBinding)bind(bindingComponent, view, R.layout.activity_history_activity);
  }
}
