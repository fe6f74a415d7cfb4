/*
 * Defines the schema for four tables (videos, latest downloaded videos, download queue and view
 * history) together with static helpers that read and write them through the content resolver.
 * Every table contract builds its content URI and CREATE TABLE text from its own column constants,
 * and the helpers query by those URIs and constants. Most helpers open a cursor, turn its rows
 * into VideosResponse objects, a map, a count or a flag, and close the cursor in a finally block;
 * a failure while reading gives back whatever had been built so far. Download state lives in a
 * text status column as the string codes declared below. The queue table stores only video ids, so
 * queue contents are rebuilt by looking each id up again in the video table. getDownloadedVideos
 * is the one helper that works on a raw SQLiteDatabase handle instead of the provider.
 */
package com.belnofen.digitalcoaching.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.StringDef;

import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.utils.CommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the table contracts as nested classes and the static helpers over them. Each CREATE_TABLE
 * string is concatenated from the same column constants that the queries use, so renaming a
 * constant changes both the generated SQL and every lookup that uses it.
 */
public class DBTableUtils {
    /**
     * Log tag for the exceptions caught and logged by the helper methods below.
     */
    private static final String TAG = "DBTableUtils";
    /**
     * Download status codes stored as text in the status column. Because they are strings and not
     * ints, getCurrentDownloadingVideoId can bind DOWNLOADING directly as a selection argument,
     * which compares it as the text 1.
     */
    public static final String DOWNLOADING = "1";
    public static final String NOT_FOUND = "0";
    public static final String IN_QUEUE = "2";
    public static final String DOWNLOADED = "3";

    /**
     * Class to represent table videos_v2.
     */
    public static class TblVideo {

        // Table Name.
        @SuppressWarnings("hiding")
        public static final String TABLE_NAME = "videos_v2";
        // 1 INTEGER
        // unique key.
        public static final String ID = "_id";
        // 2 TEXT
        // Video Id . Acts as Unique.
        public static final String COL_VIDEO_ID = "videoId";
        //3 TEXT
        // Title of video.
        public static final String COL_TITLE = "title";
        //4 TEXT
        // Description of video.
        public static final String COL_DESCRIPTION = "description";
        //5 TEXT
        // Thumbnail of video.
        public static final String COL_THUMBNAIL_IMAGE = "thumbnail_image";
        //6 TEXT
        // Topic id of video.
        public static final String COL_TOPIC_ID = "topicId";
        //7 TEXT
        // Active Video or not.
        public static final String COL_ACTIVE_VIDEO = "v_active";
        //8 TEXT
        // URL of video.
        public static final String COL_URL = "url";
        //9 TEXT
        // Name of subject.
        public static final String COL_SUBJECT_NAME = "subjectname";
        //10 TEXT
        // Subject id.
        public static final String COL_SUBJECT_ID = "s_subject_id";
        //11 TEXT
        // Added Date of video
        public static final String COL_ADDED_DATE = "addeddate";
        //12 TEXT
        // Name of Topic.
        public static final String COL_TOPIC_NAME = "topicname";
        //13 TEXT
        // Video File Path.
        public static final String COL_FILE = "file";
        //14 TEXT
        // Video file name.
        public static final String COL_VIDEO_FILE_NAME = "videofilename";
        //15 TEXT
        // Is it downloaded or not. values : 0 or 1 .
        public static final String COL_DOWNLOAD = "isdownload";
        //16 TEXT
        // Is it favourite or not. values : 0 or 1 .
        public static final String COL_FAVOURITE = "favourite";

