/*
 * Concrete binding for activity_result. The public constructor calls mapBindings once to walk the
 * tree into 27 slots: slot 0 is the root RelativeLayout, and slots 1 to 26 are the views listed in
 * sViewsWithIds. These are cast and passed to the parent in its field order. The layout has no
 * includes, variables or observed fields, so binding only sets and clears one dirty bit and never
 * touches a view. mDirtyFlags is accessed only inside synchronized(this).
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.belnofen.digitalcoaching.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the root layout; the highest slot, 26,
        // plus one gives the array size of 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.txtPercentage, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.llExamDetails, 6);
        sViewsWithIds.put(R.id.txtTopicTitle, 7);
        sViewsWithIds.put(R.id.tvTotalQuestions, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.txtTimeTooklable, 11);
        sViewsWithIds.put(R.id.txtTimeTook, 12);
        sViewsWithIds.put(R.id.txtCorrectAns, 13);
        sViewsWithIds.put(R.id.txtWrongAns, 14);
        sViewsWithIds.put(R.id.txtSkippedAns, 15);
        sViewsWithIds.put(R.id.llPauseExam, 16);
        sViewsWithIds.put(R.id.ivResume, 17);
        sViewsWithIds.put(R.id.ivSubmit, 18);
        sViewsWithIds.put(R.id.txtSubmit, 19);
        sViewsWithIds.put(R.id.llCompleteExam, 20);
        sViewsWithIds.put(R.id.ivNextTopicll, 21);
        sViewsWithIds.put(R.id.ivNextTopic, 22);
        sViewsWithIds.put(R.id.ivPracticeAgainll, 23);
        sViewsWithIds.put(R.id.ivPracticeAgain, 24);
        sViewsWithIds.put(R.id.ivSolutions, 25);
        sViewsWithIds.put(R.id.ivSolution, 26);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: there are no observed objects, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[22]
            , (LinearLayout) bindings[21]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[24]
            , (LinearLayout) bindings[23]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[26]
            , (LinearLayout) bindings[25]
            , (AppCompatImageView) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (AppCompatTextView) bindings[10]
            , (ProgressBar) bindings[9]
            , (ScrollView) bindings[5]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this id-less root, leaving the tag slot
        // free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-invalidate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending work depends only on the local flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty through this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; there are no view updates
        // after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
