package com.belnofen.digitalcoaching.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A text view that counts down a duration and shows the time left ("mm:ss", or "h:mm:ss" from
 * one hour up). setDuration starts it; stop() pauses it keeping the time left, start() resumes
 * it. When the time runs out while counting, {@link Callbacks#onTimeFinish()} is called once, on
 * the main thread.
 */
public class CountDownTextView extends AppCompatTextView {

    /** Told when the countdown reaches zero. */
    public interface Callbacks {
        void onTimeFinish();
    }

    /** Listener called when the time is up; may be null. */
    public Callbacks callbacks;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remainingMillis;
    private long endAtElapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endAtElapsed - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remainingMillis = 0;
                show(0);
                if (callbacks != null) {
                    callbacks.onTimeFinish();
                }
                return;
            }
            show(left);
            // Next update on the next whole-second boundary of the time left.
            long untilNextSecond = left % 1000;
            handler.postDelayed(this, untilNextSecond == 0 ? 1000 : untilNextSecond);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the time left to {@code seconds} and starts counting down from it.
     */
    public void setDuration(long seconds) {
        stop();
        remainingMillis = Math.max(0, seconds) * 1000L;
        show(remainingMillis);
        start();
    }

    public void setCallBack(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Resumes counting from the time left; does nothing when already counting or when no time is
     * left.
     */
    public void start() {
        if (running || remainingMillis <= 0) {
            return;
        }
        running = true;
        endAtElapsed = SystemClock.elapsedRealtime() + remainingMillis;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * Pauses counting, keeping the time left. Safe to call when not counting.
     */
    public void stop() {
        if (running) {
            remainingMillis = Math.max(0, endAtElapsed - SystemClock.elapsedRealtime());
            running = false;
        }
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void show(long millisLeft) {
        // Rounded up, so "00:01" shows until the last second has fully passed.
        long totalSeconds = (millisLeft + 999) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            setText(String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
        }
    }
}
