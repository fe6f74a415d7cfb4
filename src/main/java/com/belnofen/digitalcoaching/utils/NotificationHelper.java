package com.belnofen.digitalcoaching.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.belnofen.digitalcoaching.BaseApplication;
import com.belnofen.digitalcoaching.R;

/**
 * Builds and posts push notifications on BaseApplication.CHANNEL_ID. The caller sets the content
 * intent (HomeActivity with the message's extras) on the returned builder before notify.
 */
public class NotificationHelper {
    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * BaseApplication creates the channel at start-up; this creates it the same way only if it is
     * missing (for instance after the user deleted it).
     */
    public void setDefaultChannelIfNotSet(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(BaseApplication.CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(BaseApplication.CHANNEL_ID,
                    BaseApplication.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * A dismissable notification with the whole body shown when expanded.
     */
    public NotificationCompat.Builder getNotificationDefault(String title, String body) {
        return new NotificationCompat.Builder(context, BaseApplication.CHANNEL_ID)
                .setSmallIcon(R.mipmap.push_ic_launcher_small_l)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true);
    }

    /**
     * Posting again with the same id replaces the earlier notification.
     */
    public void notify(int id, NotificationCompat.Builder builder) {
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
