/*
 * Opens the SQLite file wib.db at schema version 7 through SQLiteOpenHelper, which calls onCreate
 * on a fresh install and onUpgrade when the stored version is lower. onCreate builds the full
 * current schema at once. onUpgrade picks its steps by the target version, and below 6 it also
 * replays the version 6 changes. Both write flags and saved ids into shared preferences through
 * the stored context.
 */
package com.belnofen.digitalcoaching.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class DBHandler extends SQLiteOpenHelper {

  public static final String DATABASE_NAME = "wib.db";
  /**
   * Raising this value makes SQLiteOpenHelper call onUpgrade with the stored and new versions on
   * the next open; onUpgrade acts only for targets 6 and 7.
   */
  public static final int DB_VERSION = 7;
  private static final String TAG = "DBHandler";
  /**
   * Kept for the shared preference writes in onCreate and onUpgrade, which receive only the
   * database.
   */
  private Context context;

  public DBHandler(Context context) {
    super(context, DATABASE_NAME, null, DB_VERSION);
    this.context = context;
  }

  /**
   * Runs once, when wib.db does not exist yet, so it creates the latest schema directly and no
   * upgrade step runs on a fresh install.
   */
  @Override public void onCreate(SQLiteDatabase database) {
    try {
      String videosTable =
          " CREATE TABLE videos_v2 (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT UNIQUE, title TEXT  , description TEXT  , thumbnail_image TEXT  , topicId TEXT  , v_active TEXT  , url TEXT  , subjectname TEXT  , s_subject_id TEXT  , addeddate TEXT  , topicname TEXT  , file TEXT  , videofilename TEXT  , isdownload TEXT  , favourite TEXT  , is_rated TEXT  , srno INTEGER  , total_view TEXT  , progress TEXT  , status TEXT , title_gujarati TEXT  , subjectname_gujarati TEXT  , topicname_gujarati TEXT  , updateddate TEXT  , is_new_end_date TEXT , size INTEGER , length TEXT )";

      database.execSQL(videosTable);

      String queueTable1 =
          " CREATE TABLE queue_v2 (_qid INTEGER PRIMARY KEY AUTOINCREMENT , qvideoId TEXT  )";
      database.execSQL(queueTable1);

      String videoView =
          " CREATE TABLE video_view (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT  , thumbnail_image TEXT  , url TEXT  , title TEXT  , is_rated TEXT  , file TEXT )";

      database.execSQL(videoView);

      String downloadedVideoTable =
          " CREATE TABLE Tbl_downloaded_video (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT UNIQUE, title TEXT  , description TEXT  , thumbnail_image TEXT  , topicId TEXT  , v_active TEXT  , url TEXT  , subjectname TEXT  , s_subject_id TEXT  , addeddate TEXT  , topicname TEXT  , file TEXT  , videofilename TEXT  , isdownload TEXT  , favourite TEXT  , is_rated TEXT  , srno INTEGER  , total_view TEXT  , progress TEXT  , status TEXT , title_gujarati TEXT  , subjectname_gujarati TEXT  , topicname_gujarati TEXT  , updateddate TEXT  , is_new_end_date TEXT , size INTEGER , length TEXT )";

      database.execSQL(downloadedVideoTable);
      // Reached only after all four tables were created; a failing statement jumps to the catch
      // and skips this flag.
      SharedPrefrenceUtil.setPrefrence(context,"is_database_update","Yes");
    } catch (SQLException e) {
      // The error is logged and not rethrown, so the helper finishes creation normally and records
      // DB_VERSION even if later tables are missing.
      Log.e(TAG, e.getMessage());
    }
  }

  /**
   * Example: a device storing version 5 that opens with DB_VERSION 7 gets oldVersion 5 and
   * newVersion 7 and hits case 7. Because 5 is below 6, it runs the version 6 steps, then creates
   * Tbl_downloaded_video. A device at 6 gets only the new table.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion < newVersion) {
      Log.e("onUpgrade", "OLD >>> " + oldVersion + " NEW >>> " + newVersion);
      // Branches on the target version only; case 6 runs only when the target is 6, and any target
      // other than 6 or 7 changes nothing.
      switch (newVersion) {
        default:
          break;
        case 6:
          // If any statement fails, for example adding a column that already exists, the catch
          // logs it and throws it on, so the upgrade is rolled back and runs again on next open.
          try {
            String alter = CommonUtils.getAlterAddColumn("videos_v2", "thumbnail_image", "TEXT");
            db.execSQL(alter);
            alter = CommonUtils.getAlterAddColumn("videos_v2", "is_rated", "TEXT");
            db.execSQL(alter);

            // Drop tables that are no longer used
            String drop = CommonUtils.dropTable("TblTopic");
            db.execSQL(drop);
            drop = CommonUtils.dropTable("TblSubject");
            db.execSQL(drop);

            drop = CommonUtils.dropTable("TblAddress");
            db.execSQL(drop);

            // Captured as a string before videos_v2 is emptied and the preferences are cleared,
            // then saved under ses_downloaded_ids at the end of this case.
            String downloadedVideos = DBTableUtils.getDownloadedVideos(db).toString();
            Log.e("Videos downloaded : ",downloadedVideos);

            // A null where clause deletes every row but keeps the table and the columns just
            // added.
            db.delete("videos_v2", null, null);

            String videoView =
                " CREATE TABLE video_view (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT  , thumbnail_image TEXT  , url TEXT  , title TEXT  , is_rated TEXT  , file TEXT )";

            db.execSQL(videoView);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Removes every key from the default shared preferences; apply writes the change in
            // the background without blocking the upgrade.
            preferences.edit().clear().apply();

            SharedPrefrenceUtil.setPrefrence(context,"ses_downloaded_ids",downloadedVideos);
          } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            throw e;
          }
          break;
        case 7:
          try {
            // A database already at version 6 went through these steps. Repeating them would fail,
            // for example on creating video_view again, and roll the upgrade back.
            if (oldVersion<6) {
              String alter = CommonUtils.getAlterAddColumn("videos_v2", "thumbnail_image", "TEXT");
              db.execSQL(alter);
              alter = CommonUtils.getAlterAddColumn("videos_v2", "is_rated", "TEXT");
              db.execSQL(alter);

              // Drop tables that are no longer used
              String drop = CommonUtils.dropTable("TblTopic");
              db.execSQL(drop);
              drop = CommonUtils.dropTable("TblSubject");
              db.execSQL(drop);

              drop = CommonUtils.dropTable("TblAddress");
              db.execSQL(drop);

              String downloadedVideos = DBTableUtils.getDownloadedVideos(db).toString();
              Log.e("Videos downloaded : ",downloadedVideos);

              db.delete("videos_v2", null, null);

              String videoView =
                  " CREATE TABLE video_view (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT  , thumbnail_image TEXT  , url TEXT  , title TEXT  , is_rated TEXT  , file TEXT )";

              db.execSQL(videoView);

              SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
              preferences.edit().clear().apply();

              SharedPrefrenceUtil.setPrefrence(context,"ses_downloaded_ids",downloadedVideos);
            }
            // Runs for every upgrade to 7, whether or not the version 6 steps ran.
            String downloadedVideoTable =
                " CREATE TABLE Tbl_downloaded_video (_id INTEGER PRIMARY KEY AUTOINCREMENT , videoId TEXT UNIQUE, title TEXT  , description TEXT  , thumbnail_image TEXT  , topicId TEXT  , v_active TEXT  , url TEXT  , subjectname TEXT  , s_subject_id TEXT  , addeddate TEXT  , topicname TEXT  , file TEXT  , videofilename TEXT  , isdownload TEXT  , favourite TEXT  , is_rated TEXT  , srno INTEGER  , total_view TEXT  , progress TEXT  , status TEXT , title_gujarati TEXT  , subjectname_gujarati TEXT  , topicname_gujarati TEXT  , updateddate TEXT  , is_new_end_date TEXT , size INTEGER , length TEXT )";

            db.execSQL(downloadedVideoTable);

            // Same flag onCreate sets, so a fresh install and an upgraded database both end with
            // it set to Yes.
            SharedPrefrenceUtil.setPrefrence(context,"is_database_update","Yes");
          } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            throw e;
          }
          break;
      }
    }
  }
}
