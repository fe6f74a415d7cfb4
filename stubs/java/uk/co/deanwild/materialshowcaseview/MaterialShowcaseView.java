// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView and its Builder
// (materialshowcaseview, not served by any registry reached here). Written from its callers
// (ReferEarnActivity, GeneralExamFragment, GeneralExamFragment2, ExamListAdapter).
//
// One first-run overlay: a full-size view added on top of the activity that paints the mask
// colour everywhere except a circle or rectangle around the target view (tracked on every frame,
// so it follows the target's real position), with the content text and the dismiss text placed
// below the target (or above it when the target sits in the lower half). Touches never reach the
// views underneath. A tap on the dismiss text, or anywhere when dismiss-on-touch is set, removes
// the overlay.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    /** Told when an overlay has been removed. */
    interface OnDismissed {
        void onDismissed(MaterialShowcaseView view);
    }

    private static final int DEFAULT_MASK_COLOUR = 0xDD000000;
    private static final int DEFAULT_SHAPE_PADDING_DP = 10;

    private View target;
    private int maskColour = DEFAULT_MASK_COLOUR;
    private boolean circleShape = true;
    private boolean dismissOnTouch;
    private boolean renderOverNavigationBar;
    private int shapePadding;
    private long delay;

    private final TextView contentView;
    private final TextView dismissView;
    private final LinearLayout contentBox;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final Rect targetRect = new Rect();
    private final int[] location = new int[2];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDismissed onDismissed;
    private boolean dismissed;

    private final ViewTreeObserver.OnPreDrawListener trackTarget = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (updateTargetRect()) {
                placeContent();
                invalidate();
            }
            return true;
        }
    };

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        shapePadding = dp(DEFAULT_SHAPE_PADDING_DP);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPath.setFillType(Path.FillType.EVEN_ODD);

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        contentBox.setPadding(pad, pad, pad, pad);

        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        contentBox.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dismissView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissView.setPadding(0, dp(12), dp(12), dp(4));
        dismissView.setVisibility(GONE);
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentBox.addView(dismissView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void applyConfig(ShowcaseConfig config) {
        renderOverNavigationBar = config.renderOverNavigationBar;
        if (config.shapePadding >= 0) {
            shapePadding = config.shapePadding;
        }
        if (config.delay >= 0) {
            delay = config.delay;
        }
    }

    /**
     * Adds the overlay to the activity after the configured delay. Nothing is shown (and the
     * listener is not told) if the activity is finishing by then.
     */
    void show(final Activity activity, OnDismissed listener) {
        this.onDismissed = listener;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || getParent() != null) {
                    return;
                }
                ViewGroup host = renderOverNavigationBar
                        ? (ViewGroup) activity.getWindow().getDecorView()
                        : (ViewGroup) activity.findViewById(android.R.id.content);
                if (host == null) {
                    return;
                }
                dismissed = false;
                host.addView(MaterialShowcaseView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
    }

    /**
     * Removes the overlay and tells the sequence, once.
     */
    void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (onDismissed != null) {
            onDismissed.onDismissed(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(trackTarget);
        updateTargetRect();
        placeContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(trackTarget);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTargetRect();
        placeContent();
    }

    /**
     * Reads the target's bounds in this view's coordinates. Returns true when they changed.
     */
    private boolean updateTargetRect() {
        int left = 0, top = 0, right = 0, bottom = 0;
        if (target != null && target.isShown() && target.getWidth() > 0 && target.getHeight() > 0) {
            target.getLocationInWindow(location);
            int tx = location[0];
            int ty = location[1];
            getLocationInWindow(location);
            left = tx - location[0];
            top = ty - location[1];
            right = left + target.getWidth();
            bottom = top + target.getHeight();
        }
        if (targetRect.left == left && targetRect.top == top && targetRect.right == right
                && targetRect.bottom == bottom) {
            return false;
        }
        targetRect.set(left, top, right, bottom);
        return true;
    }

    /**
     * Puts the text under the target, or above it when the target's centre is in the lower half;
     * centred when there is no target on screen.
     */
    private void placeContent() {
        LayoutParams lp = (LayoutParams) contentBox.getLayoutParams();
        int gravity;
        int topMargin = 0;
        int bottomMargin = 0;
        if (targetRect.isEmpty() || getHeight() == 0) {
            gravity = Gravity.CENTER;
        } else if (targetRect.centerY() < getHeight() / 2) {
            gravity = Gravity.TOP;
            topMargin = Math.max(0, (int) holeBounds().bottom);
        } else {
            gravity = Gravity.BOTTOM;
            bottomMargin = Math.max(0, getHeight() - (int) holeBounds().top);
        }
        if (lp.gravity != gravity || lp.topMargin != topMargin || lp.bottomMargin != bottomMargin) {
            lp.gravity = gravity;
            lp.topMargin = topMargin;
            lp.bottomMargin = bottomMargin;
            contentBox.setLayoutParams(lp);
        }
    }

    /** The hole's bounding box: the target grown by the padding (a circle's square for circles). */
    private RectF holeBounds() {
        RectF r = new RectF(targetRect);
        r.inset(-shapePadding, -shapePadding);
        if (circleShape) {
            float radius = Math.max(r.width(), r.height()) / 2f;
            r.set(r.centerX() - radius, r.centerY() - radius, r.centerX() + radius, r.centerY() + radius);
        }
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!targetRect.isEmpty()) {
            RectF hole = holeBounds();
            if (circleShape) {
                maskPath.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW);
            } else {
                maskPath.addRect(hole, Path.Direction.CW);
            }
        }
        maskPaint.setColor(maskColour);
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay takes every touch, so the screen below cannot be used while it is up.
        if (dismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds one overlay for a MaterialShowcaseSequence.
     */
    public static class Builder {

        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        /** The view the hole is cut around. */
        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            view.maskColour = maskColour;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        /** Text of the tappable line under the content text that closes the overlay. */
        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            view.dismissView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
            return this;
        }

        /** When true, a tap anywhere on the overlay closes it. */
        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder withCircleShape() {
            view.circleShape = true;
            return this;
        }

        public Builder withRectangleShape() {
            view.circleShape = false;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
