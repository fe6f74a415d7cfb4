/*
 * Public handle to a layout with one close image view, plus the static factories that produce it.
 * Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.alert_no_redeem_amount. The class is abstract, so the object returned is always a
 * subclass instance that supplied its views through the protected constructor.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AlertNoRedeemAmountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * A subclass passes the view it found for the ivClose id; _localFieldCount goes unchanged to
     * ViewDataBinding, and the subclass shown passes 0.
     */
    protected AlertNoRedeemAmountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }
    @NonNull
    public static AlertNoRedeemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertNoRedeemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is
        // returned unattached.
        return (AlertNoRedeemAmountBinding)DataBindingUtil.<AlertNoRedeemAmountBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.alert_no_redeem_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertNoRedeemAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertNoRedeemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Gives no parent, so the tree is inflated detached and without parent layout parameters.
        return (AlertNoRedeemAmountBinding)DataBindingUtil.<AlertNoRedeemAmountBinding>inflate(inflater, com.belnofen.digitalcoaching.R.layout.alert_no_redeem_amount, null, false, bindingComponent);
    }
    public static AlertNoRedeemAmountBinding bind(@NonNull View view) {
        // For a view already inflated from this layout rather than a fresh inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertNoRedeemAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already carries a binding, DataBindingUtil returns that one instead of
        // creating another.
        return (AlertNoRedeemAmountBinding)bind(bindingComponent, view, com.belnofen.digitalcoaching.R.layout.alert_no_redeem_amount);
    }
}
