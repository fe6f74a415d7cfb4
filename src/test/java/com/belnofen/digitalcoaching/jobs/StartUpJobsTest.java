/*
 * Exercises start-up, log-in, sign-up, code verification, session and purchase paths through a
 * Host. start() redirects System.out into log before it builds the Host, so the SMS text the
 * server prints can be read back by last(). stop() stops the server, clears the payment test flag
 * and restores System.out. post() sends form POSTs under /WIB/ with OkHttp to prepare server state
 * that the app then meets.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.database.DBTableUtils;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.example.billing.PaymentGateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** Start-up and account jobs, from the program's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
  private Host host;
  /**
   * Collects the test's whole output; last() scans all of it each time.
   */
  private final ByteArrayOutputStream log = new ByteArrayOutputStream();
  private PrintStream out;

  @Before public void start() throws IOException {
    out = System.out;
    System.setOut(new PrintStream(log, true)); // the server's log: its SMS
    // Built after the redirect, so anything printed from then on lands in log.
    host = new Host();
  }

  @After public void stop() {
    host.server.stop();
    // Clears the static paid flag that the purchase test sets, so a later test does not start with
    // it.
    PaymentGateway.setPaidForTests(false);
    System.setOut(out);
  }

  @Test public void freeMemberLogsInAndIsSentToThePackages() throws Exception {
    Member member = Member.register(host, "9876500001");
    member.logIn(host);
    assertEquals("PackageListActivity", host.front().getClass().getSimpleName());
  }

  @Test public void offlineStartShowsNoInternetUntilTheNetworkIsBack() {
    host.network(false).launch();
    assertEquals("NoInternetActivity", front());
    host.tap("txtTryAgain");
    // Trying again while still offline only shows the no-internet toast.
    assertEquals(text(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    host.network(true).tap("txtTryAgain").permissions(true);
    // With the network back, a retry plus the permission grant reaches log-in.
    assertEquals("LoginActivity", front());
  }

  @Test public void maintenanceModeShowsTheMaintenanceScreen() {
    // Set before launch, so the first settings check sees it.
    host.server.setSettingForTests("site_maintenance_mode", "Y");
    host.launch().permissions(true);
    assertEquals("AppMaintancesActivity", front());
  }

  @Test public void forceUpdatePromptClosesTheAppOrOpensTheStore() throws Exception {
    host.server.setSettingForTests("force_update", "yes");
    Member.register(host, "9876500002").logIn(host);
    assertTrue(host.screen().contains(text(R.string.app_update_message)));
    host.tap("button2");
    // The negative button closes the app, leaving no screen.
    assertNull(host.front());
    host.launch().tap("button1");
    assertEquals("https://play.google.com/store/apps/details?id=com.belnofen.digitalcoaching",
        host.outside.get(host.outside.size() - 1).getDataString());
    assertNull(host.front());
  }

  @Test public void pastDownloadsAreStoredAfterLogIn() throws Exception {
    Member member = Member.register(host, "9876500003");
    // The server records two downloaded video ids for the member before the app logs in.
    post("add_video_to_user_download", "user_id", member.userId, "video_id", "1,2");
    member.logIn(host);
    host.network(false).launch().tap("txtViewDownloads");
    assertEquals("HomeActivity", front());
    // An offline start offers the stored downloads, and Home counts two videos.
    assertTrue(host.screen().contains("2 " + text(R.string.videos)));
    try (Cursor c = host.app.getContentResolver().query(DBTableUtils.TblLatestDownloadedVideo.CONTENT_URI,
        null, null, null, null)) {
      // The two downloads were written as two rows into the app's own table at log-in.
      assertEquals(2, c.getCount());
    }
    assertEquals("No", pref("is_splash_first_time"));
  }

  @Test public void logInValidatesAndShowsTheServersAnswers() throws Exception {
    Member.register(host, "9876500004");
    host.launch().permissions(true);
    // The first three cases fail the local checks; the next two reach the server and show its
    // message.
    assertToast(text(R.string.empty_mobile), "", "secret1");
    assertToast(text(R.string.invalid_mobile), "12345", "secret1");
    assertToast(text(R.string.empty_password), "9876500004", "");
    assertToast("The password is not correct.", "9876500004", "wrong11");
    assertToast("No account is registered with these details.", "9876500009", "secret1");
    assertEquals("LoginActivity", front());
  }

  @Test public void showPasswordTogglesTheMask() {
    host.launch().permissions(true).tap("txtHideShowPassword");
    // The password field is a compound view; the text box inside it has the id edt_text.
    EditText password = (EditText) host.find("etPassword").findViewById(R.id.edt_text);
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    // After one tap the mask is off and the label offers to hide the password.
    assertEquals(text(R.string.hide_password), ((TextView) host.find("txtHideShowPassword")).getText());
    host.tap("txtHideShowPassword");
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Test public void forgottenPasswordIsReplacedAndWorks() throws Exception {
    Member.register(host, "9876500005");
    host.launch().permissions(true).tap("txtForgotPassword").tap("btnSubmit");
    assertEquals(text(R.string.empty_mobile), ShadowToast.getTextOfLatestToast());
    host.type("edtMobileNumber", "9876500005").tap("btnSubmit");
    assertEquals("A new password has been sent to your mobile number.", ShadowToast.getTextOfLatestToast());
    // last("password") reads the new password from the newest SMS, and logging in with it must
    // succeed.
    host.type("etMobile", "9876500005").type("etPassword", last("password")).tap("btnLogin");
    assertEquals("PackageListActivity", front());
  }

  @Test public void signUpWithAChosenStateAndCityThenTheCode() {
    host.launch().permissions(true).tap("tvCreateAccount").tap("txtTermsCondition");
    assertTrue(host.screen().contains("Terms"));
    host.back().tap("tvSignUp");
    assertEquals(text(R.string.empty_first_name), ShadowToast.getTextOfLatestToast());
    host.type("etName", "Ravi").type("etSurname", "Joshi").type("etEmail", "ravi@mail.example.com")
        .type("etMobile", "9876500006").type("etPassword", "secret1").type("etConfPassword", "secret1")
        .choose("etState", "Maharashtra").choose("etCity", "Pune").tap("tvSignUp");
    // Every field is filled except the terms box, so the terms rule is the one that fails.
    assertEquals(text(R.string.select_terms), ShadowToast.getTextOfLatestToast());
    host.tap("chkTerms").tap("tvSignUp");
    assertEquals("VerificationCodeActivity", front());
    // Typing the code alone completes the verification; no submit tap follows.
    host.type("txtOtpCode", last("otp"));
    assertEquals("PackageListActivity", front());
    // The chosen city and state are stored as session values.
    assertEquals("Pune, Maharashtra", pref("ses_user_city") + ", " + pref("ses_user_state"));
  }

  @Test public void unverifiedLogInAsksForTheCodeWhichAnSmsFillsIn() throws Exception {
    // Signs up through the API without verifying, so the app's log-in meets an unverified account.
    post("sign_up_wib", "first_name", "Mira", "last_name", "Shah", "email", "mira@mail.example.com",
        "mobile_number", "9876500007", "password", "secret1", "state_id", "1485", "city", "Surat");
    host.launch().permissions(true).type("etMobile", "9876500007").type("etPassword", "secret1").tap("btnLogin");
    assertEquals("VerificationCodeActivity", front());
    // A code the server did not send is refused.
    host.type("txtOtpCode", "0000");
    assertEquals("The code is not correct.", ShadowToast.getTextOfLatestToast());
    host.tap("txtResend");
    assertEquals("A new code has been sent to 9876500007.", ShadowToast.getTextOfLatestToast());
    // The code arrives inside an SMS text, and the app takes it from there and verifies.
    host.sms("9000000000", "Your Digital Coaching code is " + last("otp") + ".");
    assertEquals("PackageListActivity", front());
    assertFalse(pref("ses_user_id").isEmpty());
  }

  @Test public void sessionTakenOnAnotherDeviceLogsOut() throws Exception {
    Member member = Member.register(host, "9876500008");
    member.logIn(host);
    // A log-in through the API from another imei takes over the session, so the next launch finds
    // it gone.
    post("login_wib", "email__mobilenumber", member.mobile, "password", Member.PASSWORD, "imei", "other-device");
    host.launch();
    assertEquals("Your account is now in use on another device. Please log in again.",
        ShadowToast.getTextOfLatestToast());
    assertEquals("LoginActivity", front());
  }

  @Test public void aSignedInStartThatGetsNoProfileGoesToLogIn() throws Exception {
    Member.register(host, "9876500012").logIn(host);
    // The member is still signed in on the device when the server stops answering.
    host.server.stop(); // the server no longer answers
    host.launch();
    assertEquals("Unable to Connect Try Again...", ShadowToast.getTextOfLatestToast());
    assertEquals("LoginActivity", front());
  }

  @Test public void paidMemberChoosesAnExamAfterTheFirstRunTour() throws Exception {
    Member member = Member.register(host, "9876500010");
    member.pay(host);
    member.logIn(host);
    assertEquals("SelectExamActivity", front());
    assertTrue(host.screen(), host.screen().contains(text(R.string.str_check_details)));
    host.back();
    // Going back without choosing an exam keeps the screen and asks for a choice.
    assertEquals(text(R.string.please_select_exam), ShadowToast.getTextOfLatestToast());
    host.tap("rlStartLearning");
    assertEquals("HomeActivity", front());
    // The chosen exam is stored as "1".
    assertEquals("1", pref("exam_id"));
    host.network(false);
    // Losing the network while on Home brings up the no-internet screen.
    assertEquals("NoInternetActivity", front());
    host.network(true).tap("txtTryAgain");
    assertEquals("HomeActivity", front());
  }

  @Test public void packageIsBoughtOnlyWithAPaidPaymentTheServerConfirms() throws Exception {
    Member member = Member.register(host, "9876500011");
    member.logIn(host).tap("tvPayNow");
    // Paying with no package chosen is refused.
    assertEquals("Please choose a package.", ShadowToast.getTextOfLatestToast());
    host.tap("txtPackageTitle").tap("tvPayNow");
    // Until setPaidForTests(true), the gateway reports a cancelled payment.
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The payment was cancelled"));
    PaymentGateway.setPaidForTests(true);
    host.tap("tvPayNow");
    assertEquals("PackageListActivity", front());
    // A paid result from the gateway alone does not upgrade the member: the package list stays and
    // the membership is still "free".
    assertEquals("free", pref("ses_mem_ship"));
    member.pay(host);
    host.launch();
    // Once the server records the payment, the next launch goes to exam selection.
    assertEquals("SelectExamActivity", front());
  }

  private void assertToast(String expected, String mobile, String password) {
    // Both fields are typed on every call, so an earlier case's values never carry over.
    host.type("etMobile", mobile).type("etPassword", password).tap("btnLogin");
    assertEquals(expected, ShadowToast.getTextOfLatestToast());
  }

  private String front() {
    return host.front().getClass().getSimpleName();
  }

  private String text(int id) {
    return host.app.getString(id);
  }

  private String pref(String key) {
    // Reads through the app's own preference helper, with "" as the default.
    return SharedPrefrenceUtil.getPrefrence(host.app, key, "");
  }

  /** The newest value the server's SMS sent under this name (otp, password). */
  private String last(String name) {
    // Requires a space before the name, so a line holding " otp=1234" yields "1234"; \S+ stops at
    // the next whitespace.
    Matcher m = Pattern.compile(" " + name + "=(\\S+)").matcher(log.toString());
    String value = null;
    // Keeps overwriting value, so the last match wins; when there is no match the result is null.
    while (m.find()) {
      value = m.group(1);
    }
    return value;
  }

  private String post(String path, String... pairs) throws IOException {
    FormBody.Builder form = new FormBody.Builder();
    // The pairs are read as name then value, so an odd count throws an index error.
    for (int i = 0; i < pairs.length; i += 2) {
      form.add(pairs[i], pairs[i + 1]);
    }
    Request request = new Request.Builder().url("http://127.0.0.1:" + host.server.port() + "/WIB/" + path)
        .post(form.build()).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      // The body is read as a string, and try-with-resources closes the response.
      return response.body().string();
    }
  }
}
