/*
 * Lays out a ring of seven icon buttons around the screen centre and animates them growing out
 * from a tapped view and shrinking back toward it. setSocialMenu must run first: it fills the
 * static points and buttons arrays and the width and radius values that every animation method
 * reads. showSocialMenu toggles on the static whichAnimation flag, playing the enter animations
 * when it is 0 and the exit animations otherwise, while hideSocialMenu plays the exits only when
 * the menu view is on screen. Since the state is static, every SocialMenu instance shares the same
 * buttons and flag.
 */
package com.belnofen.digitalcoaching.utils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.belnofen.digitalcoaching.R;

public class SocialMenu {

    /**
     * Target centre of each button, indexed like buttons; set by setSocialMenu.
     */
    public static Point[] points;
    public static Button[] buttons;
    public static int width;
    public static int height;
    public static int radius;
    public static int startPositionX;
    public static int startPositionY;
    /**
     * Milliseconds for each of the x, y and size animators, which run together.
     */
    public static int ANIMATION_DURATION = 300;
    public static int POSITION_CORRECTION = 11;
    /**
     * Sets the size of points and buttons; backgroundImages and both delay arrays have seven
     * entries, so a larger value throws ArrayIndexOutOfBoundsException in setSocialMenu or the
     * animations.
     */
    public static int NUM_OF_SIDES = 7;
    /**
     * 0 while the ring is closed and 1 after the enter animations start.
     */
    public static int whichAnimation = 0;
    /**
     * Per-index start delays in milliseconds that stagger the buttons instead of moving them all
     * at once.
     */
    private int[] enterDelay = {80, 120, 160, 40, 20, 0, -40};
    private int[] exitDelay = {80, 40, 0, 120, 160, 20, -40};
    private int[] backgroundImages = {R.drawable.fb_selector, R.drawable.twitter_selector,
            R.drawable.web_selector, R.drawable.call_selector, R.drawable.mail_selector
            , R.drawable.youtube_selector, R.drawable.telegram_selector};

    public interface SocialListener
    {
        void onSocialClick(View v);
    }