        //17 TEXT
        // Is video rated or not. values : 0 or 1 .
        public static final String COL_IS_RATED = "is_rated";
        //18 INTEGER
        // Serial number
        public static final String COL_SR_NO = "srno";
        //19 TEXT
        // Total view count of video.
        public static final String COL_TOTAL_VIEWS = "total_view";
        //20 TEXT
        // Download progress.
        public static final String COL_PROGRESS = "progress";
        //21 TEXT
        // Video downloading status. values : NOT_FOUND, DOWNLOADING, IN_QUEUE or DOWNLOADED .
        public static final String COL_STATUS = "status";
        //22 TEXT
        // Title in gujarati.
        public static final String COL_TITLE_GUJARATI = "title_gujarati";
        //23 TEXT
        // Subject name in gujarati.
        public static final String COL_SUBJECT_NAME_GUJARATI = "subjectname_gujarati";
        //24 TEXT
        // Name of topic in gujarati.
        public static final String COL_TOPIC_NAME_GUJARATI = "topicname_gujarati";
        //25 TEXT
        // Updated Date.
        public static final String COL_UPDATE_DATE = "updateddate";
        //26 TEXT
        // Mark is new date.
        public static final String COL_IS_NEW_END_DATE = "is_new_end_date";
        //27 INTEGER
        // Size of video.
        public static final String COL_SIZE = "size";
        //28 TEXT
        // Length of videos.
        public static final String COL_LENGTH = "length";


        // Content URI for this table.
        @SuppressWarnings("hiding")
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(WIBProvider.AUTHORITY_URI, TABLE_NAME);

        // Mime type for a list of videos.
        @SuppressWarnings("hiding")
        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Mime type for an individual video.
        @SuppressWarnings("hiding")
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Create table videos_v2 statement.
        public static final String CREATE_TABLE = " CREATE TABLE "
                + TABLE_NAME + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + COL_VIDEO_ID + " TEXT UNIQUE, "
                + COL_TITLE + " TEXT  , "
                + COL_DESCRIPTION + " TEXT  , "
                + COL_THUMBNAIL_IMAGE + " TEXT  , "
                + COL_TOPIC_ID + " TEXT  , "
                + COL_ACTIVE_VIDEO + " TEXT  , "
                + COL_URL + " TEXT  , "
                + COL_SUBJECT_NAME + " TEXT  , "
                + COL_SUBJECT_ID + " TEXT  , "
                + COL_ADDED_DATE + " TEXT  , "
                + COL_TOPIC_NAME + " TEXT  , "
                + COL_FILE + " TEXT  , "
                + COL_VIDEO_FILE_NAME + " TEXT  , "
                + COL_DOWNLOAD + " TEXT  , "
                + COL_FAVOURITE + " TEXT  , "
                + COL_IS_RATED + " TEXT  , "
                + COL_SR_NO + " INTEGER  , "
                + COL_TOTAL_VIEWS + " TEXT  , "
                + COL_PROGRESS + " TEXT  , "
                + COL_STATUS + " TEXT , "
                + COL_TITLE_GUJARATI + " TEXT  , "
                + COL_SUBJECT_NAME_GUJARATI + " TEXT  , "
                + COL_TOPIC_NAME_GUJARATI + " TEXT  , "
                + COL_UPDATE_DATE + " TEXT  , "
                + COL_IS_NEW_END_DATE + " TEXT , "
                + COL_SIZE + " INTEGER , "
                + COL_LENGTH + " TEXT )";
    }

    /**
     * Class to represent downloaded video. table
     */
    public static class TblLatestDownloadedVideo {

        // Table Name.
        @SuppressWarnings("hiding")
        public static final String TABLE_NAME = "Tbl_downloaded_video";
        // 1 INTEGER
        // unique key.
        public static final String ID = "_id";
        // 2 TEXT
        // Video Id . Acts as Unique.
        public static final String COL_VIDEO_ID = "videoId";
        //3 TEXT
        // Title of video.
        public static final String COL_TITLE = "title";
        //4 TEXT
        // Description of video.
        public static final String COL_DESCRIPTION = "description";
        //5 TEXT
        // Thumbnail of video.
        public static final String COL_THUMBNAIL_IMAGE = "thumbnail_image";
        //6 TEXT
        // Topic id of video.
        public static final String COL_TOPIC_ID = "topicId";
        //7 TEXT
        // Active Video or not.
        public static final String COL_ACTIVE_VIDEO = "v_active";
        //8 TEXT
        // URL of video.
        public static final String COL_URL = "url";
        //9 TEXT
        // Name of subject.
        public static final String COL_SUBJECT_NAME = "subjectname";
        //10 TEXT
        // Subject id.
        public static final String COL_SUBJECT_ID = "s_subject_id";
        //11 TEXT
        // Added Date of video
        public static final String COL_ADDED_DATE = "addeddate";
        //12 TEXT
        // Name of Topic.
        public static final String COL_TOPIC_NAME = "topicname";
        //13 TEXT
        // Video File Path.
        public static final String COL_FILE = "file";
        //14 TEXT
        // Video file name.
        public static final String COL_VIDEO_FILE_NAME = "videofilename";
        //15 TEXT
        // Is it downloaded or not. values : 0 or 1 .
        public static final String COL_DOWNLOAD = "isdownload";
        //16 TEXT
        // Is it favourite or not. values : 0 or 1 .
        public static final String COL_FAVOURITE = "favourite";

