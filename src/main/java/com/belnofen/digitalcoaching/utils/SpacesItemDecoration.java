/*
 * Adds a top gap above only the first RecyclerView item and a bottom gap below only the last,
 * leaving middle items without offsets.
 */
package com.belnofen.digitalcoaching.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spaceBottom;

    public SpacesItemDecoration(int space, int spaceBottom) {
        this.space = space;
        this.spaceBottom = spaceBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With a single item both checks match, and the first-item branch runs second, so the
        // result is top = space and bottom = 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = spaceBottom;
            outRect.top = 0;
        }
        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
            outRect.bottom =0;
        }
    }
}
