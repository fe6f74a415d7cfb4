/*
 * Concrete binding for fragment_general_exam_2. It finds the layout's 36 id'd views plus the
 * ConstraintLayout root in one pass through mapBindings and hands them to
 * FragmentGeneralExam2Binding by position. The layout binds no variables and observes no fields.
 * After construction, the only state that changes is the dirty flag, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.belnofen.digitalcoaching.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class FragmentGeneralExam2BindingImpl extends FragmentGeneralExam2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is kept for the root,
        // so slots run 1 to 36 and the array length passed below is 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mlMain, 1);
        sViewsWithIds.put(R.id.vActionBar, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.sideImage, 4);
        sViewsWithIds.put(R.id.ivTopAfter, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.ivNotification, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.llName, 10);
        sViewsWithIds.put(R.id.txtGreetings, 11);
        sViewsWithIds.put(R.id.txtUserName, 12);
        sViewsWithIds.put(R.id.rlToys, 13);
        sViewsWithIds.put(R.id.img1, 14);
        sViewsWithIds.put(R.id.img2, 15);
        sViewsWithIds.put(R.id.img3, 16);
        sViewsWithIds.put(R.id.img4, 17);
        sViewsWithIds.put(R.id.img5, 18);
        sViewsWithIds.put(R.id.nsvMain, 19);
        sViewsWithIds.put(R.id.llInside, 20);
        sViewsWithIds.put(R.id.txtSubjectNoData, 21);
        sViewsWithIds.put(R.id.rvSubject, 22);
        sViewsWithIds.put(R.id.rlShowAll, 23);
        sViewsWithIds.put(R.id.txtMoreSubjects, 24);
        sViewsWithIds.put(R.id.ivArrow, 25);
        sViewsWithIds.put(R.id.llRecentVideos, 26);
        sViewsWithIds.put(R.id.tvRecentViewedVideo, 27);
        sViewsWithIds.put(R.id.txtRecentNoData, 28);
        sViewsWithIds.put(R.id.rvRecentVideo, 29);
        sViewsWithIds.put(R.id.txtBlogNoData, 30);
        sViewsWithIds.put(R.id.rvBlogs, 31);
        sViewsWithIds.put(R.id.tvShareWithFriends, 32);
        sViewsWithIds.put(R.id.ivShare, 33);
        sViewsWithIds.put(R.id.llSearch, 34);
        sViewsWithIds.put(R.id.txtSearch, 35);
        sViewsWithIds.put(R.id.ivSearchOption, 36);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * The public constructor does the view lookup once and forwards the resulting array to the
     * private constructor.
     */
    public FragmentGeneralExam2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralExam2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, which is alphabetical by field name,
        // not slot order: img1 sits in slot 14 yet is the first argument, and vActionBar from slot
        // 2 is last. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[17]
            , (android.support.v7.widget.AppCompatImageView) bindings[18]
            , (android.support.v7.widget.AppCompatImageView) bindings[25]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[36]
            , (android.support.v7.widget.AppCompatImageView) bindings[33]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.constraint.motion.MotionLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[27]
            , (android.support.v7.widget.AppCompatTextView) bindings[32]
            , (android.support.v7.widget.AppCompatTextView) bindings[30]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[24]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.v7.widget.AppCompatEditText) bindings[35]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        // The root has no public field, so it is kept privately from slot 0.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's plain tag, read during mapping, is cleared here; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes bit 0 alone, as there are no variables needing their own
                // bits. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists on this layout, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change reaches here; returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized step means an invalidateAll that lands
        // afterward sets a fresh pending flag instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
