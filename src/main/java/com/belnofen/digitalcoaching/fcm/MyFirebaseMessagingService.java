/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed registration token is saved to shared
 * preferences, and each data message is either handled as a logout or turned into a system
 * notification. A logout message overwrites the stored session user id and imei preference and
 * shows nothing. Any other message goes to sendNotification, which reads the payload key "others",
 * "notify_type" or "code" (checked in that order) into instance fields and packs them as extras
 * into an Intent that opens HomeActivity on tap. On API 26 and up handleNotification must run
 * first, because it creates the NotificationHelper that sendNotification then uses.
 */
package com.belnofen.digitalcoaching.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.ui.activity.HomeActivity;
import com.belnofen.digitalcoaching.utils.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Created lazily, and only on API 26 and up, the first time handleNotification runs; it stays
     * null on older devices.
     */
    private NotificationHelper notificationHelper;
    /**
     * These four fields live on the service instance, so a branch that does not assign one leaves
     * whatever an earlier message put there.
     */
    private String id = "";
    private String name = "";
    private String notifyType;
    private String message = "";



    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Saved under "device_token" through SharedPrefrenceUtil, the same store the logout branch
        // writes to.
        SharedPrefrenceUtil.setPrefrence(MyFirebaseMessagingService.this, "device_token", token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        handleNotification(remoteMessage);
    }



    private void handleNotification(RemoteMessage remoteMessage) {

        // Only API 26 and up take this path, so the helper and its default channel exist before
        // any notification is posted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationHelper == null) {
                notificationHelper = new NotificationHelper(this);
                notificationHelper.setDefaultChannelIfNotSet(this);
            }
        }

        // Calling equalsIgnoreCase on the literal means a payload with no notify_type key gives
        // false rather than throwing.
        if ("userlogout".equalsIgnoreCase(remoteMessage.getData().get("notify_type"))) {
            // logout user and reset the stored device id
            SharedPrefrenceUtil.setPrefrence(MyFirebaseMessagingService.this, "ses_user_id", "");
            // This path returns without building a notification.
            SharedPrefrenceUtil.setPrefrence(MyFirebaseMessagingService.this, "imei", "$#WORLDINBOX_IMEI#$");
        } else {
            sendNotification(remoteMessage);
        }
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        try {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle bundle = new Bundle();

            // A message with an "others" key takes this branch ahead of notify_type and code.
            if (remoteMessage.getData().containsKey("others")) {

                try {
                    // The "others" value must be a JSON string; a parse error or a missing key
                    // throws JSONException, which is printed, and notifyType keeps its earlier
                    // value.
                    JSONObject json = new JSONObject(remoteMessage.getData().get("others"));
                    notifyType = json.get("notify_type").toString();
                    if (notifyType.equalsIgnoreCase("BlogAdded")) {
                        // Only BlogAdded assigns id here; name is never changed in this branch.
                        id = json.get("blog_id").toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (remoteMessage.getData().containsKey("notify_type")) {
                // Only VideoAdded carries an id and name. Other notify_type values clear them.
                notifyType = remoteMessage.getData().get("notify_type");
                if (remoteMessage.getData().get("notify_type").equalsIgnoreCase("VideoAdded")) {
                    id = remoteMessage.getData().get("topic_id");
                    name = remoteMessage.getData().get("topic_name");
                } else {
                    id = "";
                    name = "";
                }
            } else if (remoteMessage.getData().containsKey("code")) {
                // A code other than these four leaves notifyType unchanged, and only AdminType
                // sets message.
                if (remoteMessage.getData().get("code").equalsIgnoreCase("ForceUpdate")) {
                    notifyType = "ForceUpdate";

                } else if (remoteMessage.getData().get("code").equalsIgnoreCase("SubscriptionExpired")) {
                    notifyType = "SubscriptionExpired";

                } else if (remoteMessage.getData().get("code").equalsIgnoreCase("ReferCode")) {
                    notifyType = "ReferCode";

                } else if (remoteMessage.getData().get("code").equalsIgnoreCase("AdminType")) {
                    notifyType = "AdminType";
                    message = remoteMessage.getData().get("message");
                }
            }
            // Example: data {"code":"AdminType","message":"Hi"} yields extras
            // notify_type=AdminType and message=Hi, with id and name carried over from the fields.
            bundle.putString("notify_type", notifyType);
            bundle.putString("id", id);
            bundle.putString("name", name);
            bundle.putString("message", message);
            intent.putExtras(bundle);

            // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity is reused: activities above
            // it are closed, and if it is on top it gets the intent through onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // A fixed request code of 0 with FLAG_UPDATE_CURRENT makes every message reuse one
            // PendingIntent and overwrite its extras with the newest ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The body text comes straight from the payload's "message" key, not from the
                // message field.
                NotificationCompat.Builder nb = notificationHelper.getNotificationDefault(
                        getString(R.string.app_name),
                        (remoteMessage.getData().get("message")));
                nb.setContentIntent(pendingIntent);
                nb.setSound(defaultSoundUri);
                // Notification id 0 is used on both paths, so each new notification replaces the
                // one already shown.
                notificationHelper.notify(0, nb);
            } else {
                // Below API 26 the channel id passed to NotificationCompat.Builder is ignored.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, "M_CH_ID")
                                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                        R.mipmap.ic_launcher))
                                .setSmallIcon(getNotificationIcon())
                                .setContentTitle(getString(R.string.app_name))
                                .setContentText((remoteMessage.getData().get("message")))
                                .setAutoCancel(true)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get("message")))
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

            }
        } catch (Exception e) {
            // Any exception while building or posting is printed and no notification appears.
            e.printStackTrace();
        }
    }

    /**
     * Returns the dedicated small icon from Lollipop (API 21) onward and the launcher icon on
     * older releases.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.push_ic_launcher_small_l : R.mipmap.ic_launcher;
    }
}
