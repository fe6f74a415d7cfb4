/*
 * Robolectric end-to-end tests of the drawer's branches, settings, legal, FAQ and contact-us
 * screens. home() registers a member, records a payment, logs in and reaches Home. Each test then
 * taps through Host and checks the screen dump, the front activity, the latest outgoing intent and
 * the latest toast. Some tests change system state mid-run through Robolectric shadows
 * (permissions, rationale flags, location), or post straight to the server to end the session from
 * another device.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** Branches, settings, legal and static pages, FAQs and contact us, from the start. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {
  /**
   * Set only by home(); every test calls it first, which stop() relies on.
   */
  private Host host;

  @After public void stop() {
    host.server.stop();
  }

  /** A paid member logged in on the home screen (the paid route leads there). */
  private Host home() throws Exception {
    // A new Host, and so a new app and server, for each test.
    host = new Host();
    Member member = Member.register(host, "9876500001");
    member.pay(host);
    // The paid route shows an exam list first; ivArrow picks an exam and reaches Home, which is
    // checked before returning.
    member.logIn(host).tap("ivArrow");
    assertEquals("HomeActivity", front());
    return host;
  }

  private String front() {
    return host.front().getClass().getSimpleName();
  }

  /**
   * The newest intent Host recorded as sent outside the app; throws IndexOutOfBoundsException if
   * none was.
   */
  private Intent sent() {
    return host.outside.get(host.outside.size() - 1);
  }

  /**
   * Checks that every text is in one screen dump, and reports the missing text together with the
   * whole screen.
   */
  private void assertShows(String... texts) {
    String screen = host.screen();
    for (String text : texts) {
      assertTrue(text + " not on\n" + screen, screen.contains(text));
    }
  }

  @Test public void branchesAreListedAndCalled() throws Exception {
    home().tap("nav_branches");
    assertShows("\"Branches\"", "\"Ahmedabad Centre\"", "\"Near the stadium\"", "\"Surat Centre\"", "\"9000000003\"");
    host.tap("txtPhoneOne");
    // ACTION_CALL rather than a dial screen: the number is called directly, which needs
    // CALL_PHONE, as the next test shows.
    assertEquals(Intent.ACTION_CALL, sent().getAction());
    assertEquals("tel:9000000001", sent().getDataString());
  }

  @Test public void branchOnTheMapGivesDirectionsFromTheCurrentLocation() throws Exception {
    // Tapping a branch's city opens its map.
    home().tap("nav_branches").tap("txtCityName");
    assertEquals("GoogleMapActivity", front());
    // the map marks the branch and centres on it; the directions bar shows once the map is ready
    assertShows("\"Location\"", "map: marker \"Navrangpura\" at 23.0365,72.5611, camera 23.0365,72.5611 zoom 15\n",
        "#txtGetDirections");
    // With location granted and a fix at 21.17,72.83, the link takes saddr from the fix and daddr
    // from the branch, keeping the space the app puts after daddr=.
    host.permissions(true).location(21.17, 72.83).tap("txtGetDirections");
    assertEquals(Intent.ACTION_VIEW, sent().getAction());
    assertEquals("http://maps.google.com/maps?saddr=21.17,72.83&daddr= 23.0365,72.5611", sent().getDataString());
  }

  @Test public void callAndLocationAskForPermissionAndCopeWithout() throws Exception {
    home().tap("nav_branches");
    // CALL_PHONE taken back: the second number of the second branch is dialled once it is granted
    shadowOf(host.app).denyPermissions(Manifest.permission.CALL_PHONE);
    // Child 1 of the laid-out rows is the second branch, and its second number is clicked
    // directly.
    RecyclerView rows = (RecyclerView) host.find("rvBranches");
    rows.getChildAt(1).findViewById(R.id.txtPhoneTwo).performClick();
    // idle() lets the permission request appear, and permissions(true) grants it, after which the
    // pending call goes out.
    host.idle().permissions(true);
    assertEquals("tel:9000000003", sent().getDataString());
    // location refused: a toast, and directions name no start, so the maps app takes its own
    for (String p : new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}) {
      // Both location permissions are marked as needing a rationale before the request is refused.
      shadowOf(host.app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
    }
    host.tap("txtCityName").permissions(false);
    assertEquals("We required location permission to update.", ShadowToast.getTextOfLatestToast());
    host.tap("txtGetDirections");
    // Without a fix the link carries no saddr and starts at daddr.
    assertTrue(sent().getDataString().startsWith("http://maps.google.com/maps?daddr= 23.0365,"));
    // location allowed but switched off: the system's location settings are offered
    host.back();
    // Location is switched off through the shadowed LocationManager, so granting the permission
    // then sends the location-source settings intent.
    shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
    host.tap("txtCityName").permissions(true);
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, sent().getAction());
  }

  @Test public void settingsLeadToEachPage() throws Exception {
    home().tap("nav_settings");
    assertShows("\"Settings\"", "\"Legal\"", "\"FAQs\"", "\"About Us\"", "\"Subscription Process\"", "\"Contact Us\"");
    assertFalse(host.screen().contains("#txtChangeDownloadLocation")); // no memory card, no choice of it
    // tap and back return the Host, so each page's class is read in one chain, and back() returns
    // to Settings before the next tap.
    assertEquals("LegalActivity", host.tap("txtLegeal").front().getClass().getSimpleName());
    assertEquals("FaqActivity", host.back().tap("txtFaq").front().getClass().getSimpleName());
    assertEquals("ContactUsActivity", host.back().tap("txtContactUs").front().getClass().getSimpleName());
    host.back().tap("txtSubscriptionProcess");
    assertShows("\"Subscription Process\"", "A package unlocks quizzes, mock tests and downloads");
    host.back().tap("txtAboutUs");
    assertShows("\"About Us\"", "\"About us\"", "We help students prepare for competitive exams");
    // The About Us page's WebView runs with JavaScript enabled.
    assertTrue(((WebView) host.find("webView")).getSettings().getJavaScriptEnabled());
  }

  @Test public void legalPagesShowTheirContent() throws Exception {
    home().tap("nav_settings").tap("txtLegeal");
    // Each row holds the id tapped on the legal screen, the title expected in txtNavTitle and a
    // phrase of the body; all six open StaticPagesActivity.
    String[][] pages = {
        {"txtPrivacyPolicy", "Privacy Policy", "share them with no one"},
        {"txtReturnPolicy", "Return Policy", "within 7 days of a payment"},
        {"txtTermsCondition", "Terms & Conditions", "one device at a time"},
        {"txtIntellectual", "Intellectual Property", "may not be copied"},
        {"txtDisclaimer", "Disclaimer", "check official notices"},
        {"txtProcessFlow", "Process Flow", "verify your mobile number"}};
    for (String[] page : pages) {
      host.tap(page[0]);
      assertEquals("StaticPagesActivity", front());
      assertShows("#txtNavTitle AppCompatTextView \"" + page[1] + "\"", page[2]);
      // back() returns to the legal list before the next row.
      host.back();
    }
  }

  @Test public void faqSectionsOpenAndCloseAndAReloadClosesThem() throws Exception {
    home().tap("nav_settings").tap("txtFaq");
    assertShows("\"How do I download a video?\"", "\"Can I use two phones?\"");
    String answer = "Open a topic and tap the download icon";
    assertFalse(host.screen().contains(answer));
    // Each tap on rlRoot toggles the first section's answer.
    assertTrue(host.tap("rlRoot").screen().contains(answer));
    assertFalse(host.tap("rlRoot").screen().contains(answer));
    host.tap("rlRoot");
    ((SwipeRefreshLayout.OnRefreshListener) host.front()).onRefresh();
    // idle() lets the reload's response arrive; the reloaded list has another question and every
    // answer closed.
    host.idle();
    assertShows("\"How do I earn points?\"");
    assertFalse(host.screen().contains(answer));
  }

  @Test public void contactUsSendsTheMessage() throws Exception {
    home().tap("nav_settings").tap("txtContactUs");
    // The form is filled in from the registration data.
    assertShows("\"Asha Patel\"", "\"asha9876500001@mail.example.com\"", "\"9876500001\"", "\"Surat\"");
    host.type("etSubject", "Mock test timer").type("etMessage", "The timer stops at 10 minutes.").tap("tvSubmit");
    assertEquals("Thank you for contacting us. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
    assertShows("(Subject)", "(Message)", "\"Asha Patel\"");
  }

  @Test public void contactUsNamesTheFirstMissingField() throws Exception {
    home().tap("nav_settings").tap("txtContactUs");
    host.type("etSubject", "Hello").type("etMessage", "A question");
    // Each row empties or spoils one field, submits and expects the toast naming that field, then
    // restores a valid value. Blank-only input counts as empty, and the 5-digit mobile fails the
    // 10-digit check.
    String[][] cases = {
        {"etName", "", "Please enter your name.", "Asha Patel"},
        {"etEmail", " ", "Please enter your email address.", "asha@mail.example.com"},
        {"etMobile", "", "Please enter your mobile number.", "9876500001"},
        {"etMobile", "98765", "Please enter a valid 10-digit mobile number.", "9876500001"},
        {"etCity", "", "Please enter your city.", "Surat"},
        {"etSubject", "", "Please enter a subject.", "Hello"},
        {"etMessage", "  ", "Please enter a message.", "A question"}};
    for (String[] c : cases) {
      host.type(c[0], c[1]).tap("tvSubmit");
      assertEquals(c[0] + "=" + c[1], c[2], ShadowToast.getTextOfLatestToast());
      // Restoring matters because only the first bad field is reported, so each later row tests
      // its own field alone.
      host.type(c[0], c[3]);
    }
    // With every row restored, the form is valid and is sent.
    host.tap("tvSubmit");
    assertEquals("Thank you for contacting us. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Logging in on the server with another imei ends this device's session. The app's next call
   * returns it to LoginActivity with a toast, both from Contact Us and, after logging in again,
   * from opening Branches.
   */
  @Test public void aSessionTakenOnAnotherDeviceEndsOnTheseScreens() throws Exception {
    home().tap("nav_settings").tap("txtContactUs").type("etSubject", "Hi").type("etMessage", "A question");
    logInElsewhere();
    host.tap("tvSubmit");
    assertEquals("LoginActivity", front());
    assertEquals("Your account is now in use on another device. Please log in again.", ShadowToast.getTextOfLatestToast());
    host.type("etMobile", "9876500001").type("etPassword", Member.PASSWORD).tap("btnLogin");
    assertEquals("HomeActivity", front());
    logInElsewhere();
    host.tap("nav_branches");
    assertEquals("LoginActivity", front());
  }

  /**
   * Posts the login form to the server directly with a different imei; the response is closed
   * unread.
   */
  private void logInElsewhere() throws Exception {
    RequestBody form = new FormBody.Builder().add("email__mobilenumber", "9876500001")
        .add("password", Member.PASSWORD).add("imei", "other-device").build();
    new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + host.server.port() + "/WIB/login_wib")
        .post(form).build()).execute().close();
  }
}