    public void setSocialMenu(Activity ac, RelativeLayout menuLayout, SocialListener listner) {
        height = (int) ac.getResources().getDimension(R.dimen.button_height);
        width = (int) ac.getResources().getDimension(R.dimen.button_width);
        radius = (int) ac.getResources().getDimension(R.dimen.radius);
        points = new Point[NUM_OF_SIDES];
        double angle;
        Display display = ac.getWindowManager().getDefaultDisplay();
        int x0 = display.getWidth() / 2;
        int y0 = display.getHeight() / 2;
        // Place the buttons evenly on a circle around the screen centre
        for (int i = 0; i < points.length; i++) {
            // Steps are 2π/7 radians apart, and the fixed offset rotates the whole ring. Example
            // with radius 200 and centre (540, 960), i = 0: angle 11 gives cos ≈ 0.004 and sin ≈
            // -1, so the point is (540, 960 - 200 - 100) = (540, 660), straight above the raised
            // centre.
            angle = (2 * i * Math.PI / NUM_OF_SIDES) + POSITION_CORRECTION;
            points[i] = new Point((int) (radius * Math.cos(angle)) + x0
                    , (int) (radius * Math.sin(angle)) + y0 - 100);
        }
        buttons = new Button[points.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new Button(ac);
            // Buttons start at 5×5 px and are grown to full size by the enter animation.
            buttons[i].setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
            buttons[i].setX(0);
            buttons[i].setY(0);
            // The click listener only gets the view, so the tag carries the index 0–6 that matches
            // the backgroundImages order.
            buttons[i].setTag(i);
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listner.onSocialClick(view);
                }
            });
            buttons[i].setBackgroundResource(backgroundImages[i]);
            buttons[i].setVisibility(View.INVISIBLE);
            buttons[i].setTextColor(Color.WHITE);
            menuLayout.addView(buttons[i]);
        }
        final Button[] created = buttons;
        // Ties the static buttons reference to this layout's lifetime.
        menuLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Re-attaching restores this layout's buttons even if another setSocialMenu call
                // replaced the static array meanwhile.
                buttons = created;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Drop the static reference so the activity's views can be collected.
                if (buttons == created) {
                    // The identity check stops a detach from clearing a newer menu's buttons.
                    buttons = null;
                }
            }
        });
    }

    /**
     * Runs the x, y and size animators together for the button at index i, after that index's
     * enter delay.
     */
    private void playEnterAnimation(final Button button, final int i) {
        AnimatorSet animatorSet = new AnimatorSet();
        // X is animated as the button's horizontal centre: the update subtracts half the current
        // width, which keeps changing as the button grows, so at the end points[i].x is the
        // centre. Y is applied directly, so points[i].y ends as the top edge.
        final ValueAnimator xAnimator = ValueAnimator.ofFloat(startPositionX + button.getLayoutParams().width / 2, points[i].x);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                button.setX(value - button.getLayoutParams().width / 2);
                button.requestLayout();
            }
        });
        xAnimator.setDuration(ANIMATION_DURATION);
        ValueAnimator yAnimator = ValueAnimator.ofFloat(startPositionY + 5, points[i].y);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                button.setY(value);
                button.requestLayout();
            }
        });

        yAnimator.setDuration(ANIMATION_DURATION);
        // Both width and height take this value, so each button grows from 6 px into a square
        // `width` px wide.
        ValueAnimator scaleUpAnimator = ValueAnimator.ofInt(6, width);
        scaleUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                button.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                button.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                button.requestLayout();
            }
        });
        scaleUpAnimator.setDuration(ANIMATION_DURATION);
        animatorSet.play(xAnimator).with(yAnimator).with(scaleUpAnimator);
        animatorSet.setStartDelay(enterDelay[i]);
        animatorSet.start();
    }

    private void playExitAnimation(final Button button, final int i) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Unlike the enter animation, x here is the left edge, starting at the centred position
        // and ending at startPositionX.
        final ValueAnimator xAnimator = ValueAnimator.ofFloat(points[i].x - button.getLayoutParams().width / 2, startPositionX);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                button.setX(value);
                button.requestLayout();
            }
        });

        xAnimator.setDuration(ANIMATION_DURATION);
        final ValueAnimator yAnimator = ValueAnimator.ofFloat(points[i].y, startPositionY + 5);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                button.setY(value);
                button.requestLayout();
            }
        });
        yAnimator.setDuration(ANIMATION_DURATION);
        // Shrinks the square back to 5 px, the size the buttons were created at.
        ValueAnimator scaleUpAnimator = ValueAnimator.ofInt(width, 5);
        scaleUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                button.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                button.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                button.requestLayout();
            }
        });
        scaleUpAnimator.setDuration(ANIMATION_DURATION);
        animatorSet.play(xAnimator).with(yAnimator).with(scaleUpAnimator);
        animatorSet.setStartDelay(exitDelay[i]);
        animatorSet.start();
    }

    /**
     * Needs setSocialMenu to have run and the layout to be attached, or buttons is null.
     */
    public void showSocialMenu(View view, View menuView) {
        // Closed: open the ring from the tapped view; open: run the exit animations.
        if (whichAnimation == 0) {
            menuView.setVisibility(View.VISIBLE);
            // Starts the buttons 50 px right and below the tapped view's top-left corner.
            startPositionX = (int) (view.getX()) + 50;
            startPositionY = (int) (view.getY()) + 50;
            for (Button b : buttons) {
                b.setX(startPositionX);
                b.setY(startPositionY);
                b.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < buttons.length; i++) {
                playEnterAnimation(buttons[i], i);
            }
            whichAnimation = 1; // Finished Entering
        } else {
            // Both branches play the exit animations, reset the flag and hide menuView.
            if (view == null) {
                for (int i = 0; i < buttons.length; i++) {
                    playExitAnimation(buttons[i], i);
                }
                whichAnimation = 0; // Finished Exiting
                menuView.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < buttons.length; i++) {
                    playExitAnimation(buttons[i], i);
                }
                whichAnimation = 0; // Finished Exiting
                menuView.setVisibility(View.GONE);
            }
        }
    }

    public void hideSocialMenu(View menuView) {
        // isShown is false when the view or any ancestor is not visible, so a closed menu is left
        // as it is.
        if(menuView.isShown()){
            for (int i = 0; i < buttons.length; i++) {
                playExitAnimation(buttons[i], i);
            }
            whichAnimation = 0; // Finished Exiting
            menuView.setVisibility(View.GONE);
        }

    }
}
