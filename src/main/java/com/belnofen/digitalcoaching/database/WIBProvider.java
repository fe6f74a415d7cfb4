/*
 * Exposes the app's SQLite tables for videos, the download queue, video views and downloaded
 * videos through Android's content provider interface. Each operation matches the incoming URI
 * against the static UriMatcher to pick a table or a queue-to-video join, then runs its SQL on the
 * database opened through the DBHandler created in onCreate. Every write runs inside a transaction
 * and may notify content observers, so cursors returned by query can refresh. Exceptions thrown
 * inside a write's try block are caught and printed. The transaction then ends without being
 * marked successful, so its changes roll back.
 */
package com.belnofen.digitalcoaching.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Serves only URIs under AUTHORITY whose path is one of those added in the static block,
 * optionally followed by a numeric id.
 */
public class WIBProvider extends ContentProvider {

    public static final String TAG = "WIBProvider";

    /**
     * Authority
     */
    public static final String AUTHORITY = "com.belnofen.digitalcoaching";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
    /**
     * Assigned in onCreate and shared by every query and write, so it stays null until the
     * framework has called onCreate.
     */
    private DBHandler dbHandler = null;

    /**
     * Match codes returned by URI_MATCHER. Each CRUD method switches on them, so a new path needs
     * a code here, an addURI entry and a case in every method that should handle it.
     */
    public static final int ALL_VIDEOS = 1;
    public static final int SINGLE_VIDEO = 2;
    public static final int ALL_QUEUE = 3;
    public static final int SINGLE_QUEUE = 4;
    public static final int VIDEO_VIEW = 5;
    public static final int DOWNLOADED_VIDEO = 6;
    public static final int DOWNLOAD_SINGLE_VIDEO = 7;

    static UriMatcher URI_MATCHER;

    static {
        // NO_MATCH makes match() return -1 for unknown URIs, which then reach the default branch
        // or no case at all.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, "videos_v2", ALL_VIDEOS);
        URI_MATCHER.addURI(AUTHORITY, "video_view", VIDEO_VIEW);
        // The # wildcard accepts only a numeric segment, so videos_v2/42 maps to SINGLE_VIDEO
        // while videos_v2/abc matches nothing.
        URI_MATCHER.addURI(AUTHORITY, "videos_v2" + "/#", SINGLE_VIDEO);
        URI_MATCHER.addURI(AUTHORITY, "queue_v2", ALL_QUEUE);
        URI_MATCHER.addURI(AUTHORITY, "queue_v2" + "/#", SINGLE_QUEUE);
        URI_MATCHER.addURI(AUTHORITY, "Tbl_downloaded_video", DOWNLOADED_VIDEO);
        URI_MATCHER.addURI(AUTHORITY, "Tbl_downloaded_video" + "/#", DOWNLOAD_SINGLE_VIDEO);
    }

