/*
 * Resizes the activity's content root to the height of the visible window frame, so a full-screen
 * layout shrinks above the soft keyboard and grows back when it hides. assistActivity creates an
 * instance that is kept alive only by the global layout listener it registers on the first child
 * of android.R.id.content. It must run after setContentView, or getChildAt(0) returns null. On
 * each layout pass possiblyResizeChildOfContent compares computeUsableHeight with the last seen
 * value and, when it changes, rewrites the cached layout params height.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

//when Android Layout try to use FullScreen then We use assistActivity(this) to listen that bug and set height of view to keyboard height.
public class AndroidBug5497Workaround {
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always resizes.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView()
                    .getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap over a quarter of the root means the keyboard is showing: a root of 2000 and a
            // visible 1200 gives 800 > 500, so the height becomes 1200; a visible 1900 gives 100,
            // so it becomes 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard
                        - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Recording the height makes later passes with the same height skip the requestLayout,
            // which would otherwise run on every pass.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible display frame excludes the area covered by the keyboard, so this height
        // drops while it shows.
        return (r.bottom - r.top);

    }

}
