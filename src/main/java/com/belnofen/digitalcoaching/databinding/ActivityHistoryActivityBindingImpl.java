/*
 * Maps the activity_history_activity view tree into an 11-slot array, passes the slots to the
 * abstract parent, and keeps one dirty-flag word that drives rebinding. The static tables tell
 * mapBindings which slots hold included layouts and which views are found by id. The constructor
 * then clears view tags, records itself on the root and invalidates everything. Change callbacks
 * from the two included bindings set bits in mDirtyFlags, and executeBindings clears the word and
 * runs the included bindings. Every read or write of the flags happens while holding this
 * instance's lock.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.BR;

public class ActivityHistoryActivityBindingImpl extends ActivityHistoryActivityBinding  {

    /**
     * Slot 1 (llRoot) contains the activity_no_internet include, whose binding is placed in slot
     * 3. Slot 2 (llMain) contains the layout_nav_toolbar include, placed in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"activity_no_internet"},
            new int[] {3},
            new int[] {com.belnofen.digitalcoaching.R.layout.activity_no_internet});
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_toolbar"},
            new int[] {4},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        // Views without binding tags are located by id and placed in slots 5 to 10. Slot 0 holds
        // the root SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.llAmount, 5);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtAmount, 6);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.rvHistory, 7);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.txtNoHistoryData, 8);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.transparentView, 9);
        sViewsWithIds.put(com.belnofen.digitalcoaching.R.id.ivShare, 10);
    }

    public ActivityHistoryActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the slot array and must cover the highest index used in both
        // tables, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches the two cases in onFieldChange.
        // Each cast pairs a slot with a constructor parameter, so a change to either table must be
        // mirrored here.
        super(bindingComponent, root, 2
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[4]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        // These three views, slots 0 to 2, were located by tag rather than by id; clearing the
        // tags leaves each view's tag empty once mapping is done.
        this.llMain.setTag(null);
        this.llRoot.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with
        // 0x4, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two per-child bits. The children are
                // invalidated as well, so their own bindings also run on the next pass.
                mDirtyFlags = 0x4L;
        }
        llNoInternet.invalidateAll();
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock, and only then asks each child; a pending
            // child alone makes this return true.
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
        // Passes the same owner to both included bindings, so every part of this layout observes
        // with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the no-internet binding; any other id
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. For example, just after invalidateAll
        // the flags are 0x4, and this call makes them 0x4 | 0x1 = 0x5. Any other field id returns
        // false.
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
                    // Same scheme with bit 0x2; after invalidateAll, 0x4 | 0x2 = 0x6.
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
            // Copies and clears the flags in one locked step, so a change that arrives while
            // bindings run sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the included bindings, no-internet first, then the toolbar.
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
