/*
 * Public handle to a layout rooted in a FrameLayout: a SwipeRefreshLayout around a RecyclerView, a
 * text view for the empty state, a share icon and a plain overlay view. The static inflate and
 * bind overloads all resolve to R.layout.fragment_downloads through DataBindingUtil or
 * ViewDataBinding.bind. The class is abstract, so the returned object is always a subclass that
 * passes the six views to the protected constructor. The fields are final and assigned once.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivShare;
    /**
     * Typed as FrameLayout; whether it is the layout root depends on the subclass that supplies
     * it.
     */
    @NonNull
    public final FrameLayout llRoot;
    /**
     * The list the screen shows; pull-to-refresh gestures go to swipeRefreshLayout around it.
     */
    @NonNull
    public final RecyclerView rvDownloads;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View transparentView;
    /**
     * Text view for the case where the list has nothing to show.
     */
    @NonNull
    public final AppCompatTextView txtSubjectNoData;

    /**
     * Parameters are in the same alphabetical order as the fields; a subclass must match this
     * order, and a swap between same-typed arguments would not fail to compile.
     */
    protected FragmentDownloadsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivShare, FrameLayout llRoot, RecyclerView rvDownloads
        , SwipeRefreshLayout swipeRefreshLayout, View transparentView
        , AppCompatTextView txtSubjectNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.llRoot = llRoot;
        this.rvDownloads = rvDownloads;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.transparentView = transparentView;
        this.txtSubjectNoData = txtSubjectNoData;
    }
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component in DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the tree comes back
        // detached.
        return (FragmentDownloadsBinding)DataBindingUtil.<FragmentDownloadsBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.fragment_downloads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach binding.getRoot() itself.
        return (FragmentDownloadsBinding)DataBindingUtil.<FragmentDownloadsBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.fragment_downloads, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_downloads.
     */
    public static FragmentDownloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already has a binding attached, DataBindingUtil returns that one instead of
        // creating another.
        return (FragmentDownloadsBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.fragment_downloads);
    }
}
