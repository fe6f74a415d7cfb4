/*
 * Declares typed fields for every view of the no-internet layout, plus static factories that
 * inflate activity_no_internet or attach to an existing view of it. Each factory resolves through
 * DataBindingUtil or ViewDataBinding.bind with this layout's id, and the library constructs the
 * concrete subclass. The same layout is also included in other screens, where it is held as a
 * child binding. This binding holds no included layouts, so the constructor only stores the seven
 * views.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final com.belnofen.digitalcoaching.ui.custom.GifView gifImage;
    @NonNull
    public final android.widget.LinearLayout llButtons;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtExit;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtNoInternet;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtTryAgain;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtViewDownloads;

    /**
     * Views must be passed in the listed order. Five parameters share the AppCompatTextView type,
     * so a swap would compile unnoticed.
     */
    protected ActivityNoInternetBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.belnofen.digitalcoaching.ui.custom.GifView gifImage
        , android.widget.LinearLayout llButtons
        , android.widget.RelativeLayout rlMain
        , android.support.v7.widget.AppCompatTextView txtExit
        , android.support.v7.widget.AppCompatTextView txtNoInternet
        , android.support.v7.widget.AppCompatTextView txtTryAgain
        , android.support.v7.widget.AppCompatTextView txtViewDownloads
    ) {
        // The local field count comes from the subclass and sets how many observed objects the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.llButtons = llButtons;
        this.rlMain = rlMain;
        this.txtExit = txtExit;
        this.txtNoInternet = txtNoInternet;
        this.txtTryAgain = txtTryAgain;
        this.txtViewDownloads = txtViewDownloads;
    }



    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNoInternetBinding)android.databinding.DataBindingUtil.<ActivityNoInternetBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_no_internet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNoInternetBinding)android.databinding.DataBindingUtil.<ActivityNoInternetBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_no_internet, null, false, bindingComponent);
    }
    public static ActivityNoInternetBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from activity_no_internet instead of creating new
        // views.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoInternetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for the given view under this layout's id and casts it to this
        // type.
        return (ActivityNoInternetBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.activity_no_internet);
    }
}
