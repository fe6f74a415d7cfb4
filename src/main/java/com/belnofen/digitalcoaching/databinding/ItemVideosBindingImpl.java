/*
 * Implements the item_videos binding by finding each listed view once, handing the views to
 * ItemVideosBinding and tracking pending work in one dirty-flag word. The public constructor has
 * mapBindings fill an array whose slots follow sViewsWithIds, with slot 0 holding the root
 * LinearLayout. The private constructor then casts each slot to its type. invalidateAll,
 * hasPendingBindings and executeBindings all use mDirtyFlags under a lock on this, and a rebind
 * only clears those flags.
 */
package com.belnofen.digitalcoaching.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.belnofen.digitalcoaching.R;

public class ItemVideosBindingImpl extends ItemVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes read in the private constructor; ivVideoPoster is put
        // at 1, so bindings[1] becomes ivVideoPoster.
        sViewsWithIds.put(R.id.ivVideoPoster, 1);
        sViewsWithIds.put(R.id.txtVideoDuration, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.txtVideoTitle, 4);
        sViewsWithIds.put(R.id.txtRating, 5);
        sViewsWithIds.put(R.id.rbVideo, 6);
        sViewsWithIds.put(R.id.txtTotalRatings, 7);
        sViewsWithIds.put(R.id.ivWishList, 8);
        sViewsWithIds.put(R.id.llDownloads, 9);
        sViewsWithIds.put(R.id.ivDownload, 10);
        sViewsWithIds.put(R.id.txtDownloadSize, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with all bits set, so a rebind counts as pending even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus the eleven ids above; adding an id at slot 12
        // would need this raised to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivDownload comes first
        // and takes bindings[10] because sViewsWithIds gives its id slot 10.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RatingBar) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so these two calls
        // must keep this order.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so no id can match and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll that arrives after
        // the reset sets them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
