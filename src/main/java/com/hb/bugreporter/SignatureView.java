/*
 * Records each finger stroke as a Path, with its pen colour in a parallel list, and onDraw
 * repaints every stored stroke on each invalidate. onTouchEvent starts a path on ACTION_DOWN,
 * extends it with smoothed quadratic segments on ACTION_MOVE, and ends it on ACTION_UP or
 * ACTION_CANCEL. setPenColor is read only when a stroke starts. clearCanvas empties both lists
 * together, which keeps them the same length.
 */
package com.hb.bugreporter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.fixedfloatwindow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent overlay the user draws on with a finger. Each stroke keeps the pen colour it was
 * drawn with, so changing the colour affects only the strokes that follow.
 */
public class SignatureView extends View {

    /**
     * Parallel to mColors: the stroke at index i is drawn in mColors.get(i), and both lists grow
     * only on ACTION_DOWN.
     */
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null only between ACTION_DOWN and the matching UP or CANCEL; move events outside a
     * stroke are refused.
     */
    private Path mCurrentPath;
    private int mPenColor;
    /**
     * Last touched point, which becomes the control point of the next quadratic segment.
     */
    private float mLastX;
    private float mLastY;

    public SignatureView(Context context) {
        super(context);
        init(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The first swatch of the colour picker, which the picker shows as selected at start.
        mPenColor = ContextCompat.getColor(context, R.color.signature_pen_blue_color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 3dp width converted to pixels, so a screen density of 2 gives 6 px.
        mPaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    /**
     * Removes every stroke.
     */
    public void clearCanvas() {
        mPaths.clear();
        mColors.clear();
        mCurrentPath = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mPaths.size(); i++) {
            // One shared Paint is recoloured before each stroke, because the strokes may differ in
            // colour.
            mPaint.setColor(mColors.get(i));
            canvas.drawPath(mPaths.get(i), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture once drawing has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                mCurrentPath = new Path();
                mCurrentPath.moveTo(x, y);
                // A tap without movement still leaves a dot.
                mCurrentPath.lineTo(x + 0.1f, y + 0.1f);
                // The path is stored now, so later moves extend it in place and it shows while the
                // finger is still down.
                mPaths.add(mCurrentPath);
                mColors.add(mPenColor);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentPath == null) {
                    return false;
                }
                // Points batched since the last event are replayed first; without them a fast
                // stroke would lose its curve.
                for (int h = 0; h < event.getHistorySize(); h++) {
                    lineTo(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrentPath != null) {
                    // Quadratic segments stop at a midpoint, so this line carries the stroke to
                    // the point where the finger lifted.
                    mCurrentPath.lineTo(x, y);
                }
                mCurrentPath = null;
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                mCurrentPath = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Example: starting at (0,0), a move to (10,0) adds a curve ending at (5,0), and a move to
     * (20,0) then curves through control (10,0) to (15,0).
     */
    private void lineTo(float x, float y) {
        // Quadratic segments through the midpoints give a smooth line.
        mCurrentPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
