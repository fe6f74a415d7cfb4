/*
 * Gives typed access to the activity_change_language layout. It holds final references to the
 * included toolbar binding, the root RelativeLayout, a RadioGroup and two RadioButtons, along with
 * static inflate and bind factories. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the full versions, which hand the layout id to
 * DataBindingUtil.inflate or to the base bind. The constructor registers the toolbar as a
 * contained binding so that it is handled as a child of this one.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
    @NonNull
    
    public final LayoutNavToolbarBinding appBarMain;

    @NonNull
    
    public final RelativeLayout llRoot;

    @NonNull
    
    public final RadioButton rbEnglish;

    @NonNull
    
    public final RadioButton rbGujarati;

    @NonNull
    
    public final RadioGroup rgChangeLanguage;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, so the concrete subclass decides how
     * many observed fields exist. The parameter order must match the slot casts that the subclass
     * makes.
     */
    protected ActivityChangeLanguageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutNavToolbarBinding appBarMain, RelativeLayout llRoot, RadioButton rbEnglish,
        RadioButton rbGujarati, RadioGroup rgChangeLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Registered after the field is assigned, because setContainedBinding receives the field's
        // value.
        setContainedBinding(this.appBarMain);
        this.llRoot = llRoot;
        this.rbEnglish = rbEnglish;
        this.rbGujarati = rbGujarati;
        this.rgChangeLanguage = rgChangeLanguage;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument makes DataBindingUtil return the binding for
        // activity_change_language as this type. When root is given, it supplies the layout
        // parameters for the inflated root.
        return DataBindingUtil.<ActivityChangeLanguageBinding>inflate(inflater, R.layout.activity_change_language, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach getRoot()
        // itself.
        return DataBindingUtil.<ActivityChangeLanguageBinding>inflate(inflater, R.layout.activity_change_language, null, false, bindingComponent);
    }

    public static ActivityChangeLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeLanguageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view should be the root inflated from activity_change_language. The base bind resolves
        // the binding for that layout id, and the result is cast here.
        return (ActivityChangeLanguageBinding)bind(bindingComponent, view, R.layout.activity_change_language);
    }
}