        //17 TEXT
        // Is video rated or not. values : 0 or 1 .
        public static final String COL_IS_RATED = "is_rated";
        //18 INTEGER
        // Serial number
        public static final String COL_SR_NO = "srno";
        //19 TEXT
        // Total view count of video.
        public static final String COL_TOTAL_VIEWS = "total_view";
        //20 TEXT
        // Download progress.
        public static final String COL_PROGRESS = "progress";
        //21 TEXT
        // Video downloading status. values : NOT_FOUND, DOWNLOADING, IN_QUEUE or DOWNLOADED .
        public static final String COL_STATUS = "status";
        //22 TEXT
        // Title in gujarati.
        public static final String COL_TITLE_GUJARATI = "title_gujarati";
        //23 TEXT
        // Subject name in gujarati.
        public static final String COL_SUBJECT_NAME_GUJARATI = "subjectname_gujarati";
        //24 TEXT
        // Name of topic in gujarati.
        public static final String COL_TOPIC_NAME_GUJARATI = "topicname_gujarati";
        //25 TEXT
        // Updated Date.
        public static final String COL_UPDATE_DATE = "updateddate";
        //26 TEXT
        // Mark is new date.
        public static final String COL_IS_NEW_END_DATE = "is_new_end_date";
        //27 INTEGER
        // Size of video.
        public static final String COL_SIZE = "size";
        //28 TEXT
        // Length of videos.
        public static final String COL_LENGTH = "length";
        // Content URI for this table.
        @SuppressWarnings("hiding")
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(WIBProvider.AUTHORITY_URI, TABLE_NAME);

        // Mime type for a list of videos.
        @SuppressWarnings("hiding")
        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Mime type for an individual video.
        @SuppressWarnings("hiding")
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Create table Tbl_downloaded_video statement.
        public static final String CREATE_TABLE = " CREATE TABLE "
                + TABLE_NAME + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + COL_VIDEO_ID + " TEXT UNIQUE, "
                + COL_TITLE + " TEXT  , "
                + COL_DESCRIPTION + " TEXT  , "
                + COL_THUMBNAIL_IMAGE + " TEXT  , "
                + COL_TOPIC_ID + " TEXT  , "
                + COL_ACTIVE_VIDEO + " TEXT  , "
                + COL_URL + " TEXT  , "
                + COL_SUBJECT_NAME + " TEXT  , "
                + COL_SUBJECT_ID + " TEXT  , "
                + COL_ADDED_DATE + " TEXT  , "
                + COL_TOPIC_NAME + " TEXT  , "
                + COL_FILE + " TEXT  , "
                + COL_VIDEO_FILE_NAME + " TEXT  , "
                + COL_DOWNLOAD + " TEXT  , "
                + COL_FAVOURITE + " TEXT  , "
                + COL_IS_RATED + " TEXT  , "
                + COL_SR_NO + " INTEGER  , "
                + COL_TOTAL_VIEWS + " TEXT  , "
                + COL_PROGRESS + " TEXT  , "
                + COL_STATUS + " TEXT , "
                + COL_TITLE_GUJARATI + " TEXT  , "
                + COL_SUBJECT_NAME_GUJARATI + " TEXT  , "
                + COL_TOPIC_NAME_GUJARATI + " TEXT  , "
                + COL_UPDATE_DATE + " TEXT  , "
                + COL_IS_NEW_END_DATE + " TEXT , "
                + COL_SIZE + " INTEGER , "
                + COL_LENGTH + " TEXT )";
    }

