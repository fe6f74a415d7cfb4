/*
 * Implements the item_wishlist binding. The public constructor has mapBindings collect the root
 * and the sixteen listed views into an array, and the private constructor casts each slot and
 * passes it to ItemWishlistBinding. A single mDirtyFlags word records whether a rebind is pending.
 * invalidateAll, hasPendingBindings and executeBindings read and write it under a lock on this,
 * and executeBindings only clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public class ItemWishlistBindingImpl extends ItemWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids written with underscores still feed camel-case fields by slot: view_foreground at 1
        // becomes viewForeground, and delete_icon at 8 becomes deleteIcon.
        sViewsWithIds.put(R.id.view_foreground, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.ivWishList, 3);
        sViewsWithIds.put(R.id.txtVideoDuration, 4);
        sViewsWithIds.put(R.id.txtDownloadsSubjectName, 5);
        sViewsWithIds.put(R.id.txtDownloadsTopicName, 6);
        sViewsWithIds.put(R.id.txtDownloadsTitle, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
        sViewsWithIds.put(R.id.rlDownloads, 9);
        sViewsWithIds.put(R.id.progressBar1, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.llDownloads, 13);
        sViewsWithIds.put(R.id.txtDownloadSize, 14);
        sViewsWithIds.put(R.id.rbWishList, 15);
        sViewsWithIds.put(R.id.ivDownloads, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, so the binding counts as pending until its first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ItemWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the first argument, deleteIcon, reads
        // bindings[8], and the last, viewForeground, reads bindings[1]. Changing a slot above
        // means changing the index here too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (ProgressBar) bindings[10]
            , (RatingBar) bindings[15]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which is a different view from llRoot in slot 2.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first because setRootTag then stores this binding in that tag.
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
        // Accepts any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means an invalidateAll that comes
        // later sets them again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
