/*
 * Callbacks for one video download's life: start, percent progress, completion with a file path,
 * and error with a code, a start-byte string and a message. Each callback carries the
 * VideosResponse and the target File.
 */
package com.belnofen.digitalcoaching.utils;

import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;

import java.io.File;

public interface IDownloaderListener {
    void onDownloadStart(String message, VideosResponse videosResponse, String s, File file);

    void onDownloadProgress(String s, VideosResponse videosResponse, int percentCompleted, String videoFileName, File file);


    void onDownloadCompleted(String filePath, VideosResponse videosResponse, String videoFileName, File file);
    void onDownloadError(String videoFilePath, VideosResponse videosResponse, int errorCode, String newFileStartsFromByte, String message, File file);

}