    /**
     * Download queue in which each row holds only a video id. The _qid AUTOINCREMENT key grows
     * with every insert. qvideoId has no UNIQUE constraint, so one video can be queued more than
     * once; isDownloadingQueueExist counts every such row, while getVideosFromQueue collapses the
     * repeats into one map entry.
     */
    public static class TblDownloadQueue {

        // Table Name.
        @SuppressWarnings("hiding")
        public static final String TABLE_NAME = "queue_v2";
        // 1 INTEGER
        // unique key.
        public static final String ID = "_qid";

        // Id of the queued video.
        public static final String COL_VIDEO_ID = "qvideoId";

        // Content URI for this table.
        @SuppressWarnings("hiding")
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(WIBProvider.AUTHORITY_URI, TABLE_NAME);

        // Mime type for a list of videos.
        @SuppressWarnings("hiding")
        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Mime type for an individual video.
        @SuppressWarnings("hiding")
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;
        // Create table queue_v2 statement.
        public static final String CREATE_TABLE = " CREATE TABLE "
                + TABLE_NAME + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + COL_VIDEO_ID + " TEXT "

                + " )";
    }

    /**
     * View history, written by addVideoToView and read by getRecentViewedVideList. Rows hold
     * copies of a few video fields rather than a reference into videos_v2. videoId is not UNIQUE
     * here, so every recorded view adds a new row. Unlike the other tables it declares no item
     * MIME type.
     */
    public static class TblVideoView {

        // Table Name.
        public static final String TABLE_NAME = "video_view";
        // 1 INTEGER
        // unique key.
        public static final String ID = "_id";

        // Id of the viewed video.
        public static final String COL_VIDEO_ID = "videoId";

        /**
         * Thumbnail copied from the VideosResponse when the view is recorded.
         */
        public static final String COL_THUMBNAIL_IMAGE = "thumbnail_image";

        /**
         * Video URL copied at insert time; it is read back through setVideo.
         */
        public static final String COL_URL = "url";

        /**
         * Title copied at insert time.
         */
        public static final String COL_TITLE = "title";

        /**
         * Local file path copied at insert time; it is read back through setFilepath.
         */
        public static final String COL_FILE = "file";

        /**
         * Rating flag taken from VideosResponse.getIsRated when the row is inserted.
         */
        public static final String COL_IS_RATED = "is_rated";

        // Content URI for this table.
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(WIBProvider.AUTHORITY_URI, TABLE_NAME);

        // Mime type for a list of videos.
        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.configureit.wibvideo.database.provider"
                        + TABLE_NAME;

        // Create table video_view statement.
        public static final String CREATE_TABLE = " CREATE TABLE "
                + TABLE_NAME + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + COL_VIDEO_ID + " TEXT  , "
                + COL_THUMBNAIL_IMAGE + " TEXT  , "
                + COL_URL + " TEXT  , "
                + COL_TITLE + " TEXT  , "
                + COL_IS_RATED + " TEXT  , "
                + COL_FILE + " TEXT"
                + " )";
    }

