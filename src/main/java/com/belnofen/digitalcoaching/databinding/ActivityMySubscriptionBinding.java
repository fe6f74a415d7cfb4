/*
 * Declares the typed view fields for the subscription screen layout and the static factories that
 * create or attach a binding for it. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the activity_my_subscription layout id, and
 * the library then builds the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil's default component. The protected constructor only stores the views handed in
 * by that subclass and registers the two included bindings as children.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The fields are final and set once in the constructor. Two of them are whole bindings of included
 * layouts rather than views.
 */
public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding appBarMain;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivShare;
    @NonNull
    public final android.widget.RelativeLayout llMain;
    @NonNull
    public final com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding llNoInternet;
    @NonNull
    public final android.widget.RelativeLayout llRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMySubscription;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.view.View transparentView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtSubscriptionNoData;

    /**
     * Parameters arrive in field order. Subclasses must pass them in exactly this sequence, since
     * several share a type and a swap would still compile.
     */
    protected ActivityMySubscriptionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding appBarMain
        , android.support.v7.widget.AppCompatImageView ivShare
        , android.widget.RelativeLayout llMain
        , com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding llNoInternet
        , android.widget.RelativeLayout llRoot
        , android.support.v7.widget.RecyclerView rvMySubscription
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.view.View transparentView
        , android.support.v7.widget.AppCompatTextView txtSubscriptionNoData
    ) {
        // The local field count tells the base class how many observed objects the subclass tracks
        // by local id.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Registers the toolbar binding as a child of this one, so it rebinds along with this
        // binding.
        setContainedBinding(this.appBarMain);
        this.ivShare = ivShare;
        this.llMain = llMain;
        this.llNoInternet = llNoInternet;
        // The same child registration for the included no-internet layout.
        setContainedBinding(this.llNoInternet);
        this.llRoot = llRoot;
        this.rvMySubscription = rvMySubscription;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.transparentView = transparentView;
        this.txtSubscriptionNoData = txtSubscriptionNoData;
    }



    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMySubscriptionBinding)android.databinding.DataBindingUtil.<ActivityMySubscriptionBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_my_subscription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMySubscriptionBinding)android.databinding.DataBindingUtil.<ActivityMySubscriptionBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_my_subscription, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from activity_my_subscription instead of inflating a new
     * one.
     */
    public static ActivityMySubscriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMySubscriptionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (ActivityMySubscriptionBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.activity_my_subscription);
    }
}
