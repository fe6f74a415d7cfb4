/*
 * Connects an inflated layout to its binding object by finding 29 views by id, plus the root, and
 * handing them to the parent binding's fields. The public constructor runs mapBindings over the
 * view tree with the static id-to-slot table. The private constructor then casts each slot to its
 * widget type; the root ConstraintLayout sits in slot 0. No expressions or variables are bound, so
 * the only state is mDirtyFlags: invalidateAll raises it, executeBindings clears it under the
 * object's monitor, and hasPendingBindings reports it.
 */
package com.belnofen.digitalcoaching.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class FragmentGeneralExam2EndBindingImpl extends FragmentGeneralExam2EndBinding  {

    /**
     * No include tags are mapped for this layout, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 29 are used and slot 0 is
     * kept for the root, which is why the array length passed below is 30. A slot number here must
     * equal the index cast in the constructor: R.id.ivShare goes to slot 29 and is read back as
     * bindings[29].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.txtGreetings, 8);
        sViewsWithIds.put(R.id.txtUserName, 9);
        sViewsWithIds.put(R.id.rlToys, 10);
        sViewsWithIds.put(R.id.img1, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.img4, 14);
        sViewsWithIds.put(R.id.img5, 15);
        sViewsWithIds.put(R.id.llMain, 16);
        sViewsWithIds.put(R.id.txtSubjectNoData, 17);
        sViewsWithIds.put(R.id.rvSubject, 18);
        sViewsWithIds.put(R.id.rlShowAll, 19);
        sViewsWithIds.put(R.id.txtMoreSubjects, 20);
        sViewsWithIds.put(R.id.ivArrow, 21);
        sViewsWithIds.put(R.id.llRecentVideos, 22);
        sViewsWithIds.put(R.id.tvRecentViewedVideo, 23);
        sViewsWithIds.put(R.id.txtRecentNoData, 24);
        sViewsWithIds.put(R.id.rvRecentVideo, 25);
        sViewsWithIds.put(R.id.txtBlogNoData, 26);
        sViewsWithIds.put(R.id.rvBlogs, 27);
        sViewsWithIds.put(R.id.tvShareWithFriends, 28);
        sViewsWithIds.put(R.id.ivShare, 29);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundRoot;

    /**
     * Public entry point: it builds the slot array from the inflated root before the private
     * constructor unpacks it.
     */
    public FragmentGeneralExam2EndBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralExam2EndBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The leading 0
        // is the number of observable local fields, and this binding observes none. Each cast
        // assumes the view with that id has exactly this widget type; otherwise a
        // ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[21]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[29]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.support.constraint.motion.MotionLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.v7.widget.AppCompatTextView) bindings[26]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[24]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[9]
            );
        // Slot 0 holds the layout's root. Its tag is cleared, and setRootTag then stores this
        // binding on root so the binding can be looked up from the view later.
        this.boundRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that a first rebind pass runs; here that pass only
        // clears the flag.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the single flag, because no expression has a bit of its own. It replaces the
     * all-ones starting value of mDirtyFlags, and only zero versus nonzero matters. requestRebind
     * schedules executeBindings instead of calling it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. The flag is read under the same lock its writers hold.
     */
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
     * Stores nothing: it accepts any variable id, drops the value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    


    /**
     * With zero observable fields registered, no field change triggers a rebind, so the method
     * reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one monitor keeps an invalidateAll on another
        // thread from landing between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
