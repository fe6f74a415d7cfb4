/*
 * Declares the typed view fields for the notifications screen and the static factories that create
 * or attach a binding for activity_notifications. Two fields are bindings of included layouts, a
 * toolbar and a no-internet panel. The constructor registers both as children so they take part in
 * this binding's updates. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id, and overloads without a component use
 * DataBindingUtil's default.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding appBarMain;
    /**
     * Typed as the custom FloatingActionButton from the ui.custom package.
     */
    @NonNull
    public final com.belnofen.digitalcoaching.ui.custom.FloatingActionButton ivShare;
    @NonNull
    public final android.widget.RelativeLayout llMain;
    @NonNull
    public final com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding llNoInternet;
    @NonNull
    public final android.widget.LinearLayout llNoNotification;
    @NonNull
    public final android.widget.RelativeLayout llRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNotifications;
    @NonNull
    public final android.view.View transparentView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView txtSubscriptionNoData;

    /**
     * Parameters must come in field order. Two RelativeLayout parameters sit side by side, so
     * swapping them would compile unnoticed.
     */
    protected ActivityNotificationsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding appBarMain
        , com.belnofen.digitalcoaching.ui.custom.FloatingActionButton ivShare
        , android.widget.RelativeLayout llMain
        , com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding llNoInternet
        , android.widget.LinearLayout llNoNotification
        , android.widget.RelativeLayout llRoot
        , android.support.v7.widget.RecyclerView rvNotifications
        , android.view.View transparentView
        , android.support.v7.widget.AppCompatTextView txtSubscriptionNoData
    ) {
        // Passes the subclass's count of observed local fields to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Makes the toolbar binding a child of this one, so it rebinds with this binding.
        setContainedBinding(this.appBarMain);
        this.ivShare = ivShare;
        this.llMain = llMain;
        this.llNoInternet = llNoInternet;
        // Makes the no-internet binding a child in the same way.
        setContainedBinding(this.llNoInternet);
        this.llNoNotification = llNoNotification;
        this.llRoot = llRoot;
        this.rvNotifications = rvNotifications;
        this.transparentView = transparentView;
        this.txtSubscriptionNoData = txtSubscriptionNoData;
    }



    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNotificationsBinding)android.databinding.DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNotificationsBinding)android.databinding.DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.activity_notifications, null, false, bindingComponent);
    }
    public static ActivityNotificationsBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from activity_notifications, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for the view under this layout's id and casts it to this
        // type.
        return (ActivityNotificationsBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.activity_notifications);
    }
}