    @Override
    public boolean onCreate() {
        dbHandler = new DBHandler(getContext());
        // Opening the writable database here creates or upgrades it when the provider starts
        // instead of on the first request; a null result reports failure to the framework.
        SQLiteDatabase db = dbHandler.getWritableDatabase();
        return (db == null) ? false : true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        SQLiteDatabase sqLiteDatabase = dbHandler.getReadableDatabase();
        Cursor retCursor = null;
        // SQLiteQueryBuilder leaves out the GROUP BY clause when this is empty.
        String groupBy = "";

        switch (URI_MATCHER.match(uri)) {

            case ALL_VIDEOS:
                sqLiteQueryBuilder.setTables("videos_v2");
                groupBy = "";
                // The caller's sortOrder is overwritten, so the video list always comes newest id
                // first.
                sortOrder = "_id" + " DESC";

                break;

            case VIDEO_VIEW:
                sqLiteQueryBuilder.setTables("video_view");
                groupBy = "videoId";
                // The limit rides on the ORDER BY text because this query call takes no separate
                // limit. Rows are grouped by videoId first, so at most ten distinct videos come
                // back.
                sortOrder = "_id" + " DESC LIMIT 10";
                break;

            case ALL_QUEUE:
                // The left join keeps queue rows whose qvideoId has no matching video, with the
                // video columns null. Projection and selection must qualify shared column names
                // with q. or v.
                sqLiteQueryBuilder.setTables("queue_v2" + " q" +
                        " LEFT JOIN " + "videos_v2" + " v " +
                        "ON v." + "videoId" + " = q." + "qvideoId" + " ");
                break;

            // The numeric id in the URI is not read here, so callers narrow the rows through
            // selection.
            case SINGLE_VIDEO:
                sqLiteQueryBuilder.setTables("videos_v2");
                break;

            case SINGLE_QUEUE:
                sqLiteQueryBuilder.setTables("queue_v2" + " q" +
                        " LEFT JOIN " + "videos_v2" + " v " +
                        "ON v." + "videoId" + " = q." + "qvideoId" + " ");
                break;

            case DOWNLOADED_VIDEO:
                sqLiteQueryBuilder.setTables("Tbl_downloaded_video");
                // Grouping by videoId returns one row per video even when the table holds several
                // entries for it.
                groupBy = "videoId";
                break;

            case DOWNLOAD_SINGLE_VIDEO:
                sqLiteQueryBuilder.setTables("Tbl_downloaded_video");
                groupBy = "";
                break;

            default:
                break;
        }
        retCursor = sqLiteQueryBuilder.query(sqLiteDatabase, projection, selection, selectionArgs, groupBy, null, sortOrder);
        // Registers the cursor on the request URI, so notifyChange calls on that URI or one of its
        // descendants make the cursor report a change.
        retCursor.setNotificationUri(getContext().getContentResolver(), uri);

        return retCursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // dir types mark URIs that address many rows and item types URIs that address one row; an
        // unmatched URI gets null.
        switch (URI_MATCHER.match(uri)) {
            case ALL_VIDEOS:
                return "vnd.android.cursor.dir/vnd.com.configureit.wibvideo.database.provider" + "videos_v2";
            case SINGLE_VIDEO:
                return "vnd.android.cursor.item/vnd.com.configureit.wibvideo.database.provider" + "videos_v2";
            case ALL_QUEUE:
                return "vnd.android.cursor.dir/vnd.com.configureit.wibvideo.database.provider" + "queue_v2";
            case SINGLE_QUEUE:
                return "vnd.android.cursor.item/vnd.com.configureit.wibvideo.database.provider" + "queue_v2";
            case VIDEO_VIEW:
                return "vnd.android.cursor.dir/vnd.com.configureit.wibvideo.database.provider" + "video_view";
            case DOWNLOADED_VIDEO:
                return "vnd.android.cursor.dir/vnd.com.configureit.wibvideo.database.provider" + "Tbl_downloaded_video";
            case DOWNLOAD_SINGLE_VIDEO:
                return "vnd.android.cursor.item/vnd.com.configureit.wibvideo.database.provider" + "Tbl_downloaded_video";
            default:
                return null;
        }
    }

