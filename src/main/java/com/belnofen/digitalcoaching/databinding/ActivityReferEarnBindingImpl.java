/*
 * Concrete binding for activity_refer_earn. The public constructor calls mapBindings once to walk
 * the inflated tree into an 11-slot array, using sViewsWithIds and sIncludes to decide each slot.
 * The private constructor then hands those slots to the abstract parent in its field order. The
 * layout declares no variables, so executeBindings updates no views itself: it clears the dirty
 * bits and forwards rebinding to the two nested bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to both nested bindings, and mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.belnofen.digitalcoaching.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public class ActivityReferEarnBindingImpl extends ActivityReferEarnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The no-internet include sits directly inside the view in slot 0, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_no_internet"},
            new int[] {2},
            new int[] {R.layout.activity_no_internet});
        // The toolbar include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_nav_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_nav_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.llAmount, 5);
        sViewsWithIds.put(R.id.txtAmount, 6);
        sViewsWithIds.put(R.id.ivRefresh, 7);
        sViewsWithIds.put(R.id.txtRequestRedeem, 8);
        sViewsWithIds.put(R.id.txtReferCode, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
    }

    public ActivityReferEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReferEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the local field count: the two observed nested bindings, which
        // onFieldChange knows as ids 0 and 1.
        super(bindingComponent, root, 2
            , (LayoutNavToolbarBinding) bindings[3]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ActivityNoInternetBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );

        // llMain and llRoot are not in sViewsWithIds, so mapBindings found them by tag; clearing
        // those tags frees the tag slot for other use.
        this.llMain.setTag(null);
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 (flag 2, the full-invalidate bit) instead of ORing it in, which
                // replaces any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately
        // or they would not rebind.
        llNoInternet.invalidateAll();
        appBarMain.invalidateAll();
        // Schedules a rebind for later instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each nested binding; it returns true if any of the
            // three has pending work.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent is updated first, then both includes, so all three bindings observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((LayoutNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(LayoutNavToolbarBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the toolbar as dirty; other field ids return false and leave
            // the flags unchanged.
            case 0: {
                synchronized(this) {
                        // ORs in the bit so that bits already pending are kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlNoInternet(ActivityNoInternetBinding LlNoInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 1, the no-internet bit, while keeping the others.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so any change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include now, in the same pass, with no-internet first
        // and then the toolbar.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
