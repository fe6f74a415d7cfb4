/*
 * Captures the screen for a bug report in two ways. takeScreenshot copies the activity window into
 * a JPEG in the app's private Images directory and opens HBInstaConnectBugReportActivity with its
 * path. onToggleScreenShare alternately starts and stops an MP4 screen recording. A start runs the
 * audio permission check, then basicInit, initRecorder and shareScreen, which gets consent through
 * HBInstaConnectPermissionVideoActivity and mirrors the screen onto the recorder's input surface
 * through a virtual display. A stop opens the report activity with the video path, then stops the
 * recorder and releases the display and projection; all this state is static and shared by every
 * caller, with isRecording choosing the direction of the next toggle.
 */
package com.hb.bugreporter.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import com.hb.bugreporter.HBInstaConnect;
import com.hb.bugreporter.HBInstaConnectBugReportActivity;
import com.hb.bugreporter.permission.HBInstaConnectPermissionAudioActivity;
import com.hb.bugreporter.permission.HBInstaConnectPermissionVideoActivity;
import com.hb.bugreporter.permission.HBInstaConnectRecordPermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;

public class HBInstaConnectMediaUtils {
    private static MediaProjectionManager mProjectionManager;
    private static MediaProjectionCallback mMediaProjectionCallback;
    /**
     * Set to true only once the recorder has started, and back to false on stop or refused
     * consent; initAndToggleRecord reads it to choose between starting and stopping.
     */
    private static boolean isRecording = false;
    private static MediaProjection mMediaProjection;
    private static VirtualDisplay mVirtualDisplay;
    private static MediaRecorder mMediaRecorder;
    private static int mScreenDensity;
    /**
     * Used both as the recorder's video size and as the virtual display size, so the mirrored
     * frames match what the encoder expects.
     */
    private static final int DISPLAY_WIDTH = 720;
    private static final int DISPLAY_HEIGHT = 1280;
    /**
     * Maps a display rotation constant to an orientation hint in degrees, for example ROTATION_90
     * to 0.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    /**
     * Path of the file being recorded, set by initRecorder and handed to the report activity when
     * recording stops.
     */
    private static String videoFilePath;

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    public static void takeScreenshot(Activity mActivity) {
        String timeStamp = DateFormat.format("yyyy-MM-dd_HH:mm:ss", new Date()).toString();
        try {
            View fulScreenView = mActivity.getWindow().getDecorView().getRootView();
            // Bitmap.createBitmap copies the cache before it is turned off, because disabling the
            // drawing cache discards the cached bitmap.
            fulScreenView.setDrawingCacheEnabled(true);
            Bitmap fullScreenBitmap = Bitmap.createBitmap(fulScreenView.getDrawingCache());
            fulScreenView.setDrawingCacheEnabled(false);

            ContextWrapper cw = new ContextWrapper(mActivity);
            File directory = cw.getDir("Images", Context.MODE_PRIVATE);
            if (!directory.exists()) {
                directory.mkdir();
            }
            File fullBitmapFile = new File(directory, timeStamp + ".jpeg");
            FileOutputStream outputStream = new FileOutputStream(fullBitmapFile);
            try {
                // Quality 50 out of 100 trades detail for a smaller file.
                fullScreenBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                outputStream.flush();
            } finally {
                // Closed in finally so the stream is released even when compressing or flushing
                // throws.
                outputStream.close();
            }

            Intent intent = new Intent(mActivity, HBInstaConnectBugReportActivity.class);
            intent.putExtra("ImageUri", fullBitmapFile.getAbsolutePath());
            intent.putExtra("Type", "Image");
            mActivity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void basicInit(Activity mActivity) {
        // Runs only while no recorder exists: at first use and after destroyMediaProjection has
        // released and nulled it. Each new session then gets a fresh recorder and the current
        // screen density.
        if (mMediaRecorder == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            mScreenDensity = metrics.densityDpi;
            mMediaRecorder = new MediaRecorder();
            mProjectionManager = (MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void onToggleScreenShare(final Activity mActivity) {
        // Each call either starts or stops recording, depending on isRecording.
        checkAudioRecordPermission(mActivity);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void checkAudioRecordPermission(final Activity mActivity) {
        // Recording goes ahead whether the permission is granted or refused; initRecorder checks
        // it again and leaves audio out when it is missing.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            initAndToggleRecord(mActivity);
        else {
            HBInstaConnectPermissionAudioActivity.request(mActivity, new HBInstaConnectRecordPermissionListener() {
                @Override
                public void onSuccess(Intent screenSharingIntent) {
                    initAndToggleRecord(mActivity);
                }

                @Override
                public void onFail() {
                    initAndToggleRecord(mActivity);
                }
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void initAndToggleRecord(Activity mActivity) {
        basicInit(mActivity);
        if (!isRecording) {
            initRecorder(mActivity);
            // initRecorder sets the recorder to null when configuring or preparing fails, and that
            // skips screen sharing here.
            if (mMediaRecorder != null)
                shareScreen(mActivity);
        } else {
            showSavedRecordingAlert(mActivity);
            // stop finishes writing the MP4 file, and reset returns the recorder to its idle state
            // before stopScreenSharing releases the display and projection.
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            stopScreenSharing();
        }
    }

    private static void showSavedRecordingAlert(Activity mActivity) {
        Intent intent = new Intent(mActivity, HBInstaConnectBugReportActivity.class);
        intent.putExtra("ImageUri", videoFilePath);
        intent.putExtra("Type", "Video");
        mActivity.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void shareScreen(final Activity mActivity) {
        // A projection that still exists is reused without asking the user again. Otherwise
        // consent comes from the video permission activity, whose result Intent becomes the
        // projection.
        if (mMediaProjection == null) {
            HBInstaConnectPermissionVideoActivity.request(mActivity, new HBInstaConnectRecordPermissionListener() {
                @Override
                public void onSuccess(Intent screenSharingIntent) {
                    mMediaProjectionCallback = new MediaProjectionCallback();
                    // The video activity has already confirmed RESULT_OK before calling onSuccess.
                    mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, screenSharingIntent);
                    // Registered so the recorder is stopped if the projection is ended from
                    // outside this class.
                    mMediaProjection.registerCallback(mMediaProjectionCallback, null);
                    mVirtualDisplay = createVirtualDisplay(mActivity);
                    mMediaRecorder.start();
                    isRecording = true;
                    HBInstaConnect.mHbInstaConnectFloatView.changeType("VideoRecordStarted");
                    actionBtnReload();
                }

                @Override
                public void onFail() {
                    // destroyMediaProjection acts only on a non-null projection, so here it does
                    // nothing when none was created.
                    isRecording = false;
                    destroyMediaProjection();
                }
            });
        } else {
            mVirtualDisplay = createVirtualDisplay(mActivity);
            mMediaRecorder.start();
            isRecording = true;
            actionBtnReload();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static VirtualDisplay createVirtualDisplay(Activity mActivity) {
        // The recorder must already be prepared, because getSurface is only valid after prepare,
        // which is why initRecorder runs before shareScreen. AUTO_MIRROR makes the display show
        // the default screen's contents.
        return mMediaProjection.createVirtualDisplay("HBInstaConnectBugReportActivity",
                DISPLAY_WIDTH, DISPLAY_HEIGHT, mScreenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder.getSurface(), null, null);
    }

    private static void initRecorder(Activity mActivity) {
        try {
            // The audio source and the audio encoder are each set only under this same check, so
            // both are set or both are left out.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder needs this order: sources, then output format, then output file, size
            // and encoders, and prepare last. Moving a call out of this order makes the recorder
            // throw IllegalStateException.
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            ContextWrapper cw = new ContextWrapper(mActivity);
            File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
            if (!directory.exists()) {
                directory.mkdir();
            }
            // The name uses the current time in milliseconds, for example <dir>/video123456789.mp4
            // for 123456789 ms.
            videoFilePath = directory.getAbsolutePath() + "/video" + Calendar.getInstance().getTimeInMillis() + ".mp4";
            mMediaRecorder.setOutputFile(videoFilePath);
            mMediaRecorder.setVideoSize(DISPLAY_WIDTH, DISPLAY_HEIGHT);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setVideoEncodingBitRate(512 * 1000);
            // Frames are encoded at 16 per second.
            mMediaRecorder.setVideoFrameRate(16);
            mMediaRecorder.setVideoEncodingBitRate(3000000);
            int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
            int orientation = ORIENTATIONS.get(rotation + 90);
            mMediaRecorder.setOrientationHint(orientation);
            mMediaRecorder.prepare();
        } catch (Exception e) {
            // Releases and nulls the recorder so initAndToggleRecord sees the failure and
            // basicInit builds a new one next time.
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private static void actionBtnReload() {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void stopScreenSharing() {
        // Returns early when no virtual display was created.
        if (mVirtualDisplay == null) {
            return;
        }
        mVirtualDisplay.release();
        // Releases the projection and, inside destroyMediaProjection, the recorder.
        destroyMediaProjection();
        isRecording = false;
        // Tells the floating view to remove its handler once recording has ended.
        HBInstaConnect.mHbInstaConnectFloatView.removeHandler();
        actionBtnReload();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void destroyMediaProjection() {
        if (mMediaProjection != null) {
            // The callback is unregistered before stop, so stopping here does not run
            // MediaProjectionCallback.onStop and re-enter stopScreenSharing.
            mMediaProjection.unregisterCallback(mMediaProjectionCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
            if (mMediaRecorder != null)
                mMediaRecorder.release();
            // Nulling the recorder lets basicInit create a new one for the next recording.
            mMediaRecorder = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static class MediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            // Stops and resets the recorder only while a recording is running, since stop on an
            // idle recorder throws.
            if (isRecording) {
                isRecording = false;
                actionBtnReload();
                mMediaRecorder.stop();
                mMediaRecorder.reset();
            }
            // With the projection already null, destroyMediaProjection skips its branch and the
            // reset recorder is kept. basicInit then reuses it, and initRecorder configures it
            // again.
            mMediaProjection = null;
            stopScreenSharing();
        }
    }

}
