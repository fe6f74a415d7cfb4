/*
 * Shows one floating overlay view through WindowManager and swaps its layout, gravity and click
 * behaviour according to a type string. A lifecycle helper built in the constructor calls back
 * into show, hide and backToDesktop. The first show inflates the default layout and attaches it;
 * later calls only change its visibility. changeType detaches the current view, sets gravity and
 * offsets, inflates a new layout and attaches it through init, which chooses a window type by API
 * level and may wait for an overlay permission. mX and mY mirror the window position, and isRemove
 * blocks position updates after dismiss.
 */
package com.hb.bugreporter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.fixedfloatwindow.R;
import com.hb.bugreporter.Utils.HBInstaConnectMediaUtils;
import com.hb.bugreporter.Utils.HBInstaConnectScreenUtils;
import com.hb.bugreporter.permission.HBInstaConnectPermissionListener;
import com.hb.bugreporter.permission.HBInstaConnectPermissionOverlayActivity;

public class HbInstaConnectFloatView {

    /**
     * Timer for the recording layout: mRunnable reposts itself on mHandler every 1000 ms until
     * removeHandler removes it.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    public HBInstaConnect.Builder mB;
    private final Context mContext;
    private final WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private int gravity;
    private int xOffset;
    private int yOffset;
    /**
     * Current window position. The update methods keep it equal to mLayoutParams.x/y, setGravity
     * seeds it from the offsets, and drag deltas are added to it.
     */
    private int mX;
    private int mY;
    private View mView;
    private ValueAnimator mAnimator;
    /**
     * 是否是第一次调用
     */
    private boolean once = true;
    private boolean isShow;
    /**
     * Platform touch slop in pixels; a release farther than this from the press on either axis
     * counts as a drag.
     */
    private int mSlop;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private boolean isRemove = false;
    String currentType = "Default";
    /**
     * Elapsed seconds shown while recording; initHandler resets it to 0.
     */
    private int timeinseconds = 0;
    private boolean mDragged = false;
    private FloatActivityLifecycle mFloatActivityLifecycle;

    public HbInstaConnectFloatView(HBInstaConnect.Builder mB) {
        this.mB = mB;
        mContext = mB.mApplicationContext;
        // The helper gets the application context, the builder's show flag and activity list, and
        // routes its callbacks to this object's private show, hide and backToDesktop. The click
        // handlers below read its mCurrentRunningActivity.
        mFloatActivityLifecycle = new FloatActivityLifecycle(mB.mApplicationContext, mB.mShow, mB.mActivities, new FloatViewLifecycleListener() {
            @Override
            public void onShow() {
                HbInstaConnectFloatView.this.show();
            }

            @Override
            public void onHide() {
                HbInstaConnectFloatView.this.hide();
            }

            @Override
            public void onBackToDesktop() {
                HbInstaConnectFloatView.this.backToDesktop();
            }
        });
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

    }

