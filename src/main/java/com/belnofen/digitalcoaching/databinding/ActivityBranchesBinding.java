/*
 * Gives typed access to the activity_branches layout. It holds final references to a
 * SwipeRefreshLayout, a RecyclerView, a custom FloatingActionButton, two RelativeLayouts, a plain
 * View, and two nested bindings: the toolbar and the activity_no_internet layout. Static inflate
 * overloads create the tree and bind overloads attach to an existing one. Each of them falls back
 * to DataBindingUtil.getDefaultComponent() when no DataBindingComponent is given. The constructor
 * registers both nested bindings with setContainedBinding, so they are handled as children of this
 * binding.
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

public abstract class ActivityBranchesBinding extends ViewDataBinding {
    @NonNull
    
    public final LayoutNavToolbarBinding appBarMain;

    @NonNull
    
    public final FloatingActionButton ivShare;

    @NonNull
    
    public final RelativeLayout llMain;

    /**
     * Binding of the included activity_no_internet layout, not a plain view. Its own views are
     * reached through this object.
     */
    @NonNull
    
    public final ActivityNoInternetBinding llNoInternet;

    @NonNull
    
    public final RelativeLayout llRoot;

    @NonNull
    
    public final RecyclerView rvBranches;

    @NonNull
    
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    
    public final View transparentView;

    /**
     * The parameter order matches the slot casts in the concrete constructor. llMain and llRoot
     * share the type RelativeLayout, so swapping them would compile but leave each field pointing
     * at the other view.
     */
    protected ActivityBranchesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutNavToolbarBinding appBarMain, FloatingActionButton ivShare, RelativeLayout llMain,
        ActivityNoInternetBinding llNoInternet, RelativeLayout llRoot, RecyclerView rvBranches,
        SwipeRefreshLayout swipeRefreshLayout, View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Each nested binding is registered after its field is set, because setContainedBinding
        // receives the field's value.
        setContainedBinding(this.appBarMain);
        this.ivShare = ivShare;
        this.llMain = llMain;
        this.llNoInternet = llNoInternet;
        setContainedBinding(this.llNoInternet);
        this.llRoot = llRoot;
        this.rvBranches = rvBranches;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.transparentView = transparentView;
    }

    @NonNull
    public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument makes DataBindingUtil return the binding for
        // activity_branches as this type. When root is given, it supplies the layout parameters
        // for the inflated root.
        return DataBindingUtil.<ActivityBranchesBinding>inflate(inflater, R.layout.activity_branches, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Creates a detached tree, so the caller must attach getRoot() itself.
        return DataBindingUtil.<ActivityBranchesBinding>inflate(inflater, R.layout.activity_branches, null, false, bindingComponent);
    }

    public static ActivityBranchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBranchesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view should be the root inflated from activity_branches. The base bind resolves the
        // binding for that layout id, and the result is cast here.
        return (ActivityBranchesBinding)bind(bindingComponent, view, R.layout.activity_branches);
    }
}
