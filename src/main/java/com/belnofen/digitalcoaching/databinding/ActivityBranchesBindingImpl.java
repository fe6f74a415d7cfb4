/*
 * Builds the concrete branches binding by laying the view tree into an eight-slot array. Slot 0 is
 * the SwipeRefreshLayout root. Slot 1 is llRoot, which holds the no-internet include at slot 3,
 * and slot 2 is llMain, which holds the toolbar include at slot 4. Slots 5 to 7 hold the views
 * that have ids. Two local fields are handled: appBarMain as id 0 with bit 0x1L and llNoInternet
 * as id 1 with bit 0x2L, while 0x4L marks the whole layout. invalidateAll, setLifecycleOwner and
 * executeBindings forward to the no-internet binding first and then the toolbar, and
 * hasPendingBindings checks them in that order.
 */
package com.belnofen.digitalcoaching.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.custom.FloatingActionButton;

public class ActivityBranchesBindingImpl extends ActivityBranchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 equals the bindings array length. Each setIncludes call names the parent
        // slot, the include's layout tag, the slot the include receives and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_toolbar"},
            new int[] {4},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"activity_no_internet"},
            new int[] {3},
            new int[] {com.belnofen.digitalcoaching.R.layout.activity_no_internet});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 come after the two include slots and must stay below the array size of 8.
        sViewsWithIds.put(R.id.rvBranches, 5);
        sViewsWithIds.put(R.id.transparentView, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
    }

    public ActivityBranchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots from root; the private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBranchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange, which treats id 0 as appBarMain and id 1
        // as llNoInternet.
        super(bindingComponent, root, 2
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[4]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        // The three container views have their tags reset before setRootTag stores this binding on
        // the root.
        this.llMain.setTag(null);
        this.llRoot.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit. Assigning it replaces any per-include bits that
                // were pending.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full refresh reaches their views.
        llNoInternet.invalidateAll();
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either include has work. For example, clean
        // flags with a dirty toolbar still give true.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this binding.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding LlNoInternet, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x2L. Other property ids are ignored
        // here.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so invalidations that arrive during the
            // pass land in the next pass.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings in the same order that invalidateAll visits them.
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
