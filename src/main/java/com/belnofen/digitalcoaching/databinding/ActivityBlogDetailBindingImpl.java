/*
 * Builds the concrete blog-detail binding by mapping the layout's views into a ten-slot array and
 * wiring in the included toolbar binding. sIncludes declares that the root at slot 0 contains the
 * layout_nav_toolbar include at slot 1. sViewsWithIds places the remaining views that have ids at
 * slots 2 to 9. The toolbar is handled as local field 0 with dirty bit 0x1L, and bit 0x2L stands
 * for the whole layout. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the toolbar, so the parent and the child stay in step.
 */
package com.belnofen.digitalcoaching.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class ActivityBlogDetailBindingImpl extends ActivityBlogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 10 equals the bindings array size. setIncludes(0, ...) says the include
        // sits under the view at index 0 and receives index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_toolbar"},
            new int[] {1},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBlogTitle, 2);
        sViewsWithIds.put(R.id.ivBlogPoster, 3);
        sViewsWithIds.put(R.id.txtAuthorName, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.txtReadMore, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.transparentView, 9);
    }

    public ActivityBlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are: 0 for the root, 1 for the toolbar binding, and 2 to 9 for the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, which handles only localFieldId 0, the
        // appBarMain binding.
        super(bindingComponent, root, 1
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            );
        // Resets the root view's tag before setRootTag stores this binding on the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including the toolbar, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidate replaces any toolbar bit
                // 0x1L with the whole-layout bit 0x2L.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so a full refresh reaches its views too.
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
        // Pending work in the toolbar counts as pending work here. For example, mDirtyFlags of 0
        // with a dirty toolbar still returns true.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this
        // binding.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appBarMain. Any other id falls through and returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // fieldId 0 is data binding's whole-object change id. Only that id sets bit 0x1L and
        // reports that a change was handled.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one synchronized block lets changes made during the
            // pass schedule a new pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
        flag mapping end*/
}
