package com.belnofen.digitalcoaching.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * An image view that plays an animated GIF (the picture of the no-internet screen). The GIF is
 * the drawable resource given as the view's {@code android:src}: the image view shows it as a
 * still picture at once, and once the view is on screen Glide decodes it as an animation, which
 * then loops (Glide stops it with the screen's lifecycle). A source that is not a GIF stays the
 * still picture.
 */
public class GifView extends AppCompatImageView {

    private static final int[] SRC_ATTR = {android.R.attr.src};

    /** The android:src resource, or 0 when none was given. */
    private int gifResource;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readSource(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readSource(context, attrs);
    }

    private void readSource(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, SRC_ATTR);
        try {
            gifResource = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gifResource != 0 && !isInEditMode()) {
            Glide.with(this).asGif().load(gifResource).into(this);
        }
    }
}
