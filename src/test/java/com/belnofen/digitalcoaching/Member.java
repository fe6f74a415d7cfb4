package com.belnofen.digitalcoaching;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.host.Host;

/**
 * Test fixture: a member registered and verified with the server stand-in over HTTP, as the sign-up
 * and OTP screens would do (the OTP read from the server's log, its SMS stand-in), then logged in
 * through the app's own login screen from the program's start.
 */
public final class Member {
  public static final String PASSWORD = "secret1";
  public final String mobile;
  public final String userId;

  private Member(String mobile, String userId) {
    this.mobile = mobile;
    this.userId = userId;
  }

  public static Member register(Host host, String mobile) throws IOException {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try {
      post(host, "sign_up_wib", new FormBody.Builder().add("first_name", "Asha").add("last_name", "Patel")
          .add("email", "asha" + mobile + "@mail.example.com").add("mobile_number", mobile)
          .add("password", PASSWORD).add("confirmPassword", PASSWORD).add("state_id", "1485")
          .add("city", "Surat").add("acceptTerms", "true").build());
    } finally {
      System.setOut(out);
    }
    Matcher sms = Pattern.compile("to=" + mobile + " otp=(\\d{4}) user_id=(\\d+)").matcher(log.toString());
    if (!sms.find()) {
      throw new IllegalStateException("no OTP in the server's log: " + log);
    }
    post(host, "mobile_number_verification_wib", new FormBody.Builder().add("mobilenumber", mobile)
        .add("logintype", "signup").add("user_id", sms.group(2)).add("otp", sms.group(1)).build());
    return new Member(mobile, sms.group(2));
  }

  /** Starts the app, allows its permissions and logs in on the login screen. */
  public Host logIn(Host host) {
    host.launch().permissions(true);
    return host.type("etMobile", mobile).type("etPassword", PASSWORD).tap("btnLogin");
  }

  /** The billing service's part, played by test code: a paid subscription for this member. */
  public void pay(Host host) {
    host.server.recordPaidSubscription(userId, "1");
  }

  private static void post(Host host, String path, FormBody body) throws IOException {
    Request request = new Request.Builder().url("http://127.0.0.1:" + host.server.port() + "/WIB/" + path)
        .post(body).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      String text = response.body().string();
      if (!text.contains("\"success\":\"1\"")) {
        throw new IllegalStateException(path + ": " + text);
      }
    }
  }
}
