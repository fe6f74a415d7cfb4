/*
 * Builds the concrete binding for the maintenance screen. The static sViewsWithIds table gives the
 * image view slot 1 and the text view slot 2 in the array that mapBindings fills from the root,
 * and the root RelativeLayout takes slot 0. There are no variables and no observed fields, so a
 * single dirty bit is all the state it keeps. invalidateAll sets that bit and executeBindings
 * clears it.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public class ActivityAppMaintancesBindingImpl extends ActivityAppMaintancesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. The size 3 passed to
        // mapBindings must be larger than the highest index, which is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maintananceImage, 1);
        sViewsWithIds.put(R.id.underMaintance, 2);
    }

    public ActivityAppMaintancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views in slot order. The private constructor then
        // unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppMaintancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Resets the root view's tag before setRootTag stores this binding on root.
        this.relMaintance.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and requests a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, so 0x1L stands for the whole layout needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
            // The flags are read and reset under the same lock. An invalidate that arrives during
            // a pass therefore sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
