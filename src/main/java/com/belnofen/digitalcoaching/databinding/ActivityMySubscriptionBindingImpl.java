/*
 * Binds the subscription screen, whose tree nests two included layouts, a toolbar and a
 * no-internet panel, each with its own binding. The constructor fills a 9-slot array through
 * mapBindings and the static tables, then casts the slots into the parent's fields. A three-bit
 * dirty word, guarded by the instance lock, tracks changes. Invalidation, pending checks,
 * lifecycle owners and rebind passes are each forwarded to both included bindings, so the screen
 * and its parts refresh together.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class ActivityMySubscriptionBindingImpl extends ActivityMySubscriptionBinding  {

    /**
     * Records which tagged view hosts which include, and the slot each included binding is stored
     * in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: tagged views in slots 0 to 2, included bindings in slots 3 and 4, and
        // id-only views in slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1, llRoot, hosts activity_no_internet, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"activity_no_internet"},
            new int[] {3},
            new int[] {com.belnofen.digitalcoaching.R.layout.activity_no_internet});
        // The view in slot 2, llMain, hosts layout_nav_toolbar, whose binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_toolbar"},
            new int[] {4},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        // Id-only views take the slots after the includes, so slot numbers here must not overlap
        // slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSubscriptionNoData, 5);
        sViewsWithIds.put(R.id.rvMySubscription, 6);
        sViewsWithIds.put(R.id.transparentView, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
    }

    public ActivityMySubscriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMySubscriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are the toolbar at local id 0 and the no-internet binding at
        // local id 1. The cast order follows the parent constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 2
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags on the three tagged views once they are captured.
        this.llMain.setTag(null);
        this.llRoot.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Requests the first full rebind. Until then, the all-ones initializer keeps
        // hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a whole-binding rebind and replaces any per-child bits already set.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind reaches every included layout.
        llNoInternet.invalidateAll();
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or either child has pending work. The children are
        // checked outside the lock.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the toolbar and local id 1 to the no-internet binding. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Field id 0 on the toolbar sets bit 0 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding LlNoInternet, int fieldId) {
        // Field id 0 on the no-internet binding sets bit 1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes made during this pass are kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the no-internet panel first, then of the toolbar.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
