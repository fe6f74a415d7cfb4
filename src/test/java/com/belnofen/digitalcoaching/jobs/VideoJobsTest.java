/*
 * Drives the app's video screens end to end under Robolectric through a Host that registers
 * members, taps views by their id names and runs a local server that serves the videos. Each test
 * gets a fresh Host, which videos creates unless the test made one first, then reaches the first
 * topic's video list and checks screen text, content-provider row counts, files on disk and posted
 * notifications. Downloads finish asynchronously, so await idles the looper and sleeps until a
 * condition holds. served fetches the server's bytes directly so they can be compared with what
 * the app stored.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.ui.adapter.VideoAdapter;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.configureit.apicall.utils.SharedPrefrenceUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** Video jobs (wishlist, download, play, downloads, offline, download location), from the start. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
  /**
   * JUnit builds a new instance per test, so this starts null in every test and is set either by
   * videos or explicitly before it.
   */
  private Host host;

  /**
   * Stops the local server of this test's Host; every test must have assigned host by now, since
   * it is dereferenced here.
   */
  @After public void stop() {
    host.server.stop();
  }

  /**
   * A free member is sent to the packages with a toast instead of downloading, but the wishlist
   * toggles, lists the video, opens packages on tap and empties on delete.
   */
  @Test public void freeMemberKeepsAWishlistAndGetsThePackagesForDownloads() throws Exception {
    videos(false, "9876501101").tap("ivDownload");
    assertEquals("PackageListActivity", host.front().getClass().getSimpleName());
    assertEquals(text(R.string.free_account_msg), ShadowToast.getTextOfLatestToast());
    host.back().tap("ivWishList");
    // heart reads the resource the drawable was made from, so the first tap must switch to the _h
    // drawable and the second tap must switch back.
    assertEquals(R.drawable.wish_list_s_h, heart());
    host.tap("ivWishList");
    assertEquals(R.drawable.wish_list_s, heart());
    host.tap("ivWishList").tap("nav_my_wishlist");
    // The screen dump is passed as the failure message, so a miss prints what was actually shown.
    assertTrue(host.screen(), host.screen().contains("\"Harappan cities\"") && host.screen().contains("\"1 videos\""));
    host.tap("view_foreground");
    assertEquals("PackageListActivity", host.front().getClass().getSimpleName());
    host.back().tap("delete_icon");
    assertTrue(host.screen(), host.screen().contains(text(R.string.no_wishlist_videos)));
  }

  /**
   * The first download asks for confirmation (button1 is the dialog's positive button); the second
   * row is confirmed while the first is still running.
   */
  @Test public void paidMemberDownloadsAVideoThenTheQueuedOne() throws Exception {
    videos(true, "9876501103");
    VideosResponse first = video(0);
    VideosResponse second = video(1);
    host.tap("ivDownload");
    assertTrue(host.screen(), host.screen().contains(text(R.string.alert_download_message)));
    host.tap("button1");
    row(1, "ivDownload");
    host.tap("button1").tap("nav_my_downloads");
    assertTrue(host.screen(), host.screen().contains("\"2 Videos\""));
    // Both downloads end up in the downloaded-video table while TblVideo has no rows left.
    await(() -> count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI) == 2);
    assertEquals(0, count(DBTableUtils.TblVideo.CONTENT_URI));
    // Each stored file must be byte-for-byte what the server serves for ids 1 and 2.
    assertArrayEquals(served("1"), Files.readAllBytes(file(first).toPath()));
    assertArrayEquals(served("2"), Files.readAllBytes(file(second).toPath()));
    // progress reached the list: both rows turned into downloaded ones
    assertEquals(3, host.screen().split("#ivDownloads ").length);
  }

  /**
   * The video file is written at the app's download path before the tap, so the title tap should
   * play it locally instead of downloading.
   */
  @Test public void aDownloadedVideoIsPlayedInsteadOfDownloaded() throws Exception {
    videos(true, "9876501104");
    File file = file(video(0));
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), served("1"));
    host.tap("txtVideoTitle");
    assertEquals("PlayerActivity", host.front().getClass().getSimpleName());
    // The player shows the local path and the size of served("1"), which is 262144 bytes.
    assertTrue(host.screen(), host.screen().contains(file.getPath()) && host.screen().contains("Local file, 262144 bytes"));
    assertEquals(1, count(DBTableUtils.TblVideoView.CONTENT_URI));
    host.back();
    // No service was started, which shows that playing a stored file triggers no download.
    assertEquals(null, shadowOf(host.app).getNextStartedService());
  }

  /**
   * A finished download must stay playable from the no-internet screen and be deleted, file and
   * row, once back online.
   */
  @Test public void downloadsPlayOfflineAndAreDeletedOnline() throws Exception {
    videos(true, "9876501105").tap("ivDownload").tap("button1");
    await(() -> count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI) == 1);
    File file = file(video(0));
    host.network(false);
    assertEquals("NoInternetActivity", host.front().getClass().getSimpleName());
    host.tap("txtViewDownloads");
    await(() -> host.screen().contains("\"Harappan cities\""));
    host.tap("view_foreground");
    assertTrue(host.screen(), host.screen().contains(file.getPath()));
    host.back().network(true).tap("delete_icon");
    assertTrue(host.screen(), host.screen().contains(text(R.string.no_downloads_videos)));
    assertFalse(file.exists());
    assertEquals(0, count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI));
  }

  /**
   * A 1000-byte part file of 'x' bytes is planted before the download starts, so resuming must
   * keep it and append the rest.
   */
  @Test public void notificationPausesAndResumesAndAPartFileIsResumed() throws Exception {
    videos(true, "9876501106");
    File part = CommonUtils.getChunkFileFromVideo(host.app, video(0));
    part.getParentFile().mkdirs();
    byte[] head = new byte[1000];
    Arrays.fill(head, (byte) 'x');
    Files.write(part.toPath(), head);
    host.tap("ivDownload").tap("button1");
    assertTrue(host.screen(), host.screen().contains("notification: #tv_video_title TextView \"Harappan cities\""));
    host.openNotification("btnPause");
    // The notification's Play button becomes visible only once the pause has taken effect.
    await(() -> notification().findViewById(R.id.btnPlay).getVisibility() == View.VISIBLE);
    // The first sleep lets any write in flight land; the part's length must then stay the same
    // across the next 600 ms.
    Thread.sleep(300);
    long paused = part.length();
    Thread.sleep(600);
    assertEquals(paused, part.length());
    assertFalse(file(video(0)).exists());
    host.openNotification("btnPlay");
    await(() -> count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI) == 1);
    byte[] served = served("1");
    byte[] stored = Files.readAllBytes(file(video(0)).toPath());
    // The first 1000 bytes are still the planted 'x' bytes and everything after matches the served
    // bytes from offset 1000 on, so the transfer continued after the part instead of starting
    // over.
    assertArrayEquals(head, Arrays.copyOf(stored, 1000));
    assertArrayEquals(Arrays.copyOfRange(served, 1000, served.length), Arrays.copyOfRange(stored, 1000, stored.length));
  }

  /**
   * Two downloads are queued and the network is cut while the first is running; the test then
   * checks the rows that remain and that no notification is left.
   */
  @Test public void aQueuedVideoThatFailsOfflineWaitsInTheQueueAndIsNotRetriedAtOnce() throws Exception {
    videos(true, "9876501108");
    File part = CommonUtils.getChunkFileFromVideo(host.app, video(0));
    File first = file(video(0));
    host.tap("ivDownload").tap("button1");
    row(1, "ivDownload");
    host.tap("button1");
    // Either the part or the final file existing shows the first transfer has begun before the
    // network goes.
    await(() -> part.exists() || first.exists()); // the first one is under way
    host.network(false);
    // One row reaches the downloaded table, and the notifications must all be cleared.
    await(() -> count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI) == 1 && host.notifications().isEmpty());
    // One row stays in TblVideo afterwards.
    assertEquals(1, count(DBTableUtils.TblVideo.CONTENT_URI));
  }

  @Test
  public void downloadLocationChosenInSettingsIsUsed() throws Exception {
    // The Host is made before videos so the memory card can be registered before the member signs
    // up and logs in.
    host = new Host();
    host.memoryCard(new File(host.app.getExternalFilesDir(null).getParentFile(), "card"));
    videos(true, "9876501107").tap("nav_settings").tap("txtChangeDownloadLocation");
    android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) host.dialog();
    // Position 1 is the second storage choice in the settings dialog.
    dialog.getListView().performItemClick(null, 1, 1);
    host.tap("button1");
    // The default is true, so an unwritten preference would also fail this assertion.
    assertFalse(SharedPrefrenceUtil.getPrefrence(host.app, "ses_is_save_to_ext", true));
    host.back().tap("ivDownload").tap("button1");
    await(() -> count(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI) == 1);
    File file = file(video(0));
    // The file must exist and its path must not lie under the card directory.
    assertTrue(file.getPath(), file.exists() && !file.getPath().contains("/card/"));
  }

  /** A member on the videos of the first topic (History, Ancient India), from the start. */
  private Host videos(boolean paid, String mobile) throws Exception {
    // Reuses a Host that the test already set up, such as one with a memory card.
    host = host != null ? host : new Host();
    Member member = Member.register(host, mobile);
    if (paid) {
      member.pay(host);
    }
    member.logIn(host);
    // A free member lands on the packages screen at log-in, so a push notification is opened to
    // reach Home before the taps below.
    if (!paid) { // sent to the packages at log-in, a free member reaches Home through a push message
      host.push("message", "New videos").openNotification();
    }
    // Home, show all, the first subject, then the first topic, which ends on the list that holds
    // rvVideos.
    return host.tap("rlStartLearning").tap("rlShowAll").tap("tvSubjectName").tap("txtTopicTitle");
  }

  /**
   * Polls up to 3000 times with 10 ms sleeps, about 30 seconds plus idling time, then asserts the
   * condition and idles once more so UI work posted by the last change runs.
   */
  private void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
      host.idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
    host.idle();
  }

  /**
   * Inflates the newest notification's RemoteViews into a throwaway FrameLayout so its views can
   * be looked up; with no notification posted, get(-1) throws.
   */
  private View notification() {
    List<Notification> posted = host.notifications();
    return posted.get(posted.size() - 1).contentView.apply(host.app, new FrameLayout(host.app));
  }

  /**
   * Resolves the id name in the app's package and clicks that view inside the row at this adapter
   * position; the row must be laid out, or findViewHolderForAdapterPosition returns null.
   */
  private void row(int position, String idName) {
    RecyclerView list = (RecyclerView) host.find("rvVideos");
    int id = host.app.getResources().getIdentifier(idName, "id", host.app.getPackageName());
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    host.idle();
  }

  /**
   * Reads the video model straight from the adapter of the on-screen list.
   */
  private VideosResponse video(int position) {
    return ((VideoAdapter) ((RecyclerView) host.find("rvVideos")).getAdapter()).getList().get(position);
  }

  /**
   * The final download path the app computes for this video.
   */
  private File file(VideosResponse video) {
    return CommonUtils.getFileFromVideo(host.app, video);
  }

  private int heart() {
    return shadowOf(((ImageView) host.find("ivWishList")).getDrawable()).getCreatedFromResId();
  }

  /**
   * Counts all rows of a content-provider table; try-with-resources closes the cursor.
   */
  private int count(Uri uri) {
    try (Cursor c = host.app.getContentResolver().query(uri, null, null, null, null)) {
      return c.getCount();
    }
  }

  /**
   * Downloads the video from the Host's local server with a new OkHttpClient, giving the reference
   * bytes for comparisons.
   */
  private byte[] served(String videoId) throws IOException {
    Request request = new Request.Builder()
        .url("http://127.0.0.1:" + host.server.port() + "/media/video/" + videoId + ".mp4").build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      return response.body().bytes();
    }
  }

  private String text(int id) {
    return host.app.getString(id);
  }
}
