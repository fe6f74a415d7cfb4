/*
 * Configures and creates one shared floating view. with() wraps a context in a Builder, and
 * chained setters fill the Builder's fields. build() constructs the view from that Builder and
 * stores it in a static field, and destroy() dismisses it and clears that field.
 */
package com.hb.bugreporter;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

public class HBInstaConnect {
    /**
     * Assigned by build() and cleared by destroy() within this class.
     */
    public static HbInstaConnectFloatView mHbInstaConnectFloatView;

    private HBInstaConnect() {
    }

    @MainThread
    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Requires build() to have run first, because this dereferences the field.
     */
    public static void destroy() {
        mHbInstaConnectFloatView.dismiss();
        mHbInstaConnectFloatView = null;
    }

    public static class Builder {
        Context mApplicationContext;

        boolean mShow = true;
        boolean mDesktopShow;


        /**
         * Set only through setFilter, which build() calls.
         */
        Class[] mActivities;
        int mSlideLeftMargin = 30;
        int mSlideRightMargin = 30;

        public String projectId;

        private Builder() {
        }

        Builder(Context context) {
            mApplicationContext = context;
        }

        //项目id
        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }


        /**
         * 设置浮窗显示与那些个Activity页面。
         *
         * @param show :设置显示在哪些页面或不显示在哪些页面
         * @param activity ：想要评设置显示或不显示的页面
         */
        private Builder setFilter(boolean show, @NonNull Class... activity) {
            mShow = show;
            mActivities = activity;
            return this;
        }


        public Builder setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }


        /**
         * 构建悬浮窗
         */
        public void build() {
            // Runs before the constructor so the view receives a Builder that already lists both
            // reporter activities with mShow false.
            setFilter(false, new Class[]{HBInstaConnectBugReportActivity.class,HBInstaConnectMediaActivity.class});
            mHbInstaConnectFloatView = new HbInstaConnectFloatView(this);

        }
    }
}
