package com.belnofen.digitalcoaching.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Layout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view whose letters are painted with a left-to-right gradient from the theme's
 * colorPrimary to its colorAccent (the greeting and user name on the home screen and the app-bar
 * headers). Where the theme defines neither, the text keeps its own colour.
 */
public class GradientTextView extends AppCompatTextView {

    private static final int[] THEME_COLOURS = {
            android.support.v7.appcompat.R.attr.colorPrimary,
            android.support.v7.appcompat.R.attr.colorAccent};

    private int startColour;
    private int endColour;
    private boolean hasGradient;

    public GradientTextView(Context context) {
        super(context);
        readColours(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readColours(context);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readColours(context);
    }

    private void readColours(Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(THEME_COLOURS);
        try {
            hasGradient = a.hasValue(0) && a.hasValue(1);
            startColour = a.getColor(0, 0);
            endColour = a.getColor(1, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyGradient();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        applyGradient();
    }

    /**
     * Spans the gradient over the text's laid-out lines, from the leftmost line start to the
     * rightmost line end.
     */
    private void applyGradient() {
        if (!hasGradient || getPaint() == null) {
            return;
        }
        Layout layout = getLayout();
        float left = 0f;
        float right = 0f;
        if (layout != null && layout.getLineCount() > 0) {
            left = Float.MAX_VALUE;
            for (int line = 0; line < layout.getLineCount(); line++) {
                left = Math.min(left, layout.getLineLeft(line));
                right = Math.max(right, layout.getLineRight(line));
            }
        }
        float x0 = getTotalPaddingLeft() + left;
        float x1 = Math.max(x0 + 1f, getTotalPaddingLeft() + right);
        getPaint().setShader(new LinearGradient(x0, 0, x1, 0, startColour, endColour, Shader.TileMode.CLAMP));
        invalidate();
    }
}
