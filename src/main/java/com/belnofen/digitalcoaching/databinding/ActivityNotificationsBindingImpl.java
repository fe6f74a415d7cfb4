/*
 * Fills ActivityNotificationsBinding from an inflated view tree and keeps its two included
 * layouts, the no-internet panel and the toolbar, in step with it. The public constructor maps the
 * tree into a nine-slot array. The private constructor then casts those slots into the superclass
 * fields, clears the layout tags and calls invalidateAll. invalidateAll, the two onChange handlers
 * and executeBindings all share mDirtyFlags under the object lock: writers set bits, and
 * executeBindings takes the bits and clears them. A rebind only runs the pending bindings of the
 * two included layouts, since no variables exist.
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
 * Slot 0 is the root RelativeLayout llRoot. Slot 1, llMain, carries the tag binding_1 so that the
 * layouts included in it are found. The included bindings are observed as local fields 0
 * (appBarMain) and 1 (llNoInternet); no variables exist.
 */
public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: 0 is the root, 1 is llMain, 2 and 3 hold the included
        // bindings, and 4 to 8 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The no-internet layout included directly under the root (slot 0) is stored as a binding
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_no_internet"},
            new int[] {2},
            new int[] {R.layout.activity_no_internet});
        // The toolbar layout included inside llMain (slot 1) is stored as a binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_nav_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_nav_toolbar});
        // Maps each view id to its slot. For example, the view with id rvNotifications ends up in
        // bindings[6] and is cast to RecyclerView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNoNotification, 4);
        sViewsWithIds.put(R.id.txtSubscriptionNoData, 5);
        sViewsWithIds.put(R.id.rvNotifications, 6);
        sViewsWithIds.put(R.id.transparentView, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
    }

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two included bindings handled in onFieldChange.
        // The casts must follow the superclass constructor's parameter order; for example,
        // bindings[8] becomes ivShare.
        super(bindingComponent, root, 2
            , (com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) bindings[3]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Removes the layout tags from the two tagged views once they are mapped. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.llRoot.setTag(null);
        this.llMain.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The field initializer has already set mDirtyFlags to all ones
        // before this body runs, so after this call the flags read 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag not tied to any observed field; it marks the whole binding as
                // needing a pass.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so a full rebind reaches them.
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
        // Pending work in either included binding counts as pending here, so anyone waiting on
        // this binding also waits for them.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarMain and 1 is llNoInternet; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.belnofen.digitalcoaching.databinding.LayoutNavToolbarBinding AppBarMain, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks it dirty. Any other field id
        // returns false and requests no rebind.
        if (fieldId == com.belnofen.digitalcoaching.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.belnofen.digitalcoaching.databinding.ActivityNoInternetBinding LlNoInternet, int fieldId) {
        // For example, an _all change from llNoInternet turns flags of 0x0 into 0x2 and returns
        // true, so hasPendingBindings now reports true.
        if (fieldId == com.belnofen.digitalcoaching.BR._all) {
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
        // The flags are read and reset in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layouts: the no-internet panel first, then the
        // toolbar.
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
    //end
}
