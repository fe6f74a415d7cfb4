/*
 * Downloads one video in the background as an AsyncTask and resumes from a ".part" file beside the
 * target path by asking the server only for the bytes not yet on disk. start() fills the task's
 * fields from the VideosResponse and then calls execute(), so it is the entry point.
 * doInBackground checks the network and the final file, then streams the body into the part file
 * while publishing percentages. onPostExecute turns the integer result into listener callbacks
 * and, on SUCCESS, renames the part file to the final name. After streaming, the context is cast
 * to BelnoFenVideoDownloadService, so it must be that service.
 */
package com.belnofen.digitalcoaching.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.LoggingInterceptor;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.service.BelnoFenVideoDownloadService;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class BelnoFenVideoDownloader extends AsyncTask<Void, Integer, Integer> {

    /**
     * Result codes returned by doInBackground and switched on in onPostExecute; the literal -1
     * returned when offline equals NO_NETWORK.
     */
    public static final int ERROR = 0;
    public static final int NO_NETWORK = -1;
    public static final int SUCCESS = 1;
    public static final int ALREADY_DOWNLOADED = 2;
    public static final int LOW_SPACE = 3;
    /**
     * Largest number of bytes asked for in each source.read call of the copy loop.
     */
    public static final int bufferSize = 8 * 1024;
    public static final int ERROR_FILE_INVALID = -2;
    private final IDownloaderListener downloaderListener;
    /**
     * Set true in onPostExecute whatever the result was.
     */
    public boolean isCompleted;
    private File fileLocal;
    private String filename;
    private String url;
    private Context context;
    /**
     * Set in doInBackground and read again in onPostExecute on SUCCESS.
     */
    private File chunkFileName;
    private String requestCode;
    private VideosResponse videoDetails;
    /**
     * When true, the -1 start signal is not published before the copy loop.
     */
    private boolean videoResumed = false;
    private File internalDirectory;
    private File sdcardDirectory;

    public BelnoFenVideoDownloader(Context context, IDownloaderListener listener) {
        this.context = context;
        this.downloaderListener = listener;

    }

    /**
     * AsyncTask allows execute() only once per instance, so a second start() throws, is printed
     * here and sends no listener callback.
     */
    public void start(VideosResponse videoDetails) {
        try {
            this.videoDetails = videoDetails;
            url = this.videoDetails.getVideo();
            fileLocal = new File(this.videoDetails.getFilepath());
            filename = fileLocal.getName();
            requestCode = this.videoDetails.getVideoId();
            sdcardDirectory = FileUtility.getMemoryCardVideosDir(context);
            internalDirectory = FileUtility.getVideoDirectoryLocal(context);
            execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground; unlike onProgressUpdate it does not check
        // the listener for null.
        downloaderListener.onDownloadStart(requestCode, videoDetails, url, fileLocal);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Each update marks the shared VideosResponse as not downloaded and stores the percentage
        // as a string.
        videoDetails.setIsDownloaded("0");
        videoDetails.setProgress(String.valueOf(values[0]));
        if (downloaderListener != null) {
            // -1 is the start signal published before the first read, so it repeats the start
            // callback rather than reporting progress.
            if (values[0] == -1)
                downloaderListener.onDownloadStart(requestCode, videoDetails, url, fileLocal);
            else downloaderListener.onDownloadProgress(requestCode, videoDetails, values[0], url, fileLocal);
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (!CommonUtils.isNetworkConnected(context))
            return -1;

        int contentLengthInt = 0;
        // The network is checked first, so an existing file while offline still yields NO_NETWORK
        // rather than ALREADY_DOWNLOADED.
        if (fileLocal.exists())
            return ALREADY_DOWNLOADED;

        chunkFileName = new File(fileLocal.getParent(), filename.replace(".mp4", ".part"));

        if (chunkFileName.exists()) {
            // The part file's size becomes the resume offset, e.g. 5,000,000 bytes on disk gives
            // the header "bytes=5000000-".
            contentLengthInt = (int) chunkFileName.length();
        }

        return downloadVideoUsingOkHttpAndOkio(contentLengthInt);
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        isCompleted = true;
        switch (result) {
            case LOW_SPACE:
            case NO_NETWORK:
            case ERROR:
            case ERROR_FILE_INVALID:
                downloaderListener.onDownloadError(requestCode, videoDetails, result, "", url, fileLocal);
                break;

            case ALREADY_DOWNLOADED://Already Downloaded
                downloaderListener.onDownloadCompleted(requestCode, videoDetails, url, fileLocal);
                break;

            case SUCCESS://Success
                // If the part file is absent, SUCCESS sends no completion callback.
                if (chunkFileName.exists()) {
                    FileUtility.renameFile(chunkFileName, fileLocal);
                    chunkFileName.delete();
                    downloaderListener.onDownloadCompleted(requestCode, videoDetails, url, fileLocal);
                }
                break;

        }
    }

    //============Okhttp library=========//
    private int downloadVideoUsingOkHttpAndOkio(int contentLengthInt) {
        Response response = null;
        BufferedSink sink = null;
        try {
            final Request request;
            final File chunkFile = chunkFileName;
            // The Range header asks for bytes from the offset onward; with offset 0 it asks for
            // the whole file.
            request = new Request.Builder().header("RANGE", "bytes=" + contentLengthInt + "-").url(url).build();
            response = new OkHttpClient.Builder().addNetworkInterceptor(new LoggingInterceptor()).build().newCall(request).execute();
            // Any status other than 200 or 206 skips this block and ends at return ERROR.
            if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_PARTIAL) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // A full reply holds the whole file, so it replaces the part file.
                    contentLengthInt = 0;
                }
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                if (contentLength > 0) {
                    boolean spaceAvailableInSDCard = true;
                    // E.g. a 206 body of 3,000,000 needs 3,000,000 bytes; a 200 body of 10,000,000
                    // with 4,000,000 already in the part file needs 6,000,000.
                    long neededSpace = response.code() == HttpURLConnection.HTTP_PARTIAL ? contentLength : contentLength - chunkFile.length();
                    // Space is checked on the card when the preference (default true) is on and a
                    // same-named file exists there, otherwise on internal memory if one exists
                    // there; if neither holds, no check runs and the flag stays true.
                    if (SharedPrefrenceUtil.getPrefrence(context, "ses_is_save_to_ext", true)
                            && sdcardDirectory != null && new File(sdcardDirectory, chunkFile.getName()).exists()) {
                        spaceAvailableInSDCard = FileUtility.spaceAvailableInSDCard(context, neededSpace);
                    } else if (internalDirectory != null && new File(internalDirectory, chunkFile.getName()).exists()) {
                        spaceAvailableInSDCard = FileUtility.spaceAvailableInInternalMemory(context, neededSpace);
                    }
                    if (spaceAvailableInSDCard) {
                        BufferedSource source = body.source();
                        // A positive offset remains only after a 206 reply, so bytes are appended;
                        // otherwise the part file is truncated and rewritten.
                        if (contentLengthInt > 0) {
                            sink = Okio.buffer(Okio.appendingSink(chunkFile));
                        } else {
                            sink = Okio.buffer(Okio.sink(chunkFile));
                        }
                        Buffer sinkBuffer = sink.buffer();
                        long totalRead = contentLengthInt;
                        // E.g. offset 4,000,000 and body 6,000,000 give 10,000,000; after
                        // 1,000,000 more bytes progress is 5,000,000 * 100 / 10,000,000 = 50.
                        long totalLength = contentLength + totalRead;
                        long bytesRead = 0;

                        if (!videoResumed) {
                            publishProgress(-1);
                        }
                        // Reads go straight into the sink's buffer, and emit() writes them to the
                        // file on each pass.
                        while ((bytesRead = source.read(sinkBuffer, bufferSize)) != -1) {
                            // A cancelled AsyncTask gets onCancelled rather than onPostExecute, so
                            // the part file is kept for a later resume and not renamed.
                            if (isCancelled()) {
                                break;
                            }
                            sink.emit();
                            totalRead += bytesRead;
                            // The product is taken in long before dividing, so large byte counts
                            // do not overflow int.
                            publishProgress((int) ((totalRead * 100) / totalLength));
                        }
                        sink.flush();
                        ((BelnoFenVideoDownloadService) context).updateNotificationView(this);
                        return SUCCESS;
                    } else {
                        return LOW_SPACE;
                    }
                } else {
                    return ERROR_FILE_INVALID;
                }
            }
        } catch (IOException e) {
            // doInBackground runs off the main thread, so the toast is posted to the main looper;
            // only out-of-space messages become LOW_SPACE, others end at ERROR.
            if (!CommonUtils.isEmpty(e.getMessage())) {
                Log.e("Data", "" + e.getMessage());
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Video link is not correct.", Toast.LENGTH_SHORT).show();
                    }
                });
                if (e.getMessage().contains("write failed: ENOSPC (No space left on device)") || e.getMessage().contains("No space left"))
                    return LOW_SPACE;
            }
        } finally {
            // Runs on every path, including the early returns, so the file sink and response body
            // are closed.
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException ignored) {
                }
            }
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
        return ERROR;
    }

    /**
     * Takes effect only if set before the copy loop reaches the start signal.
     */
    public void videoResumed(boolean videoResumed) {
        this.videoResumed = videoResumed;
    }
}
