/*
 * Runs video downloads as an Android foreground service, one at a time, working through a queue
 * kept in a content-provider table. onStartCommand reads a serialized video from the intent and
 * hands it to a new downloader task. The task reports back through a private listener, which
 * writes progress to the database, redraws the custom notification and forwards events to any
 * client listener supplied through the binder. The notification's play, pause and stop buttons
 * send package-scoped broadcasts. A receiver, registered the first time the notification is shown,
 * turns those into resume, cancel or stop. After a download completes or fails, the queue row
 * after that video is started, and notifications are cleared when none remains.
 */
package com.belnofen.digitalcoaching.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.activity.HomeActivity;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.IDownloaderListener;
import com.belnofen.digitalcoaching.utils.BelnoFenVideoDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class BelnoFenVideoDownloadService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so other classes can check whether an instance
     * exists without binding.
     */
    public static boolean IS_SERVICE_RUNNING = false;

    private static final String LOG_TAG = BelnoFenVideoDownloadService.class.getSimpleName();
    /**
     * Single binder instance handed to every client in onBind.
     */
    private final IBinder mBinder = new DownloadBinder();

    /**
     * Current download task, replaced by a new instance each time a download starts; the pause,
     * stop and error paths cancel whichever instance is stored here.
     */
    private BelnoFenVideoDownloader belnoFenVideoDownloader;
    private NotificationManager notificationManager;
    private RemoteViews notificationLayout;
    /**
     * Client listener set through DownloadBinder.getService; it stays null until a client binds,
     * and each forwarding call checks for that.
     */
    private IDownloaderListener downloaderListener;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Video the notification currently shows; the RESUME button restarts this video rather than
     * reading the broadcast's own extra.
     */
    private VideosResponse notificationVideo;
    /**
     * Last progress value reported, used to skip database and notification work when the same
     * percentage arrives twice.
     */
    private int lastProgress = 0;
    private boolean isReceiverRegistered = false;
    /**
     * One id is used for startForeground and for every notify call, so each update replaces the
     * same notification.
     */
    static final int NOTIFICATION_ID = 1;

    public static final String TAG = "VideoDownloader";
    public static final int ERROR_FILE_INVALID = -2;

    /**
     * Distinct request codes keep the three button PendingIntents separate; with
     * FLAG_UPDATE_CURRENT, a shared code and action would collapse them into one whose button
     * extra is overwritten.
     */
    static final int PAUSE_REQUEST_CODE = 104;
    static final int PLAY_REQUEST_CODE = 101;
    static final int STOP_REQUEST_CODE = 102;

    /**
     * PAUSE, RESUME and STOP are values of the CLICKED_NOTIFICATION_BUTTON extra; LOW_SPACE is a
     * downloadType passed to onDownloadError.
     */
    public static final int PAUSE = 0;
    public static final int RESUME = 1;
    public static final int STOP = 2;
    public static final int LOW_SPACE = 3;

    /**
     * Sent as the "opt" extra of the low-space broadcast in onDownloadError.
     */
    public static final String CHECK_LOW_SPACE = "com.wib.download.lowspace.message";


    public static final String NOTIFICATION_BUTTON_TAP = "notification_button_tap";
    public static final String CLICKED_NOTIFICATION_BUTTON = "clicked_notification_button";

    public class DownloadBinder extends Binder {
        /**
         * Stores the caller's listener, replacing any earlier one, so only the most recent client
         * to call this receives forwarded events.
         */
        public BelnoFenVideoDownloadService getService(IDownloaderListener downloaderListener) {
            BelnoFenVideoDownloadService.this.downloaderListener = downloaderListener;
            // Return this service instance so clients can call public methods
            return BelnoFenVideoDownloadService.this;
        }
    }


    /**
     * The next video to download is the first row of the queue table after the previous video's
     * row: a finished video has left the table, a failed one stays and is not tried again at
     * once. When none is left, every notification of this app is removed.
     */
    private void startNextDownload(VideosResponse previous) {

        List<VideosResponse> downloadsList = DBTableUtils.getVideosList(this);
        // Stays 0 when the previous video is no longer in the table, so the queue restarts from
        // its first row; e.g. finished B deleted from [A, B, C] leaves [A, C], and A is started.
        int next = 0;
        for (int i = 0; i < downloadsList.size(); i++) {
            // When the id is found, the row after its last match is chosen; e.g. failed B in [A,
            // B, C] gives next = 2, so C starts.
            if (TextUtils.equals(downloadsList.get(i).getVideoId(), previous.getVideoId())) {
                next = i + 1;
            }
        }
        if (downloadsList.size() > next) {
            VideosResponse videosResponse = downloadsList.get(next);
            // Passed as a resumed download, so the downloader treats it as continuing queued work.
            startVideoDownloading(videosResponse, true);
        } else {
            notificationManager.cancelAll();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IS_SERVICE_RUNNING = true;
        Log.e("OnCreate Called", "true");
        // Until this runs, the notification update methods return early because the manager is
        // null.
        notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("onStartCommand Called", "true");
        // Uses the same "video" key that the notification button intents carry.
        VideosResponse videosResponse = (VideosResponse) intent.getSerializableExtra("video");
        // If a task is already running, startVideoDownloading ignores this request.
        startVideoDownloading(videosResponse, false);
        // START_NOT_STICKY: after the system kills the service, it is not recreated unless new
        // start intents are pending.
        return Service.START_NOT_STICKY;
    }

    private void showNotification(VideosResponse videosResponse) {
        notificationVideo = videosResponse;
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A fresh RemoteViews for each video, so button visibility starts from the layout's
        // defaults rather than the previous video's state.
        notificationLayout = new RemoteViews(getPackageName(), R.layout.download_notification);

        notificationLayout.setTextViewText(R.id.tv_video_title, videosResponse.getVideoTitle());
        // Progress bar max is 100, matching the percentages the listener passes in.
        notificationLayout.setProgressBar(R.id.progress_bar, 100, 0, false);
        notificationLayout.setViewVisibility(R.id.progress_bar, View.VISIBLE);

        notificationLayout.setOnClickPendingIntent(R.id.btnPlay, getIntentForNotificationControl(RESUME, PLAY_REQUEST_CODE, videosResponse));
        notificationLayout.setOnClickPendingIntent(R.id.btnPause, getIntentForNotificationControl(PAUSE, PAUSE_REQUEST_CODE, videosResponse));
        notificationLayout.setOnClickPendingIntent(R.id.btnStopDownloading, getIntentForNotificationControl(STOP, STOP_REQUEST_CODE, videosResponse));

        // setOnlyAlertOnce keeps the repeated notify calls for progress from sounding or vibrating
        // again after the first post.
        notificationBuilder = (new NotificationCompat.Builder(this, "BELNOFEN_VIDEO_DOWNLOAD_CHANNEL"))
                .setSmallIcon(R.drawable.my_downloads_s_13_h)
                .setCustomContentView(notificationLayout)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        Notification notification = notificationBuilder.build();

        // The receiver is registered before the notification appears, so button taps are handled
        // from the start.
        registerNotificationReceiver();
        // Promotes the service to the foreground with this notification; the stop and finish paths
        // later call stopForeground(true), which also removes it.
        startForeground(NOTIFICATION_ID, notification);
        notificationManager.notify(NOTIFICATION_ID, notification);

    }


    private PendingIntent getIntentForNotificationControl(int id, int requestCode, VideosResponse videosResponse) {
        Intent intent = new Intent(NOTIFICATION_BUTTON_TAP);
        // Restricting the broadcast to this package means only this app's receivers get the button
        // taps.
        intent.setPackage(getPackageName());
        intent.putExtra(CLICKED_NOTIFICATION_BUTTON, id);
        // The video rides along as an extra, though the receiver itself uses notificationVideo.
        intent.putExtra("video", videosResponse);
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        IS_SERVICE_RUNNING = false;
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag guards it.
        if (isReceiverRegistered) {
            unregisterReceiver(notificationViewControlEventBroadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * This private callback will be used by the @BelnoFenVideoDownloader
     * to interact with the BelnoFenVideoDownloadService
     * <p>
     * Progress and completion events are forwarded to the listener registered through the binder.
     */
    private IDownloaderListener videoDownloaderListener = new IDownloaderListener() {
        // Fires when a task begins: shows the notification and, for a video with saved progress,
        // restores the bar to that value.
        @Override
        public void onDownloadStart(String url, VideosResponse videosResponse, String title, File file) {
            try {
                showNotification(videosResponse);
                if (!TextUtils.isEmpty(videosResponse.getProgress())) {
                    try {
                        // A progress string that is not an integer only prints a stack trace; the
                        // notification stays at 0.
                        updateVideoProgressInNotification(Integer.parseInt(videosResponse.getProgress()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (Exception ex) {
                Log.e("onDownloadStart", "" + ex.getMessage());
            }
        }

        @Override
        public void onDownloadCompleted(String url, VideosResponse videosResponse, String title, File file) {
            try {
                // Order matters: the bar is set to 100, the video is copied into the
                // latest-downloaded table, then its queue row is removed before the next row is
                // looked up.
                updateVideoProgressInNotification(100);
                insertVideoInDB(videosResponse);
                deleteVideoFromDB(videosResponse);
                Intent intent = new Intent("stopService");
                LocalBroadcastManager.getInstance(BelnoFenVideoDownloadService.this).sendBroadcast(intent);
                // The true flag removes the notification along with foreground status.
                stopForeground(true);
                if (downloaderListener != null) {
                    // Clients receive the video URL as the title and a File built from the stored
                    // file path.
                    downloaderListener.onDownloadCompleted(url, videosResponse, videosResponse.getVideo(), new File(videosResponse.getFilepath()));
                }
            } catch (Exception ex) {
                Log.e("onDownloadCompleted", "" + ex.getMessage());
            }
            // Kept outside the try so the queue keeps moving even if a step above throws.
            startNextDownload(videosResponse);
        }

        @Override
        public void onDownloadProgress(String url, VideosResponse videosResponse, int progress, String title, File file) {
            try {
                // Example: reports of 42, 42, 43 write to the database and notification only for
                // the first 42 and for 43; status "1" is stored with each change.
                if (lastProgress != progress) {
                    updateVideoProgressInDB(url, progress, "1", videosResponse);
                    updateVideoProgressInNotification(progress);
                    if (downloaderListener != null) {
                        downloaderListener.onDownloadProgress(url, videosResponse, progress, title, file);
                    }
                }
                lastProgress = progress;
            } catch (Exception ex) {
                Log.e("onDownloadProgress", "" + ex.getMessage());
            }
        }

        @Override
        public void onDownloadError(String url, VideosResponse videosResponse, int downloadType, String title, String errMsg, File file) {
            try {
                // Error is shown with negative progress to differentiate it from normal progress.
                updateVideoProgressInNotification(-100);
                // Cancels the stored task before the type-specific handling below.
                stopDownloading();
                if (downloadType == LOW_SPACE) {
                    String location;
                    // The preference defaults to true, so the memory-card message shows when it
                    // has never been set.
                    if (SharedPrefrenceUtil.getPrefrence(BelnoFenVideoDownloadService.this, "ses_is_save_to_ext", true)) {
                        location = "Insufficient space in Memory Card";
                    } else {
                        location = "Insufficient space in Internal Memory";
                    }
                    // Persists the low-space state in preferences in addition to the toast.
                    SharedPrefrenceUtil.setPrefrence(BelnoFenVideoDownloadService.this, "lowspace", true);
                    Toast.makeText(BelnoFenVideoDownloadService.this, location, Toast.LENGTH_SHORT).show();
                    // This broadcast has no CLICKED_NOTIFICATION_BUTTON extra, so the service's
                    // own receiver reads -1 and falls into its default branch.
                    Intent intent = new Intent(NOTIFICATION_BUTTON_TAP);
                    intent.putExtra("opt", CHECK_LOW_SPACE);
                    sendBroadcast(intent);
                } else if (ERROR_FILE_INVALID == downloadType) {
                    // For an invalid file, only the video title is toasted; the notification stays
                    // in the foreground.
                    Toast.makeText(BelnoFenVideoDownloadService.this, videosResponse.getVideoTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    stopDownloading();
                    // Other errors also tell local listeners to stop the service and drop
                    // foreground status.
                    Intent intent = new Intent("stopService");
                    LocalBroadcastManager.getInstance(BelnoFenVideoDownloadService.this).sendBroadcast(intent);
                    stopForeground(true);
                }
            } catch (Exception ex) {
                Log.e("onDownloadError", "" + ex.getMessage());
            }
            // Whatever the error type, the next queued video after this one is attempted.
            startNextDownload(videosResponse);
        }
    };

    private BroadcastReceiver notificationViewControlEventBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The tapped video is taken from the field set by showNotification, not from the
            // intent.
            VideosResponse videosResponse = notificationVideo;
            if (NOTIFICATION_BUTTON_TAP.equalsIgnoreCase(action)) {
                // A missing extra yields -1, which matches no case.
                int clickedNotificationButton = intent.getIntExtra(CLICKED_NOTIFICATION_BUTTON, -1);
                switch (clickedNotificationButton) {
                    case PAUSE:
                        stopDownloading();
                        // The task was just cancelled, so isDownloadingTaskRunning is false and
                        // the view switches to showing the play button.
                        updateNotificationView(belnoFenVideoDownloader);
                        break;
                    case RESUME:
                        // Nothing to resume before any notification has been shown.
                        if (videosResponse == null) {
                            break;
                        }
                        // Starts a new task only if none is running; the view then shows pause if
                        // the task reached RUNNING.
                        startVideoDownloading(videosResponse, true);
                        updateNotificationView(belnoFenVideoDownloader);
                        break;
                    case STOP:
                        stopDownloading();
                        Intent intentStop = new Intent("stopService");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intentStop);
                        // Removes the notification and foreground status; the service itself is
                        // left to whoever handles the "stopService" broadcast.
                        stopForeground(true);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * Receive the notification control buttons touch event.
     */
    private void registerNotificationReceiver() {
        // Once for this service instance; onDestroy unregisters it.
        if (isReceiverRegistered) {
            return;
        }
        // Filters on the same action that the button PendingIntents and the low-space broadcast
        // use.
        IntentFilter intentFilter = new IntentFilter(NOTIFICATION_BUTTON_TAP);
        registerReceiver(notificationViewControlEventBroadcastReceiver, intentFilter);
        isReceiverRegistered = true;
    }

    /**
     * Hides the notification view buttons based on downloading status of the BelnoFenVideoDownloader
     *
     * @param videoDownloader
     */
    public void updateNotificationView(BelnoFenVideoDownloader videoDownloader) {
        // No-op until showNotification has built the notification.
        if (null == notificationBuilder || null == notificationManager) {
            return;
        }
        // If the video downloading task is running then hide the resume button and show pause button
        if (isDownloadingTaskRunning(videoDownloader)) {
            notificationLayout.setViewVisibility(R.id.btnPlay, View.GONE);
            notificationLayout.setViewVisibility(R.id.btnPause, View.VISIBLE);
        }

        // else show the resume button so the download can be resumed later
        else {
            notificationLayout.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            notificationLayout.setViewVisibility(R.id.btnPause, View.GONE);
        }
        // Rebuilding and notifying with the same id replaces the visible notification with the new
        // button state.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Check if the videoDownloader is running or not.
     */
    private boolean isDownloadingTaskRunning(BelnoFenVideoDownloader videoDownloader) {
        // True only when a task exists, is not cancelled, has RUNNING status and has not set
        // isCompleted; the last check counts a task that has finished its work as idle even while
        // its status is still RUNNING.
        if (null != videoDownloader) {
            if (!videoDownloader.isCancelled()) {
                if (videoDownloader.getStatus() == AsyncTask.Status.RUNNING) {
                    return !videoDownloader.isCompleted;
                }
            }
        }
        return false;
    }

    /**
     * Starts a BelnoFenVideoDownloader for the given video unless a download task
     * is already running.
     */
    public void startVideoDownloading(VideosResponse videosResponse, boolean isResumed) {
        // A new task is created each time because an AsyncTask instance can execute only once.
        if (!isDownloadingTaskRunning(belnoFenVideoDownloader)) {
            belnoFenVideoDownloader = new BelnoFenVideoDownloader(this, videoDownloaderListener);
            // The resume flag must be set before start so the task sees it.
            belnoFenVideoDownloader.videoResumed(isResumed);
            belnoFenVideoDownloader.start(videosResponse);
        }
    }

    private void updateVideoProgressInDB(String url, int progress, @DBTableUtils.VideoDownloadingStatus String status, VideosResponse videosResponse) {
        try {
            // An empty URL skips the update entirely.
            if (!TextUtils.isEmpty(url)) {
                ContentValues values = new ContentValues();
                values.put("progress", String.valueOf(progress));
                values.put("status", status);
                // Status "3" also stores the file path and marks the row downloaded.
                if ("3".equalsIgnoreCase(status)) {
                    values.put("file", videosResponse.getFilepath());
                    values.put("isdownload", "1");
                    values.put("status", "3");
                }

                // The video id is used as the row id appended to the table URI, e.g. "57" gives
                // CONTENT_URI/57; a non-numeric id throws, and the catch below skips the update.
                long i = Long.parseLong(videosResponse.getVideoId());
                Uri uri = ContentUris.withAppendedId(DBTableUtils.TblVideo.CONTENT_URI, i);
                getContentResolver().update(uri, values, null, null);
            }
        } catch (Exception ex) {
            Log.e("updateVideoProgressInDB", "" + ex.getMessage());
        }
    }

    /**
     * Updates the progressbar of the videoModal notification view instead of creating
     * new notification view
     *
     * @param progress
     */
    private void updateVideoProgressInNotification(int progress) {
        Log.d("Data", progress + "");

        // No-op until showNotification has created the builder.
        if (null == notificationBuilder || null == notificationManager) {
            return;
        }

        if (notificationLayout != null) {
            notificationLayout.setProgressBar(R.id.progress_bar, 100, progress, false);

            // At 100 the builder gets the completion text, and its standard progress bar is
            // cleared in favour of the custom layout's bar.
            if (progress == 100) {
                notificationBuilder.setContentText(getString(R.string.str_download_complete))
                        .setProgress(0, 0, false)
                        .setAutoCancel(false);

                notificationLayout.setTextViewText(R.id.txtPercentage, progress + " %");
                notificationLayout.setProgressBar(R.id.progress_bar, 100, progress, false);
            } else {
                // -1 swaps the percentage text for the indeterminate pbNotification view.
                if (progress == -1) {
                    notificationLayout.setViewVisibility(R.id.pbNotification, View.VISIBLE);
                    notificationLayout.setViewVisibility(R.id.txtPercentage, View.GONE);
                } else {
                    notificationLayout.setViewVisibility(R.id.pbNotification, View.GONE);
                    notificationLayout.setViewVisibility(R.id.txtPercentage, View.VISIBLE);
                }
                // Example: 42 shows "42%", while the error value -100 shows "0%".
                notificationLayout.setTextViewText(R.id.txtPercentage, progress == -100 ? "0" + "%" : String.valueOf(progress) + "%");
                notificationLayout.setProgressBar(R.id.progress_bar, 100, progress, false);
            }
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    public void deleteVideoFromDB(VideosResponse videosResponse) {
        // The queue row is deleted only when the id and path are non-empty and the file exists on
        // disk; otherwise the row stays in the queue table.
        if (!TextUtils.isEmpty(videosResponse.getVideoId()) && !CommonUtils.isEmpty(videosResponse.getFilepath())) {
            if (new File(videosResponse.getFilepath()).exists()) {
                getContentResolver().delete(DBTableUtils.TblVideo.CONTENT_URI, "videoId = ?", new String[]{videosResponse.getVideoId()});
            }
        }
    }

    public void insertVideoInDB(VideosResponse videosResponse) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Also keeps the video URL in preferences under "wib_v_url" followed by the video id.
        SharedPrefrenceUtil.setPrefrence(getApplicationContext(), "wib_v_url" + videosResponse.getVideoId(), videosResponse.getVideo());
        Calendar cal = Calendar.getInstance();
        ContentValues values = new ContentValues();
        values.put("videoId", videosResponse.getVideoId());
        values.put("topicId", "");
        values.put("title", videosResponse.getVideoTitle());
        values.put("description", videosResponse.getDescription());
        values.put("thumbnail_image", videosResponse.getThumbnailImage());
        // The added date and is_new_end_date get the same formatted timestamp from one Calendar
        // reading.
        values.put("addeddate", format.format(cal.getTime()));
        values.put("subjectname", videosResponse.getSubject_name());
        values.put("s_subject_id", "");
        values.put("topicname", videosResponse.getTopic_name());
        values.put("srno", videosResponse.getSrNo());
        values.put("url", videosResponse.getVideo());
        values.put("favourite", videosResponse.getIsAddedToWishlist());
        values.put("is_rated", videosResponse.getIsRated());
        values.put("videofilename", CommonUtils.getFileNameFromURL(videosResponse.getVideo()));
        // New rows in the latest-downloaded table start with progress "0" and status "0", whatever
        // the finished download reached.
        values.put("progress", "0");
        values.put("isdownload", videosResponse.getIsDownloaded());
        values.put("status", "0");
        values.put("total_view", videosResponse.getViews());
        values.put("v_active", "");
        values.put("size", "");
        values.put("length", "");
        values.put("updateddate", "");
        values.put("subjectname_gujarati", videosResponse.getSubject_name());
        values.put("topicname_gujarati", videosResponse.getTopic_name());
        values.put("is_new_end_date", format.format(cal.getTime()));
        values.put("file", videosResponse.getFilepath());

        getContentResolver().insert(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, values);
    }

    private void stopDownloading() {
        // cancel(true) may interrupt the task's thread; isDownloadingTaskRunning then reports
        // false because isCancelled is set.
        belnoFenVideoDownloader.cancel(true);
    }

}
