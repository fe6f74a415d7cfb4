/*
 * Maps the activity_legal tree into ten slots for ActivityLegalBinding and tracks pending work in
 * a two-bit dirty word. Slot 0, the root, contains the toolbar include, and the remaining views
 * are found by id. Every invalidate, lifecycle and execute call is forwarded to the toolbar
 * binding. Its whole-object changes set bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the instance lock, then runs the toolbar binding.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.BR;

public class ActivityLegalBindingImpl extends ActivityLegalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (llRoot) contains the layout_nav_toolbar include, placed in slot 1; size 10
        // covers slots 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_toolbar"},
            new int[] {1},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        // The six text views go to slots 2 to 7, ivShare to 8 and transparentView to 9, all found
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtPrivacyPolicy, 2);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtReturnPolicy, 3);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtTermsCondition, 4);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtIntellectual, 5);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtDisclaimer, 6);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtProcessFlow, 7);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.ivShare, 8);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.transparentView, 9);
    }

    public ActivityLegalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLegalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding, handled as case 0 in
        // onFieldChange. Each cast pairs a slot with a parameter in the parent constructor's
        // order.
        super(bindingComponent, root, 1
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[1]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root was found by its binding tag; clearing it leaves the view's tag empty after
        // mapping.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one observed field, the invalidate-all bit is 0x2 here rather than 0x4 as
                // in the layouts with two includes.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, under the lock, then the toolbar binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Only whole-object changes mark the binding dirty. For example, right after invalidateAll
        // the flags are 0x2, and this makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step so changes made during execution are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work, the only child this layout has.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