    /**
     * Builds fresh params for each attach. NOT_TOUCH_MODAL passes touches outside the view to the
     * windows below, NOT_FOCUSABLE keeps the overlay from taking input focus, and LAYOUT_NO_LIMITS
     * lets it extend past the screen. Gravity and offsets come from the last setGravity call, so
     * that must run first; the window type is left for the caller to set.
     */
    private void createLayoutParams() {
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mLayoutParams.windowAnimations = 0;
        mLayoutParams.gravity = gravity;
        mLayoutParams.x = xOffset;
        mLayoutParams.y = yOffset;
    }

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    /**
     * Also resets mX/mY, so drag arithmetic starts from the same origin as the new params.
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.mX = xOffset;
        this.yOffset = yOffset;
        this.mY = yOffset;
    }

    /**
     * Clears isRemove so position updates work again. From API 23 it always goes through req,
     * which waits for permission. Below that it tries TYPE_TOAST directly, and if addView throws
     * it detaches any partly added view and falls back to req.
     */
    private void init() {
        isRemove = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            req();
        } else {
            try {
                createLayoutParams();
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                mWindowManager.addView(mView, mLayoutParams);
            } catch (Exception e) {
                removeViewsFromWindow();
                req();
            }
        }
    }

    /**
     * Every case detaches the current view first, because mView is then replaced and the old
     * reference would be lost. An unknown string stores currentType but changes nothing else. With
     * req the attach can finish later, but listeners set on mView after init still apply to that
     * view.
     */
    public void changeType(String currentType) {
        this.currentType = currentType;
        switch (this.currentType) {
            case "Default":
                removeViewsFromWindow();
                setGravity(Gravity.TOP | Gravity.START, 15, 15);
                setView(HBInstaConnectScreenUtils.inflate(mContext, R.layout.view_default));
                init();
                initTouchEvent();
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HBInstaConnectMediaUtils.takeScreenshot(mFloatActivityLifecycle.mCurrentRunningActivity);
                    }
                });
                break;
            case "ScreenShot":
                removeViewsFromWindow();
                // The builder's two margin values become the x and y offsets from the bottom-end
                // corner.
                setGravity(Gravity.BOTTOM | Gravity.END, mB.mSlideLeftMargin, mB.mSlideRightMargin);
                setView(HBInstaConnectScreenUtils.inflate(mContext, R.layout.view_screenshot));
                init();
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HBInstaConnectMediaUtils.takeScreenshot(mFloatActivityLifecycle.mCurrentRunningActivity);
                    }
                });
                break;
            case "VideoRecord":
                removeViewsFromWindow();
                setGravity(Gravity.BOTTOM | Gravity.END, 15, 15);
                setView(HBInstaConnectScreenUtils.inflate(mContext, R.layout.view_record));
                init();
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HBInstaConnectMediaUtils.onToggleScreenShare(mFloatActivityLifecycle.mCurrentRunningActivity);
                    }
                });
                break;
            case "VideoRecordStarted":
                removeViewsFromWindow();
                setGravity(Gravity.BOTTOM | Gravity.END, 15, 15);
                setView(HBInstaConnectScreenUtils.inflate(mContext, R.layout.view_record_started));
                init();
                ImageView imgStop = (ImageView) mView.findViewById(R.id.imgStop);
                ImageView imgMic = (ImageView) mView.findViewById(R.id.imgMic);
                TextView time = (TextView) mView.findViewById(R.id.txtTime);

                imgStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HBInstaConnectMediaUtils.onToggleScreenShare(mFloatActivityLifecycle.mCurrentRunningActivity);
                    }
                });

                // Removes any earlier tick and zeroes the counter, so entering this state again
                // restarts the clock at 00:00.
                initHandler();
                // Each tick adds one second, renders it and reposts itself. For example, after 75
                // ticks the label reads 01:15. postDelayed sits inside the try, so an exception
                // earlier in the tick ends the loop.
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            timeinseconds = timeinseconds + 1;
                            time.setText(intToMin(timeinseconds));
                            mHandler.postDelayed(mRunnable, 1000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                mHandler.postDelayed(mRunnable, 1000);

                // Tapping the time hides or shows the stop and mic icons together. The background
                // is red while they are hidden and blue while they are shown.
                time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgStop.getVisibility() == View.VISIBLE) {
                            imgStop.setVisibility(View.INVISIBLE);
                            imgMic.setVisibility(View.INVISIBLE);
                            time.setBackgroundResource(R.drawable.circular_border_red);
                        } else {
                            imgStop.setVisibility(View.VISIBLE);
                            imgMic.setVisibility(View.VISIBLE);
                            time.setBackgroundResource(R.drawable.circular_border_blue);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Swallows exceptions so it can run when nothing is attached, as on the first show while mView
     * is still null; removeView on a view that is not attached throws.
     */
    private void removeViewsFromWindow() {
        try {
            mWindowManager.removeView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats seconds as zero-padded minutes and seconds: 75 gives min 1 → "01" and sec 15 → "15",
     * so "01:15". Minutes are not capped, so 6000 gives "100:00".
     */
    private String intToMin(int time) {
        StringBuilder timeDuration = new StringBuilder();

        int min = time / 60;
        String minText = String.valueOf(min);
        if (min < 10) {
            minText = "0" + String.valueOf(min);
        }

        int sec = time % 60;
        String secText = String.valueOf(sec);
        if (sec < 10) {
            secText = "0" + String.valueOf(sec);
        }

        timeDuration.append(minText).append(":").append(secText);
        return timeDuration.toString();
    }

    private void initHandler() {
        removeHandler();
        timeinseconds = 0;
        mHandler = new Handler();
    }

    /**
     * The catch also covers the first call, when mHandler is still null.
     */
    public void removeHandler() {
        try {
            mHandler.removeCallbacks(mRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on ACTION_DOWN so a new touch stops a snap in progress. cancel also fires
     * onAnimationEnd, whose listener clears mAnimator.
     */
    private void cancelAnimator() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    /**
     * Needs mAnimator already created with its update listener. The end listener detaches all
     * listeners and nulls the field, which keeps cancelAnimator's null check valid. The snap runs
     * 300 ms and slows toward the end.
     */
    private void startAnimator() {
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator.removeAllUpdateListeners();
                mAnimator.removeAllListeners();
                mAnimator = null;
            }
        });
        mAnimator.setDuration(300).start();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchEvent() {



        // lastX and lastY hold the previous raw finger position for move deltas. ychange marks
        // that the release Y was clamped and must be applied.
        mView.setOnTouchListener(new View.OnTouchListener() {
            int newX;
            int newY;
            float lastX, lastY, changeX, changeY;
            boolean ychange = false;


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, MotionEvent event) {

                switch (event.getAction()) {
                    // Records the press point for the slop test and the starting point for move
                    // deltas.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        mDragged = false;
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        cancelAnimator();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getRawX();
                        upY = event.getRawY();

                        // Keeps the snapped view away from the screen edges vertically. A release
                        // with raw Y under 50 targets raw Y + 50. A release within 200 px of the
                        // bottom targets height − 300; for example, on a 2000 px screen, 1850 >
                        // 1800 gives 1700.
                        if (upY < 50) {
                            upY = event.getRawY() + 50;
                            ychange = true;
                        }

                        if (upY > HBInstaConnectScreenUtils.getScreenHeight(mContext) - 200) {
                            upY = HBInstaConnectScreenUtils.getScreenHeight(mContext) - 300;
                            ychange = true;
                        }


                        // True means the finger moved more than the touch slop on either axis,
                        // i.e. a drag. The comparison uses the raw release Y, not the adjusted upY.
                        mDragged = Math.abs(upX - downX) > mSlop || Math.abs(event.getRawY() - downY) > mSlop;
                        // cx*2 + width > screenWidth means the view's centre lies right of the
                        // screen centre. With width 1080 and view 100, cx 600 gives 1300, so x =
                        // 1080 − 100 − 20 = 960; cx 300 gives 700, so x = 20.
                        int cx = getX();
                        int cw2 = cx * 2 + v.getWidth();
                        //最终X轴方向的坐标
                        final int x = cw2 > HBInstaConnectScreenUtils.getScreenWidth(mContext) ? HBInstaConnectScreenUtils.getScreenWidth(mContext) - v.getWidth() - 20 : 20;
                        // Animates from the current x to the edge target, calling updateX on each
                        // frame. The clamped Y is applied once, on the first frame, and then the
                        // flag is cleared.
                        mAnimator = ObjectAnimator.ofInt(cx, x);
                        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int curX = (int) animation.getAnimatedValue();

                                updateX(curX);

                                if (ychange) {
                                    updateY((int) upY);
                                    ychange = false;
                                }

                            }
                        });
                        startAnimator();
                        break;
                    // Adds the raw delta since the last event to the stored position, so the
                    // window follows the finger under TOP|START gravity. last is updated
                    // afterwards so each delta is incremental.
                    case MotionEvent.ACTION_MOVE:
                        changeX = event.getRawX() - lastX;
                        changeY = event.getRawY() - lastY;
                        newX = (int) (getX() + changeX);
                        newY = (int) (getY() + changeY);
                        updateXY(newX, newY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                }
                // Returning true consumes the event, so the view's own click handling never sees
                // it. mDragged is set on ACTION_UP, so a release after a drag past the touch slop
                // suppresses the click, and that value is cleared on the next ACTION_DOWN.
                return mDragged;
            }
        });
    }

    /**
     * Chooses TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE below. The view is added only in
     * onSuccess, so attachment can happen after init returns; onFail leaves it detached.
     */
    private void req() {
        createLayoutParams();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //only applies to api level >= 26
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //api level < 26
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        HBInstaConnectPermissionOverlayActivity.request(mContext, new HBInstaConnectPermissionListener() {
            @Override
            public void onSuccess() {
                mWindowManager.addView(mView, mLayoutParams);
            }

            @Override
            public void onFail() {

            }
        });


    }

    /**
     * Sets isRemove before removing, so later animation frames stop touching the window. Unlike
     * removeViewsFromWindow, this lets removeView exceptions propagate, so the view must be
     * attached.
     */
    public void dismiss() {
        isRemove = true;
        mWindowManager.removeView(mView);
        isShow = false;
    }

    public void updateXY(int x, int y) {
        // Only dismiss sets isRemove and init clears it when a view is attached again. Until then
        // every position update is ignored, including frames from a running snap animation.
        if (isRemove) {
            return;
        }

        final WindowManager.LayoutParams params = mLayoutParams;
        mX = x;
        params.x = x;
        mY = y;
        params.y = y;
        mWindowManager.updateViewLayout(mView, params);
    }

    /**
     * Single-axis update used by the snap animation, so y keeps its value while x moves.
     */
    void updateX(int x) {
        if (isRemove) {
            return;
        }

        final WindowManager.LayoutParams params = mLayoutParams;
        mX = x;
        params.x = x;
        mWindowManager.updateViewLayout(mView, params);
    }

    /**
     * Single-axis counterpart that leaves x untouched; used once per snap to apply the clamped Y.
     */
    void updateY(int y) {
        if (isRemove) {
            return;
        }

        final WindowManager.LayoutParams params = mLayoutParams;
        mY = y;
        params.y = y;
        mWindowManager.updateViewLayout(mView, params);
    }

    int getX() {
        return mX;
    }

    int getY() {
        return mY;
    }

    /**
     * 显示
     */
    private void show() {
        // The first call builds the same default view as changeType("Default") and clears once.
        // Later calls only restore visibility if the view is hidden.
        if (once) {
            removeViewsFromWindow();
            setGravity(Gravity.TOP | Gravity.START, 15, 15);
            setView(HBInstaConnectScreenUtils.inflate(mContext, R.layout.view_default));
            init();
            initTouchEvent();
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HBInstaConnectMediaUtils.takeScreenshot(mFloatActivityLifecycle.mCurrentRunningActivity);
                }
            });
            once = false;
            isShow = true;
            return;
        }
        if (isShow) {
            return;
        }
        mView.setVisibility(View.VISIBLE);
        //这是显示状态
        isShow = true;
    }

    /**
     * 隐藏
     */
    private void hide() {
        // Does nothing before the first show or when already hidden. INVISIBLE keeps the window
        // attached, so it keeps its position.
        if (once || !isShow) {
            return;
        }
        mView.setVisibility(View.INVISIBLE);
        //这是隐藏状态
        isShow = false;

    }

    /**
     * 返回桌面如果不显示就隐藏floatView
     */
    private void backToDesktop() {
        // Hides only when the builder's mDesktopShow flag is false.
        if (!mB.mDesktopShow) {
            hide();
        }

    }

    /**
     * 获取float的显示状态
     *
     * @return true 为显示
     */
    public boolean isShowing() {
        // Reports the visibility flag set by show, hide and dismiss, not whether the window is
        // attached.
        return isShow;
    }
}