    /**
     * Inserts every ContentValues into the matched table in one transaction and notifies no
     * observers. db.insert reports a failed row as -1 without throwing, so the loop goes on and
     * only the final row sets the result: ids 7, 8, then a failed row give -1.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {

        SQLiteDatabase db = null;
        db = dbHandler.getWritableDatabase();
        // Set only after beginTransaction returns, so finally never ends a transaction that was
        // never begun.
        boolean isTransactionStarted = false;
        // Returns the row id of the last inserted row, or -1
        long rowId = -1;

        try {
            db.beginTransaction();
            isTransactionStarted = true;
            switch (URI_MATCHER.match(uri)) {

                case ALL_VIDEOS:
                    for (ContentValues value : values)
                        rowId = db.insert("videos_v2", null, value);
                    // Marked successful only in matched cases; for other URIs, or after an
                    // exception, endTransaction rolls the inserts back.
                    db.setTransactionSuccessful();
                    break;

                case ALL_QUEUE:
                    for (ContentValues value : values)
                        rowId = db.insert("queue_v2", null, value);
                    db.setTransactionSuccessful();
                    break;

                case DOWNLOADED_VIDEO:
                    for (ContentValues value : values)
                        rowId = db.insert("Tbl_downloaded_video", null, value);
                    db.setTransactionSuccessful();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isTransactionStarted)
                db.endTransaction();
        }
        // Narrowing the long row id to int changes it only for ids above Integer.MAX_VALUE.
        return (int) rowId;
    }

    /**
     * Inserts one row and returns a content URI made from a DBTableUtils base URI plus the new row
     * id. It returns null when the insert fails or the URI matches no case.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {

        SQLiteDatabase db = dbHandler.getWritableDatabase();
        long rowId = 0;
        boolean isTransactionStarted = false;
        Uri returnUri = null;

        // beginTransaction runs outside the try, so an exception it throws reaches the caller
        // instead of being printed.
        db.beginTransaction();
        isTransactionStarted = true;

        try {
            switch (URI_MATCHER.match(uri)) {

                case ALL_VIDEOS:
                    // With CONFLICT_IGNORE, a row that breaks a unique or primary key constraint
                    // is skipped and -1 is returned, so a duplicate video yields a null URI and no
                    // notification.
                    rowId = db.insertWithOnConflict("videos_v2", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (rowId > 0) {
                        // appendId adds the row id as the last path segment, so row 15 gives the
                        // TblVideo URI followed by /15. notifyChange then passes true, which also
                        // requests a network sync.
                        returnUri = ContentUris.appendId(DBTableUtils.TblVideo.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;


                case SINGLE_VIDEO:
                    // Unlike the list URI, a constraint violation here is not ignored: db.insert
                    // logs it and returns -1.
                    rowId = db.insert("videos_v2", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblVideo.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;

                case ALL_QUEUE:
                    rowId = db.insert("queue_v2", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblDownloadQueue.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;

                case SINGLE_QUEUE:
                    // The numeric id in the URI is not used; the row goes into queue_v2 just as
                    // with ALL_QUEUE.
                    rowId = db.insert("queue_v2", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblDownloadQueue.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;

                case VIDEO_VIEW:
                    rowId = db.insert("video_view", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblVideoView.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;

                case DOWNLOADED_VIDEO:
                    rowId = db.insert("Tbl_downloaded_video", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;
                case DOWNLOAD_SINGLE_VIDEO:
                    rowId = db.insert("Tbl_downloaded_video", null, values);
                    if (rowId > 0) {
                        returnUri = ContentUris.appendId(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI.buildUpon(), rowId).build();
                    }

                    // Notify
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;
            }
            // Also reached for unmatched URIs, which commit an empty transaction and return null.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isTransactionStarted)
                db.endTransaction();
        }
        return returnUri;
    }

    /**
     * Deletes the rows chosen by selection and selectionArgs in the matched table and returns
     * db.delete's count. It returns -1 when the URI matches no case.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        SQLiteDatabase db = dbHandler.getWritableDatabase();
        db.beginTransaction();
        boolean isTransactionStarted = false;
        long rowId = 0;
        int deletedRow = -1;

        isTransactionStarted = true;
        try {
            switch (URI_MATCHER.match(uri)) {

                case ALL_VIDEOS:
                    // A null selection deletes every row in the table.
                    deletedRow = db.delete("videos_v2", selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblVideo.CONTENT_URI, null);
                    break;

                case SINGLE_VIDEO:
                    // The path id is ignored; the caller's selection decides which rows go.
                    deletedRow = db.delete("videos_v2", selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblVideo.CONTENT_URI, null);
                    break;

                case ALL_QUEUE:
                    // The count of deleted rows, not a row id, is appended to the queue URI: three
                    // deleted rows notify the URI ending in /3, and deleting nothing sends no
                    // notification.
                    rowId = deletedRow = db.delete("queue_v2", selection, selectionArgs);
                    Uri returnUri = null;
                    if (rowId > 0)
                        returnUri = ContentUris.appendId(DBTableUtils.TblDownloadQueue.CONTENT_URI.buildUpon(), rowId).build();

                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;

                case DOWNLOADED_VIDEO:
                    deletedRow = db.delete("Tbl_downloaded_video", selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, null);
                    break;
                case DOWNLOAD_SINGLE_VIDEO:
                    deletedRow = db.delete("Tbl_downloaded_video", selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, null);
                    break;

                case SINGLE_QUEUE:
                    rowId = deletedRow = db.delete("queue_v2", selection, selectionArgs);
                    // returnUri was declared in the ALL_QUEUE case but is scoped to the whole
                    // switch block, so this case must assign it before reading it.
                    returnUri = null;
                    if (rowId > 0)
                        returnUri = ContentUris.appendId(DBTableUtils.TblDownloadQueue.CONTENT_URI.buildUpon(), rowId).build();

                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null, true);
                    break;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isTransactionStarted)
                db.endTransaction();
        }
        return deletedRow;
    }

    /**
     * Updates rows in the matched table and returns the number changed, or -1 for an unmatched
     * URI. Each case notifies observers in its own way.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {

        SQLiteDatabase db = dbHandler.getWritableDatabase();
        boolean isTransactionStarted = false;
        int updatedRow = -1;
        db.beginTransaction();
        isTransactionStarted = true;
        // Used only by SINGLE_VIDEO, which selects the row by the id in the URI instead of the
        // caller's selection.
        String where = "";

        try {
            switch (URI_MATCHER.match(uri)) {

                case ALL_VIDEOS:
                    updatedRow = db.update("videos_v2", values, selection, selectionArgs);
                    Uri returnUri = null;

                    // As in delete, the count of updated rows becomes the appended id, so updating
                    // two rows notifies the URI ending in /2.
                    if (updatedRow > 0)
                        returnUri = ContentUris.appendId(DBTableUtils.TblVideo.CONTENT_URI.buildUpon(), updatedRow).build();

                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null);
                    break;

                // The caller's selection and selectionArgs are ignored. The # pattern ensures a
                // numeric last segment, so videos_v2/42 gives the clause videoId=42.
                case SINGLE_VIDEO:
                    where = "videoId" + "=" + uri.getLastPathSegment();
                    updatedRow = db.update("videos_v2", values, where, null);

                    if (updatedRow > 0) {

                        // A missing status or progress stays an empty string. An empty or
                        // non-numeric progress makes parseInt throw, which leaves currentProgress
                        // at 0.
                        String status = "";
                        if (values.containsKey("status"))
                            status = values.getAsString("status");

                        String progress = "";
                        int currentProgress = 0;

                        if (values.containsKey("progress"))
                            progress = values.getAsString("progress");

                        // For the test below: status 1 with progress 3 notifies, while status 1
                        // with progress 0, 5 or none does not. Any other status, or no status,
                        // always notifies.
                        try {
                            currentProgress = Integer.parseInt(progress);
                        } catch (Exception e) {
                        }

                        // With status "1", only notify while progress is between 1 and 4
                        if (!"1".equalsIgnoreCase(status) || (currentProgress > 0 && currentProgress < 5)) {
                            // Only the exact single-video URI is notified, without the sync flag.
                            getContext().getContentResolver().notifyChange(uri, null);
                        }
                    }
                    break;

                case ALL_QUEUE:
                    updatedRow = db.update("queue_v2", values, selection, selectionArgs);
                    // Queue updates notify observers of the TblVideo URI rather than a queue URI,
                    // and do so even when no row changed.
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblVideo.CONTENT_URI, null);
                    break;

                case SINGLE_QUEUE:
                    updatedRow = db.update("queue_v2", values, selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblVideo.CONTENT_URI, null);
                    break;

                case DOWNLOADED_VIDEO:
                    updatedRow = db.update("Tbl_downloaded_video", values, selection, selectionArgs);
                    // Reuses returnUri, declared in the ALL_VIDEOS case. It is reset here because
                    // each case must assign it before reading it.
                    returnUri = null;
                    if (updatedRow > 0)
                        returnUri = ContentUris.appendId(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI.buildUpon(), updatedRow).build();
                    if (returnUri != null)
                        getContext().getContentResolver().notifyChange(returnUri, null);
                    break;
                case DOWNLOAD_SINGLE_VIDEO:
                    updatedRow = db.update("Tbl_downloaded_video", values, selection, selectionArgs);
                    getContext().getContentResolver().notifyChange(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI, null);
                    break;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isTransactionStarted)
                db.endTransaction();
        }
        return updatedRow;
    }
}
