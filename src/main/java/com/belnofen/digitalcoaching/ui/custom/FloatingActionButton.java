package com.belnofen.digitalcoaching.ui.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The round quick-menu button of the screens with the social/contact menu (HomeActivity's app
 * bar, Branches, FAQ, History, Legal, Notifications): a clickable image button (its icon and
 * background come from the layout) whose click opens the menu (utils.SocialMenu).
 * Attached to a list, it slides out of sight while the list scrolls down and comes back when it
 * scrolls up; show() and hide() do the same on demand. Hiding this way never overrides the
 * screen's own choice: a button the screen made GONE is not brought back by scrolling, and
 * setVisibility(VISIBLE) shows it in place.
 */
public class FloatingActionButton extends AppCompatImageButton {

    private static final long ANIMATION_MS = 200;
    /** Scroll distance in pixels in one step that counts as a direction change. */
    private static final int SCROLL_THRESHOLD = 4;

    private boolean slidOut;
    private RecyclerView attachedList;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (getVisibility() != VISIBLE) {
                return;
            }
            if (dy > SCROLL_THRESHOLD) {
                hide();
            } else if (dy < -SCROLL_THRESHOLD) {
                if (slidOut) {
                    show();
                }
            }
        }
    };

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows the scrolling of {@code recyclerView} (instead of the list followed before).
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (attachedList != null) {
            attachedList.removeOnScrollListener(scrollListener);
        }
        attachedList = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Makes the button visible and slides it back into place.
     */
    public void show() {
        slidOut = false;
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            super.setVisibility(VISIBLE);
        }
        animate().translationY(0f).setDuration(ANIMATION_MS).start();
    }

    /**
     * Slides the button down out of sight; it stays VISIBLE for the layout, so show() or an
     * upward scroll brings it back.
     */
    public void hide() {
        if (slidOut) {
            return;
        }
        slidOut = true;
        int distance = getHeight();
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            distance += ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin;
        }
        animate().cancel();
        animate().translationY(distance).setDuration(ANIMATION_MS).start();
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && slidOut) {
            // Shown explicitly by the screen: back in place at once.
            animate().cancel();
            setTranslationY(0f);
            slidOut = false;
        }
        super.setVisibility(visibility);
    }
}
