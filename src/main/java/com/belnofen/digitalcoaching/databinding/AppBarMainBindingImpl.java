/*
 * Binds the large app bar layout: mapBindings walks the tree into a 39-slot array, the private
 * constructor casts each slot to its view class and passes them to the parent in parameter order,
 * and slot 0 becomes llRoot. The root's tag is then cleared, the binding is attached to root and
 * everything is marked dirty. mDirtyFlags, guarded by the instance lock, is the only mutable
 * state. executeBindings clears it without writing any view, so its only effect is that
 * hasPendingBindings becomes false.
 */
package com.belnofen.digitalcoaching.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnofen.digitalcoaching.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 38 are numbered in the order listed; slot 0, the root, has no entry because it
        // is found without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.llToolbarImage, 3);
        sViewsWithIds.put(R.id.rlToolbar1, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.ivNotification, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.txtSubTitle, 9);
        sViewsWithIds.put(R.id.txtHeader1, 10);
        sViewsWithIds.put(R.id.txtHeader2, 11);
        sViewsWithIds.put(R.id.txtDescription, 12);
        sViewsWithIds.put(R.id.llAuthor, 13);
        sViewsWithIds.put(R.id.ivAuthorImage, 14);
        sViewsWithIds.put(R.id.txtAuthorName, 15);
        sViewsWithIds.put(R.id.img1, 16);
        sViewsWithIds.put(R.id.img2, 17);
        sViewsWithIds.put(R.id.img3, 18);
        sViewsWithIds.put(R.id.img4, 19);
        sViewsWithIds.put(R.id.img5, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.rlToolBar, 22);
        sViewsWithIds.put(R.id.sideImage, 23);
        sViewsWithIds.put(R.id.ivToolbarMenu, 24);
        sViewsWithIds.put(R.id.llToolbarIons, 25);
        sViewsWithIds.put(R.id.ivToolbarSearch, 26);
        sViewsWithIds.put(R.id.ivToolbarNotification, 27);
        sViewsWithIds.put(R.id.txtToolbarTitle, 28);
        sViewsWithIds.put(R.id.frameContainer, 29);
        sViewsWithIds.put(R.id.rlShare, 30);
        sViewsWithIds.put(R.id.transparentView, 31);
        sViewsWithIds.put(R.id.ivShare, 32);
        sViewsWithIds.put(R.id.llSearch, 33);
        sViewsWithIds.put(R.id.txtSearch, 34);
        sViewsWithIds.put(R.id.ivSearchOption, 35);
        sViewsWithIds.put(R.id.llSearchToolbar, 36);
        sViewsWithIds.put(R.id.txtSearchToolBar, 37);
        sViewsWithIds.put(R.id.ivSearchOptionToolBar, 38);
    }

    public AppBarMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots are the 38 ids above plus the root in slot 0; adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order:
        // R.id.txtTitle is slot 7 yet is passed second to last, between slot 9 (txtSubTitle) and
        // slot 28 (txtToolbarTitle). Every cast must match the view's actual class, or
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[35]
            , (android.support.v7.widget.AppCompatImageView) bindings[38]
            , (com.belnofen.digitalcoaching.ui.custom.FloatingActionButton) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.support.v7.widget.AppCompatImageView) bindings[27]
            , (android.support.v7.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.support.v7.widget.Toolbar) bindings[21]
            , (android.view.View) bindings[31]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[10]
            , (com.belnofen.digitalcoaching.ui.custom.GradientTextView) bindings[11]
            , (android.support.v7.widget.AppCompatEditText) bindings[34]
            , (android.support.v7.widget.AppCompatEditText) bindings[37]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            );
        // Reading this.llRoot works because the parent constructor has already assigned it; its
        // lookup tag is cleared before setRootTag attaches this binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0; any non-zero value keeps a
                // rebind pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags from construction or invalidateAll report pending work until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, observable changes never reach here with
        // anything to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock so an invalidateAll from another thread is
            // not lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
