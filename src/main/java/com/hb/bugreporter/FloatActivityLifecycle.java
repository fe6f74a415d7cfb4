package com.hb.bugreporter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities for the floating view: it keeps the activity in front, asks the
 * view to show or hide on each resumed page according to the filter, and reports when no
 * activity of the app is started any more (the user went back to the desktop).
 * <p>
 * With show true the floating view appears only on the listed activities; with show false it
 * appears on every activity except the listed ones.
 */
class FloatActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * The activity most recently resumed; cleared when that activity is destroyed.
     */
    Activity mCurrentRunningActivity;

    private final boolean mShow;
    private final Class[] mActivities;
    private final FloatViewLifecycleListener mListener;
    private int mStartedCount;

    FloatActivityLifecycle(Context context, boolean show, Class[] activities, FloatViewLifecycleListener listener) {
        mShow = show;
        mActivities = activities != null ? activities : new Class[0];
        mListener = listener;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    private boolean isListed(Activity activity) {
        for (Class c : mActivities) {
            if (c == activity.getClass()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentRunningActivity = activity;
        if (isListed(activity) == mShow) {
            mListener.onShow();
        } else {
            mListener.onHide();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStartedCount > 0) {
            mStartedCount--;
        }
        if (mStartedCount == 0 && !activity.isChangingConfigurations()) {
            mListener.onBackToDesktop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mCurrentRunningActivity == activity) {
            mCurrentRunningActivity = null;
        }
    }
}
