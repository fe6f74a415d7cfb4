/*
 * Concrete binding for the sign-up layout. The constructor maps fifteen slots: slot 0 is the root
 * ScrollView and slots 1 to 14 are the views found by id. It reorders them into the parent
 * constructor's alphabetical parameter list. Nothing is observed and there are no variables, so
 * the dirty flag only schedules a pass that clears it again without touching any view.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnofen.digitalcoaching.R;

/**
 * Slot 0 is the root ScrollView. No variables or observed fields exist.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This form has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index cast in the private constructor. For example, etName
        // at slot 1 is read from bindings[1] as the sixth view argument.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etSurname, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.etConfPassword, 6);
        sViewsWithIds.put(R.id.etState, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etReferenceCode, 9);
        sViewsWithIds.put(R.id.chkTerms, 10);
        sViewsWithIds.put(R.id.txtTermsCondition, 11);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 12);
        sViewsWithIds.put(R.id.tvSignUp, 13);
        sViewsWithIds.put(R.id.tvLogin, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 for the root plus 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[10]
            , (com.hb.focusedittext.FocusAutoCompleteText) bindings[8]
            , (com.hb.focusedittext.FocusEditText1) bindings[6]
            , (com.hb.focusedittext.FocusEditText1) bindings[3]
            , (com.hb.focusedittext.FocusEditText1) bindings[4]
            , (com.hb.focusedittext.FocusEditText1) bindings[1]
            , (com.hb.focusedittext.FocusEditText1) bindings[5]
            , (com.hb.focusedittext.FocusEditText1) bindings[9]
            , (com.hb.focusedittext.FocusAutoCompleteText) bindings[7]
            , (com.hb.focusedittext.FocusEditText1) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1, the only flag, stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags; no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
