/*
 * Ties the profile screen's view tree to typed fields and keeps the included toolbar binding in
 * step with it. Construction walks the root once through mapBindings, using the static include and
 * id tables to fill a 13-slot array that the parent constructor casts into fields. One dirty-flag
 * word, guarded by the instance lock, records pending work. invalidateAll, onFieldChange and
 * executeBindings set, test or clear that word, and invalidateAll and executeBindings also reach
 * into the toolbar binding so both rebind in one pass.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    /**
     * Tells mapBindings which tagged view hosts which included layout and which array slot the
     * included binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots, so mapBindings can capture views that have an id but
     * no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 for the root, slot 1 for the included toolbar, and slots 2
        // through 12 for the eleven views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 holds one include of layout_nav_toolbar, whose binding goes into slot
        // 1 and is later cast to LayoutNavToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_toolbar"},
            new int[] {1},
            new int[] {com.belnofen.digitalcoaching.R.layout.layout_nav_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMemberShip, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.ivCamera, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvPhoneNumber, 7);
        sViewsWithIds.put(R.id.txtEditProfile, 8);
        sViewsWithIds.put(R.id.txtChangePassword, 9);
        sViewsWithIds.put(R.id.txtMySubscription, 10);
        sViewsWithIds.put(R.id.transparentView, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
    }

    public ActivityMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed here matches the size given to IncludedLayouts and the highest id slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar binding at local id 0. Each
        // cast takes the slot the tables above assigned, in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find the root layout.
        this.llRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full rebind. Until then, the all-ones field initializer already makes
        // hasPendingBindings report true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding flag, and drops any bit-0 toolbar mark,
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so its bindings rerun in the same pass.
        appBarMain.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are nonzero or the toolbar still has work. The lock covers
     * only the read of the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so both observe data under one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding, the only observed field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks for a rebind. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // stays recorded for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the toolbar within this pass.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
