/*
 * Binds the static-page activity layout, including a toolbar layout nested inside it, to typed
 * fields. The constructor walks the view tree once into a six-slot array, hands the slots to the
 * base class and then marks everything dirty so that a first pass is scheduled. The toolbar
 * binding is carried along at each stage: invalidating, checking for pending work, setting a
 * lifecycle owner and executing a pass all reach it too. A long of bit flags, guarded by this
 * object's lock, records what needs rebinding.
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
 * Slot 0 is the root RelativeLayout llRoot. The included binding is observed as local field 0
 * (appBarMain); no variables exist.
 */
public class ActivityStaticPagesBindingImpl extends ActivityStaticPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the include, and 2 to 5 are the views with ids listed
        // below. This size has to match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0, and its binding is stored in slot 1, which
        // the constructor casts to LayoutNavToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_nav_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMetaDesc, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.transparentView, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
    }

    public ActivityStaticPagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots in a single walk of the tree before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slots are cast in the order the base
        // constructor declares its views, not in slot order; for example, ivShare from slot 5
        // comes before llRoot from slot 0.
        super(bindingComponent, root, 1
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[1]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
        // this binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind. Assigning it drops any pending 0x1, which is
                // harmless because the toolbar is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the toolbar counts as pending here, so callers only need to ask the
        // outer binding.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 falls through and returns false, which leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Only a whole-object change sets flag 0x1, and returning true lets the base class request
        // a rebind. For example, flags of 0x0 become 0x1 here and return to 0 at the next
        // executeBindings.
        if (fieldId == com.belnofen.digitalcoaching.BR._all) {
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
        // Copying and clearing under the lock means that a change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run as part of this pass.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
