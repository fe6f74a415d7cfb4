/*
 * Sets up process-wide services when the app starts. It starts Crashlytics crash reporting and
 * registers a notification channel under the public CHANNEL_ID. It turns on Stetho only when the
 * installed package is debuggable.
 */
package com.belnofen.digitalcoaching;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;

import io.fabric.sdk.android.Fabric;

public class BaseApplication extends MultiDexApplication {

  /**
   * Notifications posted on API 26 and above must name this id to land in the channel that
   * onCreate registers.
   */
  public static final String CHANNEL_ID = "BELNOFEN_VIDEO_DOWNLOAD_CHANNEL";
  public static final CharSequence CHANNEL_NAME = "BELNOFEN_DOWNLOAD_CHANNEL";

  @Override public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics());
    createNotificationChannel();
    // Reads the debuggable flag of the installed package at run time, not a build constant, so
    // Stetho's debugging bridge starts only for packages marked debuggable.
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      Stetho.initializeWithDefaults(this);
    }
  }

  private void createNotificationChannel() {
    // Notification channels exist only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel =
          new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
      NotificationManager notificationManager = (NotificationManager) getSystemService(
          Context.NOTIFICATION_SERVICE);
      notificationManager.createNotificationChannel(channel);
    }
  }
}
