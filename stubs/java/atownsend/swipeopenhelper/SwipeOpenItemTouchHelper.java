// Stand-in for atownsend.swipeopenhelper.SwipeOpenItemTouchHelper and its SimpleCallback
// (swipeopenhelper, not served by any registry reached here). Written from its one caller,
// DownloadsFragment: `new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(48))`
// then attachToRecyclerView(list).
//
// Swipe-to-reveal: a horizontal drag on a row slides it sideways (in the directions the callback
// allows, ItemTouchHelper's direction flags: 48 = START | END) by at most a third of the row's
// width. Released past half of that it stays open, otherwise it slides back. Only one row is open
// at a time; touching another row, scrolling the list or the row leaving the screen closes it.
// The sliding view is the row's top layer when the row is a FrameLayout/RelativeLayout with more
// than one child (so the layers beneath show), otherwise the whole row.
package atownsend.swipeopenhelper;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SwipeOpenItemTouchHelper {

    /** Which ways the rows of a list may be slid. */
    public static class SimpleCallback {
        private final int swipeDirs;

        /**
         * @param swipeDirs ItemTouchHelper direction flags (LEFT, RIGHT, START, END)
         */
        public SimpleCallback(int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        int getSwipeDirs() {
            return swipeDirs;
        }
    }

    private static final float OPEN_FRACTION = 1f / 3f;
    private static final long SETTLE_MS = 150;

    private final SimpleCallback callback;
    private RecyclerView recyclerView;
    private int touchSlop;

    /** The row being touched, its sliding view, and where the gesture started. */
    private View touchedRow;
    private View touchedSwipeView;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    /** The sliding view of the row left open, if any. */
    private View openSwipeView;

    public SwipeOpenItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts handling the rows of {@code rv} (and stops handling the list attached before).
     */
    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnChildAttachStateChangeListener(attachListener);
            closeOpenRow(false);
        }
        recyclerView = rv;
        if (rv != null) {
            touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            rv.addOnItemTouchListener(touchListener);
            rv.addOnScrollListener(scrollListener);
            rv.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    private static View swipeViewOf(View row) {
        if ((row instanceof FrameLayout || row instanceof RelativeLayout)
                && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return row;
    }

    /** The translation range allowed for {@code row}: [min, max]. */
    private float[] range(View row) {
        float open = row.getWidth() * OPEN_FRACTION;
        boolean rtl = ViewCompat.getLayoutDirection(recyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int dirs = callback.getSwipeDirs();
        boolean left = (dirs & ItemTouchHelper.LEFT) != 0
                || (dirs & (rtl ? ItemTouchHelper.END : ItemTouchHelper.START)) != 0;
        boolean right = (dirs & ItemTouchHelper.RIGHT) != 0
                || (dirs & (rtl ? ItemTouchHelper.START : ItemTouchHelper.END)) != 0;
        return new float[]{left ? -open : 0f, right ? open : 0f};
    }

    private void settle(View swipeView, float target, boolean animate) {
        swipeView.animate().cancel();
        if (animate) {
            swipeView.animate().translationX(target).setDuration(SETTLE_MS).start();
        } else {
            swipeView.setTranslationX(target);
        }
    }

    private void closeOpenRow(boolean animate) {
        if (openSwipeView != null) {
            settle(openSwipeView, 0f, animate);
            openSwipeView = null;
        }
    }

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = e.getX();
                    downY = e.getY();
                    touchedRow = rv.findChildViewUnder(e.getX(), e.getY());
                    touchedSwipeView = touchedRow == null ? null : swipeViewOf(touchedRow);
                    if (openSwipeView != null && openSwipeView != touchedSwipeView) {
                        closeOpenRow(true);
                    }
                    if (touchedSwipeView != null) {
                        touchedSwipeView.animate().cancel();
                        startTranslation = touchedSwipeView.getTranslationX();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touchedSwipeView == null || dragging) {
                        return dragging;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        float[] r = range(touchedRow);
                        boolean canMove = dx < 0 ? startTranslation > r[0] : startTranslation < r[1];
                        if (canMove) {
                            dragging = true;
                            if (rv.getParent() != null) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    }
                    return false;
                default:
                    if (!dragging) {
                        touchedRow = null;
                        touchedSwipeView = null;
                    }
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touchedSwipeView == null) {
                return;
            }
            float[] r = range(touchedRow);
            float tx = Math.max(r[0], Math.min(r[1], startTranslation + e.getX() - downX));
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    touchedSwipeView.setTranslationX(tx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float open = touchedRow.getWidth() * OPEN_FRACTION;
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(tx) >= open / 2f) {
                        float target = tx < 0 ? r[0] : r[1];
                        settle(touchedSwipeView, target, true);
                        openSwipeView = touchedSwipeView;
                    } else {
                        settle(touchedSwipeView, 0f, true);
                        if (openSwipeView == touchedSwipeView) {
                            openSwipeView = null;
                        }
                    }
                    dragging = false;
                    touchedRow = null;
                    touchedSwipeView = null;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (dy != 0) {
                closeOpenRow(true);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    // A recycled row must come back closed.
                    View swipeView = swipeViewOf(view);
                    if (swipeView == openSwipeView) {
                        openSwipeView = null;
                    }
                    if (swipeView == touchedSwipeView) {
                        dragging = false;
                        touchedRow = null;
                        touchedSwipeView = null;
                    }
                    settle(swipeView, 0f, false);
                }
            };
}
