package com.belnofen.digitalcoaching.ui.custom;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe handling for a list's rows: rows can be swiped away in the given directions (no
 * dragging), and each completed swipe is reported to the listener with the row's adapter
 * position, for the screen to act on it (DownloadsFragment implements the listener).
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /** Told about each completed swipe. */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private final RecyclerItemTouchHelperListener listener;

    /**
     * @param dragDirs  ItemTouchHelper directions rows may be dragged in
     * @param swipeDirs ItemTouchHelper directions rows may be swiped in
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Rows keep their order: a drag never moves one.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }
}
