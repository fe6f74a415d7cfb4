/*
 * Builds the concrete binding for the fragment_general_exam layout by finding its 13 views by id
 * and handing them to the abstract parent's fields. mapBindings fills a 14-slot array from the
 * view tree, with the root LinearLayout in slot 0. The private constructor then casts each slot in
 * the parent's parameter order. Nothing is bound to data, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.belnofen.digitalcoaching.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class FragmentGeneralExamBindingImpl extends FragmentGeneralExamBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 must match the indexes cast in the constructor. For example, rvSubject is slot
     * 2 and reaches the parent's rvSubject field through bindings[2].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtSubjectNoData, 1);
        sViewsWithIds.put(R.id.rvSubject, 2);
        sViewsWithIds.put(R.id.rlShowAll, 3);
        sViewsWithIds.put(R.id.txtMoreSubjects, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.llRecentVideos, 6);
        sViewsWithIds.put(R.id.tvRecentViewedVideo, 7);
        sViewsWithIds.put(R.id.txtRecentNoData, 8);
        sViewsWithIds.put(R.id.rvRecentVideo, 9);
        sViewsWithIds.put(R.id.txtBlogNoData, 10);
        sViewsWithIds.put(R.id.rvBlogs, 11);
        sViewsWithIds.put(R.id.tvShareWithFriends, 12);
        sViewsWithIds.put(R.id.ivShare, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public FragmentGeneralExamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 covers the 13 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralExamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so ivArrow (slot 5) comes first and
        // txtSubjectNoData (slot 1) last. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // The root LinearLayout's tag is cleared and this binding is stored on root, so later
        // lookups on that view find this object.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and its value discarded, with true returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are swapped to zero under the monitor so a concurrent invalidateAll is not lost
     * between the read and the reset.
     */
    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
