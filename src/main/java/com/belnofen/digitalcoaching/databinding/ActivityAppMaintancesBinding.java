/*
 * Gives typed access to the views of the activity_app_maintances layout. It holds final references
 * to an image view, the root RelativeLayout and a text view, and its static factories either
 * inflate that layout or attach to a tree that is already inflated. Every overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the full version. The full
 * versions hand the layout id to DataBindingUtil.inflate or to the base bind and return the result
 * as this type.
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

public abstract class ActivityAppMaintancesBinding extends ViewDataBinding {
    @NonNull
    
    public final AppCompatImageView maintananceImage;

    @NonNull
    
    public final RelativeLayout relMaintance;

    @NonNull
    
    public final AppCompatTextView underMaintance;

    /**
     * Each field is assigned once and is final, so a view reference stays fixed for the life of
     * the binding. _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass
     * passes 0 because it observes nothing.
     */
    protected ActivityAppMaintancesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView maintananceImage, RelativeLayout relMaintance, AppCompatTextView underMaintance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintananceImage = maintananceImage;
        this.relMaintance = relMaintance;
        this.underMaintance = underMaintance;
    }

    @NonNull
    public static ActivityAppMaintancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it also supplies the layout parameters for the inflated root view,
        // as LayoutInflater does. attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppMaintancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppMaintancesBinding>inflate(inflater, R.layout.activity_app_maintances, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppMaintancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppMaintancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() somewhere, for example as the activity content view.
        return DataBindingUtil.<ActivityAppMaintancesBinding>inflate(inflater, R.layout.activity_app_maintances, null, false, bindingComponent);
    }

    public static ActivityAppMaintancesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppMaintancesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view is expected to be the root of an activity_app_maintances tree. The base bind looks
        // up the binding for that layout id, and the result is cast to this type.
        return (ActivityAppMaintancesBinding)bind(bindingComponent, view, R.layout.activity_app_maintances);
    }
}
