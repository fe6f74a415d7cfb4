/*
 * Gives typed access to the activity_blog_detail layout. It exposes final references to the
 * included toolbar binding, two image views, the root RelativeLayout, a plain View and five text
 * views. Static factories either inflate the layout or bind an existing tree, and each overload
 * without a DataBindingComponent delegates with DataBindingUtil.getDefaultComponent(). The toolbar
 * is a nested LayoutNavToolbarBinding, not a single view. The constructor registers it with
 * setContainedBinding so it is handled as a child of this binding.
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
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityBlogDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout. The toolbar's own views are reached through this
     * object, not through fields here.
     */
    @NonNull
    
    public final LayoutNavToolbarBinding appBarMain;

    @NonNull
    
    public final AppCompatImageView ivBlogPoster;

    @NonNull
    
    public final AppCompatImageView ivShare;

    @NonNull
    
    public final RelativeLayout llRoot;

    @NonNull
    
    public final View transparentView;

    @NonNull
    
    public final AppCompatTextView txtAuthorName;

    @NonNull
    
    public final AppCompatTextView txtBlogTitle;

    @NonNull
    
    public final AppCompatTextView txtDate;

    @NonNull
    
    public final AppCompatTextView txtDescription;

    @NonNull
    
    public final AppCompatTextView txtReadMore;

    /**
     * The argument order must match the casts in the subclass constructor, because each parameter
     * is filled from a fixed slot of the bindings array. Several parameters share the type
     * AppCompatTextView, so a swap would still compile but would point the fields at the wrong
     * views.
     */
    protected ActivityBlogDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutNavToolbarBinding appBarMain, AppCompatImageView ivBlogPoster, AppCompatImageView ivShare,
        RelativeLayout llRoot, View transparentView, AppCompatTextView txtAuthorName,
        AppCompatTextView txtBlogTitle, AppCompatTextView txtDate, AppCompatTextView txtDescription,
        AppCompatTextView txtReadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // This call must follow the assignment, because it receives the field's value; called
        // earlier, it would get null.
        setContainedBinding(this.appBarMain);
        this.ivBlogPoster = ivBlogPoster;
        this.ivShare = ivShare;
        this.llRoot = llRoot;
        this.transparentView = transparentView;
        this.txtAuthorName = txtAuthorName;
        this.txtBlogTitle = txtBlogTitle;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtReadMore = txtReadMore;
    }

    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument makes DataBindingUtil return the binding for
        // activity_blog_detail as this type.
        return DataBindingUtil.<ActivityBlogDetailBinding>inflate(inflater, R.layout.activity_blog_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Creates a detached tree, so the caller must attach getRoot() itself.
        return DataBindingUtil.<ActivityBlogDetailBinding>inflate(inflater, R.layout.activity_blog_detail, null, false, bindingComponent);
    }

    public static ActivityBlogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBlogDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view should be the root inflated from activity_blog_detail. The base bind resolves the
        // binding for that layout id, and the result is cast here.
        return (ActivityBlogDetailBinding)bind(bindingComponent, view, R.layout.activity_blog_detail);
    }
}
