/*
 * End-to-end Robolectric tests of the home, subject, blog, search, notification and exam-change
 * flows. Each test registers a member on the server Host runs, may record a paid subscription, and
 * logs in through the login screen. It then drives taps, typing and pushes through Host. It checks
 * the text dump from host.screen(), the front activity's class name, the intents recorded in
 * host.outside and the shared preferences. The server is stopped after every test.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.configureit.apicall.utils.SharedPrefrenceUtil;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Host;

/** Home and content jobs, from the program's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  /**
   * Set by start or built directly by a test that must prepare state before login; stop() needs it
   * set, so every test creates one.
   */
  private Host host;
  /**
   * Set by start; its userId is used when querying the server directly.
   */
  private Member member;

  @After public void stop() {
    host.server.stop();
  }

  /** A member (paid or not) logged in; a paid one then picks the first exam and is on Home. */
  private Host start(boolean paid) throws Exception {
    // Reuses a Host the test built itself, so whatever it seeded or checked through that host
    // carries over to this login.
    host = host == null ? new Host() : host;
    // Every test uses this number; register throws IllegalStateException if the server's log holds
    // no OTP for it.
    member = Member.register(host, "9876500001");
    if (paid) {
      member.pay(host);
    }
    member.logIn(host);
    // A paid member lands on an exam list first, and tapping ivArrow picks an exam and opens Home;
    // an unpaid member is left wherever login put them.
    return paid ? host.tap("ivArrow") : host;
  }

  /**
   * Throws NullPointerException when no activity is in front, so a test expecting none calls
   * host.front() directly.
   */
  private String front() {
    return host.front().getClass().getSimpleName();
  }

  /**
   * Returns "" for an absent key, which is what the tests compare against after a value is
   * cleared.
   */
  private String pref(String key) {
    return SharedPrefrenceUtil.getPrefrence(host.app, key, "");
  }

  /**
   * The newest intent Host recorded as sent to another app; throws IndexOutOfBoundsException if
   * none was.
   */
  private Intent lastOutside() {
    return host.outside.get(host.outside.size() - 1);
  }

  @Test public void homeShowsTheExamsSubjectsBlogsGreetingShowcaseAndSharesTheApp() throws Exception {
    start(true);
    String home = host.screen();
    assertEquals("HomeActivity", front());
    // (?s) lets .* cross the dump's line breaks; any of the three greetings passes, so the test
    // does not depend on the clock, but it must come before the name.
    assertTrue(home, home.matches("(?s).*\"Good (Morning|Afternoon|Evening)\".*\"Asha Patel\".*"));
    // Home lists only some subjects: Arithmetic is absent here, though the browse-subjects screen
    // lists it.
    assertTrue(home, home.contains("\"History\"") && home.contains("\"Polity\"") && !home.contains("Arithmetic"));
    // Only one blog shows on Home; the other, "Speed in arithmetic", can still be opened from a
    // notification.
    assertTrue(home, home.contains("How to plan the last month") && !home.contains("Speed in arithmetic"));
    assertTrue(home, home.contains("Tap here to open the menu."));
    host.tap("ivShare");
    // Unlike a blog's share, this ACTION_SEND is recorded directly, not wrapped in a chooser.
    assertEquals(Intent.ACTION_SEND, lastOutside().getAction());
    assertTrue(lastOutside().getStringExtra(Intent.EXTRA_TEXT).contains("Digital Coaching"));
    // the settings fetch stored the mock-test timing and the contact targets
    assertEquals("100", pref("ses_tot_questions"));
    assertEquals("60", pref("ses_mins_of_questions"));
    assertEquals("9000000000", pref("ses_phone_number"));
    assertTrue(SharedPrefrenceUtil.getPrefrence(host.app, "isBank", false));
    // the first-run showcase runs once
    host.launch();
    assertEquals("HomeActivity", front());
    // A relaunch goes straight to Home for the logged-in member, and the hint text is gone this
    // time.
    assertFalse(host.screen(), host.screen().contains("Tap here to open the menu."));
  }

  /**
   * Seeds an old wib.db before the app starts, so opening it runs the upgrade. The rows marked
   * isdownload '1' (ids 1 and 3, not 5) end up as "[1, 3]" in a preference. After login they are
   * registered with the server and the preference is emptied.
   */
  @Test public void databaseUpgradeReRegistersTheDownloadedVideos() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    File file = app.getDatabasePath("wib.db");
    file.getParentFile().mkdirs();
    // try-with-resources closes this handle so the app can open the file itself.
    try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
      old.execSQL("CREATE TABLE videos_v2 (_id INTEGER PRIMARY KEY, videoId TEXT UNIQUE, title TEXT, isdownload TEXT)");
      old.execSQL("INSERT INTO videos_v2 (videoId, title, isdownload) VALUES ('1', 'a', '1'), ('3', 'b', '1'), ('5', 'c', '0')");
      old.setVersion(5);
    }
    host = new Host();
    // The upgrade has already run by the time the Host constructor returns, before any login.
    assertEquals("[1, 3]", pref("ses_downloaded_ids"));
    start(true);
    assertEquals("", pref("ses_downloaded_ids"));
    // Asks the server directly, with this member's id, which videos it holds as their downloads.
    Request downloads = new Request.Builder().url("http://127.0.0.1:" + host.server.port() + "/WIB/my_downloads_wib")
        .post(new FormBody.Builder().add("user_id", member.userId).build()).build();
    try (Response r = new OkHttpClient().newCall(downloads).execute()) {
      String body = r.body().string();
      assertTrue(body, body.contains("\"video_id\":\"1\"") && body.contains("\"video_id\":\"3\"")
          && !body.contains("\"video_id\":\"5\""));
    }
  }

  /**
   * A drawer item opens the subjects list, tvSubjectName opens a subject's detail, and
   * txtTopicTitle opens one topic's videos.
   */
  @Test public void browsesSubjectsTheirTopicsAndATopicsVideos() throws Exception {
    start(true).tap("nav_browse_subjects");
    String subjects = host.screen();
    assertTrue(subjects, subjects.contains("\"History\"") && subjects.contains("\"Arithmetic\""));
    host.tap("tvSubjectName");
    String detail = host.screen();
    // The header shows 2 topics and 4 videos for the subject, while the tapped topic alone lists 2
    // videos.
    assertTrue(detail, detail.contains("\"Topics (2) | Videos (4)\"") && detail.contains("\"A. Mehta\""));
    assertTrue(detail, detail.contains("\"Ancient India\"") && detail.contains("\"Freedom Struggle\""));
    host.tap("txtTopicTitle");
    String videos = host.screen();
    assertTrue(videos, videos.contains("\"Video (2)\"") && videos.contains("\"Harappan cities\""));
  }

  @Test public void aTopicsQuizButtonOpensTheQuizOfThatTopic() throws Exception {
    start(true).tap("llSubjectMain").tap("ivQuiz");
    assertEquals("QuizActivity", front());
    // The quiz is rendered as HTML; Robolectric's WebView shadow keeps the last data passed to
    // loadDataWithBaseURL.
    String page = shadowOf((WebView) host.find("wvExam")).getLastLoadDataWithBaseURL().data;
    assertTrue(page, page.contains("Which Harappan site had a dockyard?"));
    // Questions from outside the tapped topic must not appear in the page.
    assertFalse(page, page.contains("Salt March") || page.contains("Dakshin Ganga"));
  }

  @Test public void readsABlogSharesItAndReadsMore() throws Exception {
    start(true).tap("ivBlog");
    String blog = host.screen();
    assertTrue(blog, blog.contains("\"How to plan the last month\"") && blog.contains("\"Revise daily,"));
    host.tap("ivShare");
    // This share goes through a chooser: the recorded intent wraps the real one under
    // EXTRA_INTENT, whose text is the blog's link.
    Intent shared = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://coaching.example/blog/last-month", shared.getStringExtra(Intent.EXTRA_TEXT));
    host.tap("txtReadMore");
    // Read more opens the same link as the data of a view intent.
    assertEquals("https://coaching.example/blog/last-month", lastOutside().getDataString());
  }

  @Test public void searchFiltersTheListInFront() throws Exception {
    // The search field filters whichever list is in front, Home's subjects first.
    start(true).tap("ivSearch").type("txtSearch", "geo");
    String home = host.screen();
    assertTrue(home, home.contains("\"Geography\"") && !home.contains("\"History\""));
    host.type("txtSearch", "zzz");
    assertTrue(host.screen().contains("No subject matches your search."));
    // Clearing the query shows the subjects again before one is opened, and the same field then
    // filters that subject's topics.
    host.type("txtSearch", "").tap("llSubjectMain").tap("ivSearch").type("txtSearch", "free");
    String topics = host.screen();
    assertTrue(topics, topics.contains("\"Freedom Struggle\"") && !topics.contains("\"Ancient India\""));
  }

  @Test public void socialMenuOpensTheTargetsTheSettingsFetchStored() throws Exception {
    start(true).tap("llSubjectMain").tap("ivShare");
    // The share icon on a subject's screen opens a menu over transparentView.
    assertEquals(View.VISIBLE, host.find("transparentView").getVisibility());
    social(0);
    assertEquals("https://social.example/coaching", lastOutside().getDataString());
    assertFalse(host.screen(), host.screen().contains("#transparentView")); // the menu closed
    host.tap("ivShare");
    social(3);
    // Tag 3 dials the number the settings fetch stored in ses_phone_number.
    assertEquals("tel:9000000000", lastOutside().getDataString());
  }

  /** Taps the social menu's button with this tag (the buttons carry no id). */
  private void social(int tag) {
    // The menu's buttons are direct children of appBarMain; every child whose tag matches is
    // clicked, and idle() lets what it starts settle.
    ViewGroup root = (ViewGroup) host.find("appBarMain");
    for (int i = 0; i < root.getChildCount(); i++) {
      // Comparing through Integer.valueOf(tag).equals means null or non-Integer tags never match
      // instead of throwing.
      if (Integer.valueOf(tag).equals(root.getChildAt(i).getTag())) {
        root.getChildAt(i).performClick();
      }
    }
    host.idle();
  }

  @Test public void anExamWithNoSubjectsYetSaysSoOnHome() throws Exception {
    // Changes the exam from the drawer by clicking the arrow in the row named Police Constable.
    start(true).tap("nav_change_exam");
    ViewGroup exams = (ViewGroup) host.find("rvExamList");
    // Only rows currently laid out in the RecyclerView are searched, and rows without tvName are
    // skipped.
    for (int i = 0; i < exams.getChildCount(); i++) {
      View name = exams.getChildAt(i).findViewById(R.id.tvName);
      if (name != null && "Police Constable".equals(((TextView) name).getText().toString())) {
        exams.getChildAt(i).findViewById(R.id.ivArrow).performClick();
      }
    }
    host.idle();
    assertEquals("HomeActivity", front());
    assertTrue(host.screen(), host.screen().contains("\"No subjects found.\""));
  }

  @Test public void theBellOpensTheMembersNotifications() throws Exception {
    // The bell opens the member's list of server-sent messages, here the verification and payment
    // notices.
    start(true).tap("ivNotification");
    String list = host.screen();
    assertEquals("NotificationsActivity", front());
    assertTrue(list, list.contains("Welcome, Asha! Your mobile number is verified.") && list.contains("package is active"));
  }

  @Test public void aPushMessagePostsANotificationThatOpensHomeOnItsScreen() throws Exception {
    host = new Host();
    NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The download channel exists as soon as the app starts, before any login.
    assertNotNull(manager.getNotificationChannel("BELNOFEN_VIDEO_DOWNLOAD_CHANNEL"));
    // push takes key/value pairs of the message data; here the routing sits as JSON under
    // "others", and BlogAdded with blog_id 2 opens that blog.
    start(true).push("message", "A new blog", "others", "{\"notify_type\":\"BlogAdded\",\"blog_id\":\"2\"}");
    // Posted notifications appear in the dump as "notification: <title>: <text>".
    assertTrue(host.screen(), host.screen().contains("notification: Digital Coaching: A new blog"));
    host.openNotification();
    assertEquals("BlogDetailActivity", front());
    assertTrue(host.screen().contains("\"Speed in arithmetic\"") && !host.screen().contains("Read more"));
    // a video message while Home is not running: Home starts and shows the topic's videos
    host.back().back().tap("button1");
    assertEquals(null, host.front());
    // Here notify_type and the topic come as top-level keys, not JSON; Home starts and opens the
    // topic's videos.
    host.push("message", "New video", "notify_type", "VideoAdded", "topic_id", "3", "topic_name", "Rivers").openNotification();
    assertTrue(host.screen(), host.screen().contains("\"Himalayan rivers\""));
    // a message whose text names "others" is posted like any other
    host.push("message", "Rivers and others", "notify_type", "VideoAdded", "topic_id", "3", "topic_name", "Rivers");
    assertTrue(host.screen(), host.screen().contains("notification: Digital Coaching: Rivers and others"));
  }

  @Test public void homeRoutesEachNotifyType() throws Exception {
    // Each push carries a "code" key and is opened from its notification. AdminType shows the
    // message in a dialog, SubscriptionExpired shows the expiry notice and ReferCode opens the
    // points history.
    start(true).push("message", "Exams on Monday", "code", "AdminType").openNotification();
    assertTrue(host.screen(), host.screen().contains("\"Exams on Monday\""));
    host.tap("btnOk").push("message", "Renew", "code", "SubscriptionExpired").openNotification();
    assertTrue(host.screen(), host.screen().contains("Your subscription plan has been expired."));
    host.tap("button1").push("message", "Points", "code", "ReferCode").openNotification();
    assertEquals("HistoryAcitivity", front());
    host.back().push("message", "Update", "code", "ForceUpdate").openNotification();
    assertTrue(host.screen(), host.screen().contains("Update available"));
    host.tap("button1");
    // ForceUpdate's dialog button opens a link naming the app's package id.
    assertTrue(lastOutside().getDataString().contains("id=com.belnofen.digitalcoaching"));
    // userlogout clears the stored user id and posts nothing, which the count taken before the
    // push and compared after shows.
    int posted = host.notifications().size();
    host.push("notify_type", "userlogout");
    assertEquals("", pref("ses_user_id"));
    assertEquals(posted, host.notifications().size());
  }

  @Test public void recentlyViewedAndQuizzesAreForPaidMembersOnly() throws Exception {
    // Stores a viewed video in the local database before login, so it is present the moment Home
    // could show it.
    host = new Host();
    VideosResponse viewed = new VideosResponse();
    viewed.setVideoId("1");
    viewed.setVideoTitle("Harappan cities");
    DBTableUtils.addVideoToView(host.app, viewed);
    // a free member reaches Home from a notification, past the package list
    start(false).push("message", "New video", "notify_type", "VideoAdded", "topic_id", "3", "topic_name", "Rivers")
        .openNotification().tap("ivArrow");
    assertEquals("HomeActivity", front());
    assertFalse(host.screen(), host.screen().contains("Harappan cities"));
    host.tap("txtQuiz");
    // A free member's quiz buttons, on Home and on the subjects screen, lead to
    // PackageListActivity.
    assertEquals("PackageListActivity", front());
    host.back().tap("nav_browse_subjects").tap("txtQuiz");
    assertEquals("PackageListActivity", front());
    member.pay(host);
    // After the server records a payment, a relaunch shows the recently viewed video on Home.
    host.launch();
    assertTrue(host.screen(), host.screen().contains("\"Harappan cities\""));
  }
}
