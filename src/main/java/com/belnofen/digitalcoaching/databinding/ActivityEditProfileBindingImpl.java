/*
 * Maps the edit-profile layout's twelve views into slots and passes them to the abstract binding,
 * whose llRoot field doubles as the root. There are no variables, includes or observed fields. One
 * dirty bit, set by invalidateAll and cleared by executeBindings under the object lock, is all the
 * state that hasPendingBindings checks.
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
 * Slot 0 is the root RelativeLayout llRoot. No variables or observed fields exist.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Eleven ids take slots 1 to 11; the root, having no entry, is slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.txtNavTitle, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.etSurname, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etState, 6);
        sViewsWithIds.put(R.id.etCity, 7);
        sViewsWithIds.put(R.id.etReferenceCode, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
        sViewsWithIds.put(R.id.transparentView, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
    }

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical parameter order. For example, R.id.etCity is slot
        // 7 and the first argument, ivShare is slot 11 and the eighth, and the root in slot 0 goes
        // ninth into llRoot.
        super(bindingComponent, root, 0
            , (com.hb.focusedittext.FocusAutoCompleteText) bindings[7]
            , (com.hb.focusedittext.FocusEditText1) bindings[5]
            , (com.hb.focusedittext.FocusEditText1) bindings[3]
            , (com.hb.focusedittext.FocusEditText1) bindings[8]
            , (com.hb.focusedittext.FocusAutoCompleteText) bindings[6]
            , (com.hb.focusedittext.FocusEditText1) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // The root is already held in llRoot, so its tag is cleared there. setRootTag then
        // attaches this binding so lookups on the root find it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor reaches here, and this replaces the all-ones initial value with
                // 0x1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means hasPendingBindings returns false until invalidateAll
            // sets the bit again.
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