    /**
     * Source-retained StringDef over the four status codes. Lint can flag a String annotated with
     * it that receives any other value, but nothing is checked at run time, and the annotation
     * does not survive into compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DOWNLOADING, NOT_FOUND, IN_QUEUE, DOWNLOADED})
    public @interface VideoDownloadingStatus {
    }

    /**
     * Returns true when videos_v2 has a matching row. If CommonUtils.isEmpty reports Id as empty,
     * it checks whether the table has any row at all; otherwise it checks whether that videoId is
     * present. An exception is logged and the result stays false.
     */
    public static boolean isVideoListExist(Context context, String Id) {
        boolean isExist = false;
        Cursor cursor = null;
        try {
            if (CommonUtils.isEmpty(Id)) {
                // There is no filter here, so any row in videos_v2 makes the result true; with the
                // empty-id case this matches isVideoExists apart from logging.
                cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, null, null, null);
            } else {
                // The id is bound as a selection argument so that its characters are never read as
                // SQL. videoId is UNIQUE, so at most one row can match.
                cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, TblVideo.COL_VIDEO_ID + "=?", new String[]{Id}, null);
            }
            // The cursor can be null, which is treated the same as zero rows.
            if (cursor != null)
                if (cursor.getCount() > 0)
                    isExist = true;

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            // The null check must come first because cursor stays null when query throws. The
            // isClosed test avoids closing a cursor twice.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExist;
    }


    /**
     * Returns the videoId of a videos_v2 row whose status is DOWNLOADING, or an empty string when
     * no row matches or the query fails. The loop overwrites id on each row, so if several rows
     * carry that status, the last one in cursor order wins; for example, rows A then B give B.
     */
    public static String getCurrentDownloadingVideoId(Context context) {
        String id = "";
        Cursor cursor = null;
        try {
            // DOWNLOADING is bound as the text 1, which matches the TEXT status column.
            cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, TblVideo.COL_STATUS + "=?", new String[]{DOWNLOADING}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    id = cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Rebuilds the queue contents. It reads every qvideoId from queue_v2 and, for each one, runs a
     * separate query through getVideoDetails, which adds one extra query per queued item.
     * LinkedHashMap keeps the order in which the queue cursor returned the ids. A video queued
     * twice keeps its first position, and the second lookup's object replaces the first.
     */
    public static LinkedHashMap<String, VideosResponse> getVideosFromQueue(Context context) {
        LinkedHashMap<String, VideosResponse> videosResponseLinkedHashMap = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TblDownloadQueue.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(TblDownloadQueue.COL_VIDEO_ID));
                    // A queued id with no row in videos_v2 still gets an entry: getVideoDetails
                    // returns an empty VideosResponse for it rather than null, so callers cannot
                    // spot a missing video by a null value.
                    VideosResponse videosResponse = getVideoDetails(context, id);
                    videosResponseLinkedHashMap.put(id, videosResponse);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponseLinkedHashMap;
    }

    /**
     * Always filters by videoId, unlike isVideoListExist, so it never falls back to checking the
     * whole table. The result is true only for at least one matching row; a failed query is logged
     * and gives false.
     */
    public static boolean isExist(Context context, String videoId) {
        boolean isExixt = false;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, TblVideo.COL_VIDEO_ID + " = ?", new String[]{videoId}, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    isExixt = true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExixt;
    }

    /**
     * Returns the ids of favourited videos as map keys, each mapped to the constant 1, so callers
     * can test membership with containsKey. Insertion order follows the cursor. Only rows whose
     * favourite column equals the text 1 are included; a value of 0 or null leaves the row out.
     */
    public static LinkedHashMap<String, String> getWishListItems(Context context) {
        LinkedHashMap<String, String> list = new LinkedHashMap<>();
        // query runs before the try block, so an exception from the query call itself reaches the
        // caller. Only failures while reading rows are caught.
        Cursor cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, TblVideo.COL_FAVOURITE + " = ? ",
                new String[]{"1"}, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID));
                    list.put(id, "1");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns how many rows queue_v2 holds, not a boolean, despite the name. For example, three
     * queued rows give 3, and a video queued twice is counted twice. A result of 0 means the queue
     * is empty, the cursor was null or the query failed.
     */
    public static int isDownloadingQueueExist(Context context) {
        int isExist = 0;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TblDownloadQueue.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                isExist = cursor.getCount();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExist;
    }

    /**
     * Counts videos_v2 rows whose status is DOWNLOADING, IN_QUEUE or DOWNLOADED, which is every
     * declared status except NOT_FOUND. A row with a null status is not counted, because IN never
     * matches NULL.
     */
    public static int getQueueVideoFromVideoTable(Context context) {
        Cursor cursor = null;
        int count = 0;
        try {
            // The codes are spliced into the SQL as bare numbers instead of being bound. The
            // column is written as v.status, so the selection only resolves when the provider's
            // SQL exposes the video table under the alias v; otherwise the query throws, the error
            // is logged and 0 is returned.
            cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, "v." + TblVideo.COL_STATUS + " IN (" + DOWNLOADING + "," + IN_QUEUE + "," + DOWNLOADED + ")", null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Loads the fields of one video, found by videoId, into a new VideosResponse. The object is
     * created before any row is read, so an unknown id returns an empty object rather than null;
     * null comes back only if the constructor itself throws. The query call sits outside the try
     * block, so its own exceptions propagate to the caller.
     */
    public static VideosResponse getVideoDetails(Context context, String videoId) {
        Cursor cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, TblVideo.COL_VIDEO_ID + " = ? ", new String[]{videoId}, null);
        VideosResponse videosResponse = null;
        try {
            videosResponse = new VideosResponse();
            if (cursor != null) {
                // Only the first row is read; since videoId is UNIQUE there is at most one.
                if (cursor.moveToFirst()) {
                    // srNo is filled from the _id primary key, not from the srno column. Every
                    // list reader in this class does the same with its own table's key.
                    videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblVideo.ID)));
                    videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FILE)));
                    videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblVideo.COL_URL)));
                    videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblVideo.COL_TITLE)));
                    videosResponse.setIsAddedToWishlist(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FAVOURITE)));
                    videosResponse.setDescription(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DESCRIPTION)));
                    videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID)));
                    // Thumbnail, rating and progress are not copied here, unlike getVideoList.
                    // Objects from this method, and so those in getVideosFromQueue, leave those
                    // fields unset.
                    videosResponse.setIsDownloaded(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DOWNLOAD)));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponse;
    }

    /**
     * Maps every row of videos_v2 into a VideosResponse, in cursor order; an empty table gives an
     * empty list. This mapping copies more columns than getVideoDetails, adding thumbnail, rating
     * and progress.
     */
    public static List<VideosResponse> getVideoList(Context context) {
        Cursor cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, null, null, null);
        List<VideosResponse> videosResponses = new ArrayList<>();
        try {
            if (cursor != null) {
                // A new cursor sits before its first row, so moveToNext reaches row 0 first and
                // returns false once it passes the last row. No moveToFirst guard is needed.
                while (cursor.moveToNext()) {
                    VideosResponse videosResponse = new VideosResponse();
                    videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblVideo.ID)));
                    videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FILE)));
                    videosResponse.setThumbnailImage(cursor.getString(cursor.getColumnIndex(TblVideo.COL_THUMBNAIL_IMAGE)));
                    videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblVideo.COL_URL)));
                    videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblVideo.COL_TITLE)));
                    videosResponse.setIsAddedToWishlist(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FAVOURITE)));
                    videosResponse.setDescription(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DESCRIPTION)));
                    videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID)));
                    videosResponse.setIsDownloaded(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DOWNLOAD)));
                    videosResponse.setIsRated(cursor.getString(cursor.getColumnIndex(TblVideo.COL_IS_RATED)));
                    videosResponse.setProgress(cursor.getString(cursor.getColumnIndex(TblVideo.COL_PROGRESS)));
                    videosResponses.add(videosResponse);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponses;
    }

    /**
     * Uses the same row mapping as getVideoList, but keyed by videoId for direct lookup; HashMap
     * keeps no order. Non-null ids cannot collide because videoId is UNIQUE. SQLite does let
     * several rows hold null there, and those rows would overwrite one another under the null key.
     */
    public static HashMap<String, VideosResponse> getVideoListHasMap(Context context) {
        Cursor cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, null, null, null);
        HashMap<String, VideosResponse> list = new HashMap<>();
        try {
            if (cursor != null) {
                // moveToFirst returns false on an empty cursor, which skips the do-while. Without
                // that check the loop body would read from an invalid position.
                if (cursor.moveToFirst()) {
                    do {
                        VideosResponse videosResponse = new VideosResponse();
                        videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblVideo.ID)));
                        videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FILE)));
                        videosResponse.setThumbnailImage(cursor.getString(cursor.getColumnIndex(TblVideo.COL_THUMBNAIL_IMAGE)));
                        videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblVideo.COL_URL)));
                        videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblVideo.COL_TITLE)));
                        videosResponse.setIsAddedToWishlist(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FAVOURITE)));
                        videosResponse.setDescription(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DESCRIPTION)));
                        videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID)));
                        videosResponse.setIsDownloaded(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DOWNLOAD)));
                        videosResponse.setIsRated(cursor.getString(cursor.getColumnIndex(TblVideo.COL_IS_RATED)));
                        videosResponse.setProgress(cursor.getString(cursor.getColumnIndex(TblVideo.COL_PROGRESS)));
                        // videoId is read again for the key; it is the same value already set on
                        // the object.
                        list.put(cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID)), videosResponse);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns true when videoId has at least one row in queue_v2, including when it is queued more
     * than once. The catch block logs nothing, so a failed query simply reports false.
     */
    public static boolean isVideoExistInQueue(Context context, String videoId) {
        boolean exist = false;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TblDownloadQueue.CONTENT_URI, null, TblDownloadQueue.COL_VIDEO_ID + " = ?", new String[]{videoId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                exist = true;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return exist;
    }

    /**
     * Reports whether videos_v2 has any row at all. Exceptions are dropped without logging and
     * give false.
     */
    public static boolean isVideoExists(Context context) {
        boolean exist = false;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                exist = true;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return exist;
    }

    /**
     * Records a view by inserting a row into video_view with fields copied from videosResponse.
     * Nothing looks for an existing row for the same video, and the table has no UNIQUE constraint
     * on videoId, so each call adds a row. There is no try block, so resolver exceptions reach the
     * caller, and the returned row URI is ignored.
     */
    public static void addVideoToView(Context context, VideosResponse videosResponse) {
        ContentValues contentValues = new ContentValues();
        // ContentValues accepts null values, so a null getter result is stored as SQL NULL rather
        // than skipped.
        contentValues.put(TblVideoView.COL_VIDEO_ID, videosResponse.getVideoId());
        contentValues.put(TblVideoView.COL_THUMBNAIL_IMAGE, videosResponse.getThumbnailImage());
        contentValues.put(TblVideoView.COL_TITLE, videosResponse.getVideoTitle());
        contentValues.put(TblVideoView.COL_FILE, videosResponse.getFilepath());
        contentValues.put(TblVideoView.COL_IS_RATED, videosResponse.getIsRated());
        contentValues.put(TblVideoView.COL_URL, videosResponse.getVideo());
        context.getContentResolver().insert(TblVideoView.CONTENT_URI, contentValues);
    }

    /**
     * Reads every video_view row into a VideosResponse, in the order the provider returns them, so
     * repeated views of one video appear as separate entries. No sort or limit is applied here.
     * The stored thumbnail is not mapped back, and neither are the favourite or download flags,
     * which this table does not hold.
     */
    public static List<VideosResponse> getRecentViewedVideList(Context context) {
        Cursor cursor = context.getContentResolver().query(TblVideoView.CONTENT_URI, null, null, null, null);
        List<VideosResponse> videosResponses = new ArrayList<>();
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        VideosResponse videosResponse = new VideosResponse();
                        // srNo receives the history row's own _id, not any key from videos_v2.
                        videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblVideoView.ID)));
                        videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblVideoView.COL_FILE)));
                        videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblVideoView.COL_TITLE)));
                        videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblVideoView.COL_VIDEO_ID)));
                        videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblVideoView.COL_URL)));
                        videosResponse.setIsRated(cursor.getString(cursor.getColumnIndex(TblVideoView.COL_IS_RATED)));
                        videosResponses.add(videosResponse);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponses;
    }

    /**
     * Produces the same list as getVideoList from the same column mapping over all videos_v2 rows.
     * Only the loop form differs: a do-while after moveToFirst visits exactly the rows that a
     * plain moveToNext loop visits.
     */
    public static List<VideosResponse> getVideosList(Context context) {
        Cursor cursor = context.getContentResolver().query(TblVideo.CONTENT_URI, null, null, null, null);
        List<VideosResponse> videosResponses = new ArrayList<>();
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        VideosResponse videosResponse = new VideosResponse();
                        videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblVideo.ID)));
                        videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FILE)));
                        videosResponse.setThumbnailImage(cursor.getString(cursor.getColumnIndex(TblVideo.COL_THUMBNAIL_IMAGE)));
                        videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblVideo.COL_URL)));
                        videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblVideo.COL_TITLE)));
                        videosResponse.setIsAddedToWishlist(cursor.getString(cursor.getColumnIndex(TblVideo.COL_FAVOURITE)));
                        videosResponse.setDescription(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DESCRIPTION)));
                        videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID)));
                        videosResponse.setIsDownloaded(cursor.getString(cursor.getColumnIndex(TblVideo.COL_DOWNLOAD)));
                        videosResponse.setIsRated(cursor.getString(cursor.getColumnIndex(TblVideo.COL_IS_RATED)));
                        videosResponse.setProgress(cursor.getString(cursor.getColumnIndex(TblVideo.COL_PROGRESS)));
                        videosResponses.add(videosResponse);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponses;
    }

    /**
     * Collects the ids of videos whose isdownload column holds 1. It queries the caller's
     * SQLiteDatabase directly instead of going through the content resolver, and the caller keeps
     * ownership of db, which is not closed here. The list is empty when no row matches.
     */
    public static List<String> getDownloadedVideos(SQLiteDatabase db) {
        List<String> videorId = new ArrayList<>();
        // The statement is a plain rawQuery with no selection arguments. The value 1 is written
        // into the SQL text itself rather than bound.
        Cursor cursor = db.rawQuery("select " + TblVideo.COL_VIDEO_ID + " from " + TblVideo.TABLE_NAME + " where " + TblVideo.COL_DOWNLOAD + "=\"1\"", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex(TblVideo.COL_VIDEO_ID));
                    videorId.add(id);
                } while (cursor.moveToNext());
            }
            // The cursor is closed once the rows are copied out. This method has no try block, so
            // an SQL error reaches the caller.
            cursor.close();
        }
        return videorId;
    }

    /**
     * Maps every row of Tbl_downloaded_video, a separate table whose columns mirror videos_v2,
     * into VideosResponse objects. Besides the basic fields it copies the plain and Gujarati
     * subject and topic names, which the videos_v2 readers leave unset. Description, favourite,
     * thumbnail and download flag are not copied. An empty table gives an empty list.
     */
    public static List<VideosResponse> getDownloadsVideos(Context context) {
        // The query call is outside the try block, so a failure in the query itself propagates
        // rather than returning an empty list.
        Cursor cursor = context.getContentResolver().query(TblLatestDownloadedVideo.CONTENT_URI, null, null, null, null);
        List<VideosResponse> videosResponses = new ArrayList<>();
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        VideosResponse videosResponse = new VideosResponse();
                        videosResponse.setSrNo(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.ID)));
                        videosResponse.setFilepath(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_FILE)));
                        videosResponse.setVideoTitle(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_TITLE)));
                        videosResponse.setVideoId(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_VIDEO_ID)));
                        videosResponse.setVideo(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_URL)));
                        videosResponse.setIsRated(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_IS_RATED)));
                        videosResponse.setSubject_name(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_SUBJECT_NAME)));
                        videosResponse.setTopic_name(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_TOPIC_NAME)));
                        videosResponse.setSubject_name_gujarati(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_SUBJECT_NAME_GUJARATI)));
                        videosResponse.setTopic_name_gujrati(cursor.getString(cursor.getColumnIndex(TblLatestDownloadedVideo.COL_TOPIC_NAME_GUJARATI)));
                        videosResponses.add(videosResponse);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return videosResponses;
    }
}
