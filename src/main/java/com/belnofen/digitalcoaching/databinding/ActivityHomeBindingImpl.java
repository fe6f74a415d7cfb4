/*
 * Maps the activity_home tree into five slots and passes them to ActivityHomeBinding, then tracks
 * pending work in one dirty-flag word. The root DrawerLayout directly contains two includes, whose
 * bindings are forwarded every lifecycle, invalidate and execute call. Flag bits are set only by
 * whole-object changes reported by those two bindings, and the invalidate-all bit 0x4 is set in
 * the constructor. executeBindings takes and clears the flags under the instance lock and then
 * runs both children.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the DrawerLayout root, contains both includes: activity_no_internet goes to slot
        // 1 and app_bar_main to slot 2. The array size 5 covers slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_no_internet", "app_bar_main"},
            new int[] {1, 2},
            new int[] {com.belnofen.digitalcoaching.R.layout.activity_no_internet, com.belnofen.digitalcoaching.R.layout.app_bar_main});
        // relMaintance and nav_view have no binding tags, so they are found by id and placed in
        // slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.relMaintance, 3);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.nav_view, 4);
    }

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields in onFieldChange. Each cast pairs a slot from the
        // tables above with a constructor parameter.
        super(bindingComponent, root, 2
            , (com.belnofen.digitalcoaching.databinding.AppBarMainBinding) bindings[2]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) bindings[1]
            , (android.support.design.widget.NavigationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Only the root carried a binding tag here; the other views came from includes or from id
        // lookup.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and marks both children dirty, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 and 0x2 belong to the two children.
                mDirtyFlags = 0x4L;
        }
        llNoInternet.invalidateAll();
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before the children, and a pending child alone
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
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
        // Gives both included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the app bar binding and 1 the no-internet binding. For example, a BR._all
        // change from field 1 right after invalidateAll turns 0x4 into 0x6. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding LlNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set during execution are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending work of both included bindings, no-internet first.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
