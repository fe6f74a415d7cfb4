/*
 * Drives the profile, photo, password, subscription, language and referral screens through a Host,
 * then checks each result on screen and again through the server's HTTP endpoints. Most tests
 * start from home(), which fills the host and member fields that the helpers and stop() then read.
 * api() sends a form as a POST, or a plain GET when the form is null, to the local server's port.
 * friendJoins() uses api() with System.out captured to sign up and verify a second account under
 * the member's referral code, so that points are credited to the member.
 */
package com.belnofen.digitalcoaching.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.belnofen.digitalcoaching.Member;
import com.belnofen.digitalcoaching.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** Profile, language and refer & earn jobs, from the program's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
  /**
   * Assigned by home() or directly by a test; every test assigns it, because stop() reads its
   * server.
   */
  private Host host;
  private Member member;

  /**
   * Stops the server started with this test's Host.
   */
  @After public void stop() {
    host.server.stop();
  }

  /** A paid member logged in, the exam chosen, on Home. */
  private Host home() throws Exception {
    host = new Host();
    member = Member.register(host, "9876500131");
    member.pay(host);
    // Each call returns the Host, so the steps chain: register with a fixed number, pay, log in,
    // then tap the arrow.
    return member.logIn(host).tap("ivArrow");
  }

  private SharedPreferences prefs() {
    // Holds the session values these tests read: imei, ses_refer_code, ses_user_photo, language
    // and ses_wallet_balance.
    return PreferenceManager.getDefaultSharedPreferences(host.app);
  }

  private String front() {
    // host.front() is null once no screen is left (see the language test), so calling this at that
    // point would throw.
    return host.front().getClass().getSimpleName();
  }

  private void assertShows(String... texts) {
    for (String text : texts) {
      // The failure message carries the whole screen dump, so the texts must be written the way
      // the dump writes them, for example "\"9876500131\"" or "toast: ...".
      assertTrue(text + " in\n" + host.screen(), host.screen().contains(text));
    }
  }

  private String api(String path, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + path).openConnection();
    // A non-null form makes the connection send a body, which HttpURLConnection turns into a POST;
    // with a null form it stays a GET, which is how the photo bytes are fetched.
    if (form != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Copies the reply one byte at a time until read() returns -1.
      for (int b; (b = in.read()) >= 0; ) out.write(b);
      // ISO-8859-1 maps each byte to exactly one char, so callers can get the raw bytes back with
      // getBytes("ISO-8859-1"), as the photo test does, while the ASCII JSON stays readable for
      // substring checks.
      return out.toString("ISO-8859-1");
    }
  }

  private String profileOnServer() throws Exception {
    // The device id is the stored "imei", or empty when none is stored; callers check the returned
    // JSON by substring.
    return api("/WIB/view_profile_wib", "user_id=" + member.userId + "&device_id=" + prefs().getString("imei", ""));
  }

  /** A friend signs up with the member's referral code and verifies (the server credits 50 points). */
  private void friendJoins() throws Exception {
    // The server prints its outgoing SMS to System.out, so output is swapped for a buffer; the
    // finally block restores it even when the sign-up call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try {
      // The referral code comes from the member's stored ses_refer_code, so this only credits the
      // member once the app has stored that code.
      api("/WIB/sign_up_wib", "first_name=Ravi&last_name=Shah&email=ravi@mail.example.com&mobile_number=9876500999"
          + "&password=secret1&state_id=1485&city=Surat&referral_code=" + prefs().getString("ses_refer_code", ""));
    } finally {
      System.setOut(out);
    }
    // group(1) is the four-digit code and group(2) the new user's id; find() takes the first
    // matching line in the captured output.
    Matcher sms = Pattern.compile("otp=(\\d{4}) user_id=(\\d+)").matcher(log.toString());
    // If no SMS line was printed, the failure message shows everything that was captured.
    assertTrue(log.toString(), sms.find());
    api("/WIB/mobile_number_verification_wib", "mobilenumber=9876500999&user_id=" + sms.group(2) + "&otp=" + sms.group(1));
  }

  @Test public void myProfileShowsTheMemberAndThePaidBadge() throws Exception {
    home().tap("nav_my_profile");
    assertShows("\"Asha Patel\"", "\"asha9876500131@mail.example.com\"", "\"9876500131\"");
    // The badge is checked by the resource id its background was built from; the paid drawable
    // here contrasts with free_ac_s_14 in the last test.
    assertEquals(R.drawable.paid_ac_s_14, shadowOf(host.find("ivMemberShip").getBackground()).getCreatedFromResId());
    host.tap("ivMemberShip");
    // A paid member's badge leaves the profile screen in front, while a free member's badge opens
    // the package list.
    assertEquals("MyProfileActivity", front());
  }

  @Test public void aPhotoFromTheCameraAndOneFromTheGalleryAreUploaded() throws Exception {
    // permissions(true) answers the runtime request that the camera tap raises, and choose() picks
    // the sheet entry by its label.
    home().tap("nav_my_profile").tap("ivCamera").permissions(true).choose("bottom_sheet_gridview", "Take a photo").camera();
    String photo = prefs().getString("ses_user_photo", "");
    // The stored photo is a local file path, so it can be read back with Files.
    assertTrue(photo, photo.endsWith(".jpeg"));
    byte[] stored = api("/media/photo/" + member.userId, null).getBytes("ISO-8859-1");
    // The server's copy must match the local file byte for byte.
    assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(photo)), stored));
    host.tap("ivCamera").choose("bottom_sheet_gridview", "Choose from gallery").gallery();
    // The second upload must show up in the profile reply as ?v=2 on the same photo path.
    assertTrue(profileOnServer(), profileOnServer().contains("/media/photo/" + member.userId + "?v=2"));
    assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(prefs().getString("ses_user_photo", ""))),
        api("/media/photo/" + member.userId, null).getBytes("ISO-8859-1")));
  }

  @Test public void editProfileChangesNameStateAndCityAndEditsAgain() throws Exception {
    // State and city are typed in part and then picked from the suggestions, so each is submitted
    // as a chosen entry.
    home().tap("nav_my_profile").tap("txtEditProfile").type("etName", "Asha K")
        .type("etState", "Maha").choose("etState", "Maharashtra").type("etCity", "Pu").choose("etCity", "Pune").tap("tvSubmit");
    assertEquals("MyProfileActivity", front());
    // The name shown is the first name followed by the surname.
    assertShows("\"Asha K Patel\"", "toast: Your profile has been updated.");
    // a second edit keeps the state picked the first time (its id is stored with its name)
    host.tap("txtEditProfile").type("etSurname", "Shah").tap("tvSubmit");
    assertShows("\"Asha K Shah\"");
    // The server side is checked too: surname, city and state all appear in the stored profile.
    String server = profileOnServer();
    assertTrue(server, server.contains("\"last_name\":\"Shah\"") && server.contains("\"city\":\"Pune\"")
        && server.contains("\"state\":\"Maharashtra\""));
  }

  @Test public void editProfileRefusesACityOfAnotherStateAndTakesANewEmailToVerify() throws Exception {
    // Only the city changes, so it is checked against the member's existing state, which the
    // refusal toast names, and the edit screen stays in front.
    home().tap("nav_my_profile").tap("txtEditProfile").type("etCity", "Pune").tap("tvSubmit");
    assertEquals("EditProfileActivity", front());
    assertShows("toast: Please choose a city of Gujarat.");
    // A city of that state passes; the changed email brings a different toast that asks for
    // verification.
    host.type("etCity", "Rajkot").type("etEmail", "asha.new@mail.example.com").tap("tvSubmit");
    assertEquals("MyProfileActivity", front());
    assertShows("toast: Profile updated. Please verify your new email address.", "\"asha.new@mail.example.com\"");
    // a state typed in full, not picked, goes with its own id
    host.tap("txtEditProfile").type("etState", "Maharashtra").type("etCity", "Pune").tap("tvSubmit");
    assertEquals("MyProfileActivity", front());
    // The state typed in full is saved on the server under its own name.
    assertTrue(profileOnServer(), profileOnServer().contains("\"state\":\"Maharashtra\""));
  }

  @Test public void changePasswordChecksTheFieldsThenTheOldPassword() throws Exception {
    // Each later step fixes one field so that the next rule fails: empty old password, a
    // three-letter new password, a mismatched confirmation, and then a wrong old password.
    home().tap("nav_my_profile").tap("txtChangePassword").tap("tvSubmit");
    assertEquals(host.app.getString(R.string.empty_old_password), ShadowToast.getTextOfLatestToast());
    host.type("etOldPassword", "secret1").type("etPassword", "abc").tap("tvSubmit");
    assertEquals(host.app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
    host.type("etPassword", "secret2").type("etConfPassword", "secret3").tap("tvSubmit");
    assertEquals(host.app.getString(R.string.confirm_password_not_match), ShadowToast.getTextOfLatestToast());
    // wrong11 has the same length as secret1, so it passes the local checks and only the server's
    // check can reject it.
    host.type("etOldPassword", "wrong11").type("etConfPassword", "secret2").tap("tvSubmit");
    assertShows("toast: The old password is not correct.");
    host.type("etOldPassword", "secret1").tap("tvSubmit");
    assertEquals("MyProfileActivity", front());
    assertShows("toast: Your password has been changed.");
    // A fresh log-in with the new password through the API proves the change; success is the
    // string "1".
    assertTrue(api("/WIB/login_wib", "email__mobilenumber=9876500131&password=secret2").contains("\"success\":\"1\""));
  }

  @Test public void mySubscriptionListsThePaidPackage() throws Exception {
    home().tap("nav_my_profile").tap("txtMySubscription");
    // The list shows the package title, the active mark, the transaction and the price that
    // member.pay set up.
    assertShows("#txtPackageTitle AppCompatTextView \"Monthly\"", "#ivActive", "\"TXN1\"", "\"Rs 199\"");
  }

  @Test public void changeLanguageIsStoredAndAppliedByTheScreensAfterHomeRestarts() throws Exception {
    home();
    // Home opens in Hindi before any choice is made.
    assertEquals("hi", host.front().getResources().getConfiguration().getLocales().get(0).getLanguage());
    // button2 is the dialog's negative button: cancelling keeps Gujarati checked and leaves the
    // language preference empty.
    host.tap("nav_change_language").tap("rbEnglish").tap("button2");
    assertTrue(((RadioButton) host.find("rbGujarati")).isChecked());
    assertEquals("", prefs().getString("language", ""));
    // button1 confirms the choice, so Home restarts, "EN" is stored and English applies.
    host.tap("rbEnglish").tap("button1");
    assertEquals("HomeActivity", front());
    assertEquals("EN", prefs().getString("language", ""));
    assertEquals("en", host.front().getResources().getConfiguration().getLocales().get(0).getLanguage());
    // A screen opened after the restart uses the same locale.
    host.tap("nav_refer_earn");
    assertEquals("en", host.front().getResources().getConfiguration().getLocales().get(0).getLanguage());
    // Two backs and a confirm leave no screen, which shows that the restarted Home was alone on
    // the stack.
    host.back().back().tap("button1");
    assertEquals("Home restarted as the only screen", null, host.front());
  }

  @Test public void referAndEarnShowsAndSharesTheCodeAndRedeemsThePoints() throws Exception {
    home().tap("nav_refer_earn");
    String code = prefs().getString("ses_refer_code", "");
    // The code stored on the device equals student_code in the server's profile.
    assertTrue(profileOnServer().contains("\"student_code\":\"" + code + "\""));
    assertShows("#txtReferCode AppCompatTextView \"" + code + "\"");
    host.tap("ivShare");
    // host.outside collects intents the app sends out; the newest one is the share.
    Intent share = host.outside.get(host.outside.size() - 1);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    friendJoins();
    // ivRefresh fetches the credited points; after going back, txtRequestRedeem opens the redeem
    // prompt with the amount.
    host.tap("ivRefresh").back().tap("txtRequestRedeem");
    assertShows("\"Transfer 50 to your Paytm wallet linked with this mobile number?\"");
    // A five-digit number fails the mobile check.
    host.type("edtMobileNumber", "12345").tap("button1");
    assertEquals(host.app.getString(R.string.invalid_mobile), ShadowToast.getTextOfLatestToast());
    host.type("edtMobileNumber", "9876500131").tap("button1");
    // After the request the balance reads 0 on screen and in preferences, and the server lists a
    // Redeem entry.
    assertShows("toast: Your request to redeem 50 points has been received.", "#txtAmount AppCompatTextView \"0\"");
    assertEquals("0", prefs().getString("ses_wallet_balance", ""));
    assertTrue(api("/WIB/view_user_points_wib", "user_id=" + member.userId).contains("\"up_type\":\"Redeem\""));
  }

  @Test public void redeemIsOfferedOnlyWithPointsAndWhileRedemptionIsOpen() throws Exception {
    // The Host is built here rather than through home() so that the setting is in place before the
    // member registers.
    host = new Host();
    host.server.setSettingForTests("paytm_redeem", "N");
    member = Member.register(host, "9876500131");
    member.pay(host);
    member.logIn(host).tap("ivArrow").tap("nav_refer_earn").tap("txtRequestRedeem");
    // With no points, the prompt explains instead of offering a transfer.
    assertShows("\"You have no points to redeem yet. Share your code with friends to earn points.\"");
    host.tap("ivClose");
    friendJoins();
    host.tap("llAmount").back().tap("txtRequestRedeem");
    assertEquals("ReferEarnActivity", host.screenName());
    // With points but paytm_redeem set to "N", the screen stays and a waiting-period toast shows.
    assertShows("toast: You can redeem this amount after 9 days.");
  }

  @Test public void pointsHistoryOpensFromTheReferralNotificationAndAFreeMembersBadgeLeadsToThePackages() throws Exception {
    host = new Host();
    member = Member.register(host, "9876500131");
    member.logIn(host);
    // An unpaid member is sent to the package list at log-in.
    assertEquals("PackageListActivity", front());
    friendJoins();
    // A push whose code is "ReferCode" opens the points history when the notification is opened.
    host.push("message", "Ravi joined with your referral code", "code", "ReferCode").openNotification();
    assertEquals("HistoryAcitivity", front());
    assertShows("#txtAmount AppCompatTextView \"50\"", "\" + 50\"", "\"Referral\"", "\"Ravi Shah\"");
    // Opening the history also stores the 50 points as the wallet balance.
    assertEquals("50", prefs().getString("ses_wallet_balance", ""));
    host.back().tap("ivArrow").tap("nav_my_profile");
    // The free member's badge uses free_ac_s_14, and tapping it leads to the packages.
    assertEquals(R.drawable.free_ac_s_14, shadowOf(host.find("ivMemberShip").getBackground()).getCreatedFromResId());
    host.tap("ivMemberShip");
    assertEquals("PackageListActivity", front());
  }
}
