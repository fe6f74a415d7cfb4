/*
 * Stand-in for the app's backend server, which can't be had. It answers the 43 WIB/... and WS/...
 * paths the Android app calls (routed on the last two path segments, whatever the host and
 * prefix), with the {"settings":{"success","message"},"data"} envelope, plus the video files,
 * pictures and the bug reporter's feedback upload. It keeps real state in memory (users, OTPs,
 * wishlists, downloads, points, notifications, mock-test attempts, subscriptions, messages) and
 * computes every answer from the request, that state and the seed catalogue (Seed, seed.json).
 * An OTP or a reset password is written to stdout in place of an SMS. Payment is a billing service
 * and is not rebuilt here: nothing marks a transaction paid except recordPaidSubscription, which
 * only tests call.
 *
 * Start: java -cp <classes>:<resources>:gson-2.8.5.jar -Dserver.port=8080 stubs.server.CoachingServer
 * (server.port 0 or unset = any free port; the port is printed). It listens on 127.0.0.1 only.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.server.Records.Attempt;
import stubs.server.Records.Notice;
import stubs.server.Records.Point;
import stubs.server.Records.Rating;
import stubs.server.Records.Subscription;
import stubs.server.Records.User;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CoachingServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** Endpoints whose data is a JSON object (the app casts it); all others answer an array. */
    private static final Set<String> OBJECT_DATA = new HashSet<>(Arrays.asList("WS/create_token",
            "WIB/get_subject_questions", "WIB/get_mocktest_questions", "WIB/mock_test_question_list",
            "WIB/repeat_mock_test", "WIB/mock_test_solution"));
    private static final String[] PROFILE_SETTINGS = {"enable_referral_code", "registration_message",
            "payment_message", "site_maintenance_mode", "enable_registration", "enable_payment", "force_update",
            "last_updated_date", "display_limit"};
    private static final String[] APP_SETTINGS = {"last_updated_date", "display_limit", "enable_registration",
            "enable_payment", "force_update", "enable_referral_code", "registration_message", "payment_message",
            "fb_url", "twiiter_url", "youtube_url", "site_url", "call_phone", "tele_url", "tot_questions",
            "mins_of_questions"};

    private final Object lock = new Object();
    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Attempt> attempts = new LinkedHashMap<>();
    private final Map<String, Map<String, Rating>> ratings = new HashMap<>(); // video id -> user id -> rating
    private final List<Map<String, Object>> contactMessages = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private int lastUser, lastAttempt, lastPoint, lastNotice, lastTxn;
    private HttpServer http;
    private ExecutorService executor;

    private CoachingServer(Seed seed) {
        this.seed = seed;
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port) with the seed catalogue and no users. */
    public static CoachingServer start(int port) throws IOException {
        CoachingServer s = new CoachingServer(Seed.load());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "coaching-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        CoachingServer s = start(Integer.getInteger("server.port", 0));
        System.out.println("Coaching server stand-in listening on http://127.0.0.1:" + s.port() + "/");
        System.out.println("port=" + s.port());
    }

    /**
     * TEST-ONLY. Changes one of the seed's settings as the server's operator would (e.g.
     * site_maintenance_mode "Y", force_update "yes"); no request path calls this.
     */
    public void setSettingForTests(String key, String value) {
        synchronized (lock) {
            seed.settings.put(key, value);
        }
    }

    /** TEST-ONLY (read). The stored bug reports (WS/create_feedback), oldest first: their fields and "attachments". */
    public List<Map<String, Object>> feedback() {
        synchronized (lock) {
            return new ArrayList<>(feedback);
        }
    }

    /**
     * TEST-ONLY. Stands in for the billing service confirming a payment: marks the user's newest
     * pending subscription to the package paid (or records a new paid one), so that member_ship
     * becomes "paid" until it expires. No request path calls this; only test code may.
     *
     * @return the transaction id of the paid subscription
     */
    public String recordPaidSubscription(String userId, String packageId) {
        synchronized (lock) {
            User u = users.get(userId);
            Seed.Package pk = seed.pack(packageId);
            if (u == null || pk == null) throw new IllegalArgumentException("unknown user or package");
            Subscription s = null;
            for (Subscription x : u.subscriptions) if (!x.paid && x.packageId.equals(packageId)) s = x;
            if (s == null) {
                s = subscription(u, pk, "TXN" + (++lastTxn), 0);
                u.subscriptions.add(s);
            }
            long now = System.currentTimeMillis();
            s.paid = true;
            s.start = now;
            s.expiry = now + Long.parseLong(pk.duration_days) * DAY;
            long debit = Math.min(s.walletAmount, u.balance());
            if (debit > 0) addPoint(u, false, debit, "Subscription", "Used for the " + pk.title + " package", "");
            notify(u, "SubscriptionActive", "Your " + pk.title + " package is active until " + date(s.expiry) + ".");
            log("[billing] user " + u.id + " paid " + s.transactionId + " for package " + pk.package_id);
            return s.transactionId;
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int media = path.indexOf("/media/");
            if (media >= 0) {
                serveMedia(ex, path.substring(media + 7));
                return;
            }
            String[] seg = path.split("/");
            if (seg.length >= 2 && (seg[seg.length - 2].equals("WIB") || seg[seg.length - 2].equals("WS"))) {
                String name = seg[seg.length - 2] + "/" + seg[seg.length - 1];
                Params p = Params.parse(ex);
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
                JsonObject reply;
                synchronized (lock) {
                    reply = call(name, p, base);
                }
                log("[api] " + ex.getRequestMethod() + " " + name + " -> "
                        + reply.getAsJsonObject("settings").get("success").getAsString());
                Media.send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Media.send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("[error] " + ex.getRequestURI() + ": " + e);
            try {
                Media.send(ex, 500, "text/plain", "Server error".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    private void serveMedia(HttpExchange ex, String rest) throws IOException {
        if (rest.startsWith("video/")) {
            String id = rest.substring(6).replaceAll("\\.mp4$", "");
            Seed.Video v = seed.video(id);
            if (v != null) {
                Media.sendVideo(ex, id, v.size);
                return;
            }
        } else if (rest.startsWith("img/")) {
            Media.send(ex, 200, "image/png", Media.png(rest.substring(4)));
            return;
        } else if (rest.startsWith("photo/")) {
            byte[] photo;
            String type;
            synchronized (lock) {
                User u = users.get(rest.substring(6));
                photo = u == null ? null : u.photo;
                type = u == null ? null : u.photoType;
            }
            if (photo != null) {
                Media.send(ex, 200, type, photo);
                return;
            }
        }
        Media.send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A failure answer: settings.success = code (a string), with the message. */
    private static final class Fail extends RuntimeException {
        final String code;
        final Object data;

        Fail(String code, String message, Object data) {
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    private static Fail fail(String message) {
        return new Fail("0", message, null);
    }

    private JsonObject call(String name, Params p, String base) {
        try {
            return envelope("1", "", dispatch(name, p, base));
        } catch (Fail f) {
            Object data = f.data != null ? f.data : OBJECT_DATA.contains(name) ? new LinkedHashMap<>() : list();
            return envelope(f.code, f.getMessage(), data);
        }
    }

    private static JsonObject envelope(String code, String message, Object data) {
        if (data instanceof Ok) {
            message = ((Ok) data).message;
            data = ((Ok) data).data;
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("success", code);
        settings.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("settings", settings);
        root.add("data", GSON.toJsonTree(data));
        return root;
    }

    /** A success answer: its message and data. */
    private static final class Ok {
        final String message;
        final Object data;

        Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    private static Ok ok(String message, Object data) {
        return new Ok(message, data);
    }

    private Ok dispatch(String name, Params p, String base) {
        switch (name) {
            case "WS/create_token": return createToken();
            case "WS/create_feedback": return createFeedback(p);
            case "WIB/app_maintainance": return ok("Success", list(row("site_maintenance_mode",
                    seed.setting("site_maintenance_mode"), "paytm_redeem", seed.setting("paytm_redeem"))));
            case "WIB/view_profile_wib": return ok("Profile details", list(profile(user(p), base)));
            case "WIB/bank_details": return bankDetails(p);
            case "WIB/login_wib": return login(p);
            case "WIB/forgot_password_wib": return forgotPassword(p);
            case "WIB/sign_up_wib": return signUp(p);
            case "WIB/state_details_wib": return states();
            case "WIB/get_city": return cities(p);
            case "WIB/mobile_number_verification_wib": return verify(p);
            case "WIB/resend_otp_wib": return resendOtp(p);
            case "WIB/update_profile_wib": return updateProfile(p, base);
            case "WIB/change_password_wib": return changePassword(p);
            case "WIB/exam_listing_wib": return examList(p);
            case "WIB/exam_details_wib": return examDetails(p, base);
            case "WIB/subjects_list_wib":
            case "WIB/subjects_search_wib": return subjects(p, base);
            case "WIB/subject_details_wib": return subjectDetails(p, base);
            case "WIB/videos_list_wib": return videos(p, base);
            case "WIB/video_id_url": return videoUrl(p, base);
            case "WIB/blog_details_wib": return blogDetails(p, base);
            case "WIB/add_remove_wish_list_wib": return toggle(p, true);
            case "WIB/add_remove_to_download_wib": return toggle(p, false);
            case "WIB/add_video_to_user_download": return addDownloads(p);
            case "WIB/my_wishlist_wib": return myVideos(p, base, true);
            case "WIB/my_downloads_wib": return myVideos(p, base, false);
            case "WIB/rating_wib": return rate(p);
            case "WIB/get_subject_questions": return subjectQuiz(p);
            case "WIB/get_mocktest_questions": return topicQuiz(p);
            case "WIB/mock_test_question_list": return startMockTest(p);
            case "WIB/repeat_mock_test": return repeatMockTest(p);
            case "WIB/mock_test_question_answer": return submitMockTest(p);
            case "WIB/mock_test_solution": return solution(p);
            case "WIB/mock_test_result": return results(p);
            case "WIB/view_user_points_wib": return points(p);
            case "WIB/user_point_redemption_wib": return redeem(p);
            case "WIB/packages_list_wib": return packages(p);
            case "WIB/subscribe_package_new_wib": return subscribe(p);
            case "WIB/subscription_history_wib": return subscriptionHistory(p);
            case "WIB/user_notification": return notifications(p);
            case "WIB/static_page_wib": return staticPage(p);
            case "WIB/faqs_wib": return catalogueList(p, seed.faqs, "No FAQs found.");
            case "WIB/branch_locations_wib": return catalogueList(p, seed.branches, "No branches found.");
            case "WIB/contact_us_wib": return contactUs(p);
            default: throw fail("Unknown service " + name + ".");
        }
    }

    // ------------------------------------------------------------------------------------------
    // Users and session

    /** The user named by the first of the keys (default user_id) that has a value; fails when there is none. */
    private User user(Params p, String... keys) {
        String id = p.first(keys.length == 0 ? new String[]{"user_id"} : keys);
        User u = id == null ? null : users.get(id);
        if (u == null) throw fail("User not found. Please log in again.");
        checkSession(u, p);
        return u;
    }

    /** The user when user_id names one (catalogue calls work without), else null. */
    private User optionalUser(Params p) {
        String id = p.get("user_id");
        User u = id == null ? null : users.get(id);
        if (u != null) checkSession(u, p);
        return u;
    }

    /** One device per account: a call from another device than the last login's gets "-5". */
    private void checkSession(User u, Params p) {
        String device = p.first("device_id", "imei");
        if (device != null && !u.sessionDevice.isEmpty() && !device.equals(u.sessionDevice)) {
            throw new Fail("-5", "Your account is now in use on another device. Please log in again.", null);
        }
    }

    private void takeSession(User u, Params p) {
        String device = p.first("imei", "device_id");
        if (device != null) u.sessionDevice = device;
        u.deviceToken = p.get("device_token", u.deviceToken);
        for (Map.Entry<String, String> e : p.values.entrySet()) {
            if (!e.getKey().toLowerCase().contains("password")) u.device.put(e.getKey(), e.getValue());
        }
    }

    private User byLogin(String login) {
        for (User u : users.values()) {
            if (u.phone.equals(login) || u.email.equalsIgnoreCase(login)) return u;
        }
        return null;
    }

    private void sendOtp(User u) {
        u.otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        u.otpExpires = System.currentTimeMillis() + 10 * 60 * 1000;
        log("[sms] to=" + u.phone + " otp=" + u.otp + " user_id=" + u.id);
    }

    private Ok signUp(Params p) {
        String first = p.get("first_name"), last = p.get("last_name"), email = p.get("email");
        String mobile = p.get("mobile_number"), password = p.get("password"), city = p.get("city");
        if (first == null || last == null) throw fail("Please enter your first and last name.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
        if (mobile == null || !mobile.matches("\\d{10,13}")) throw fail("Please enter a valid mobile number.");
        if (password == null || password.length() < 6) throw fail("The password needs at least 6 characters.");
        if (!password.equals(p.get("confirmPassword", password))) throw fail("The passwords do not match.");
        if (!"true".equalsIgnoreCase(p.get("acceptTerms", "true"))) throw fail("Please accept the terms and conditions.");
        Seed.State state = seed.state(p.get("state_id", ""));
        if (state == null) throw fail("Please choose your state.");
        String cityName = null;
        for (String c : state.cities) if (c.equalsIgnoreCase(city == null ? "" : city)) cityName = c;
        if (cityName == null) throw fail("Please choose a city of " + state.state + ".");
        for (User other : users.values()) {
            if (other.phone.equals(mobile)) throw fail("This mobile number is already registered.");
            if (other.email.equalsIgnoreCase(email)) throw fail("This email address is already registered.");
        }
        String referral = p.get("referral_code");
        User referrer = null;
        if (referral != null) {
            for (User other : users.values()) if (other.studentCode.equalsIgnoreCase(referral)) referrer = other;
            if (referrer == null) throw fail("The referral code is not valid.");
        }
        User u = new User();
        u.id = String.valueOf(++lastUser);
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.phone = mobile;
        u.password = password;
        u.stateId = state.state_id;
        u.city = cityName;
        u.studentCode = "DC" + u.id + code(4);
        u.vKey = code(16);
        u.referredBy = referrer == null ? null : referrer.id;
        takeSession(u, p);
        users.put(u.id, u);
        sendOtp(u);
        return ok("Registration successful. Please verify your mobile number with the code we sent.",
                list(row("add_user", list(row("user_id", u.id)),
                        "get_users_details", list(row("users_id", u.id, "phone_no", u.phone)))));
    }

    private Ok verify(Params p) {
        User u = otpUser(p);
        if (u.otp == null || System.currentTimeMillis() > u.otpExpires) throw fail("The code has expired. Please ask for a new one.");
        if (!u.otp.equals(p.get("otp"))) throw fail("The code is not correct.");
        u.otp = null;
        boolean first = !u.verified;
        u.verified = true;
        if (first) {
            notify(u, "Welcome", "Welcome, " + u.firstName + "! Your mobile number is verified.");
            User referrer = u.referredBy == null ? null : users.get(u.referredBy);
            if (referrer != null && !u.referralCredited) {
                u.referralCredited = true;
                long bonus = parseLong(seed.setting("referral_points"), 0);
                addPoint(referrer, true, bonus, "Referral", "Referral bonus", u.firstName + " " + u.lastName);
                notify(referrer, "ReferCode", u.firstName + " joined with your referral code: " + bonus + " points added.");
            }
        }
        return ok("Your mobile number is verified.", list(row("add_user", list(row("user_id", u.id)),
                "get_users_details", list(row("users_id", u.id, "phone_no", u.phone)))));
    }

    private Ok resendOtp(Params p) {
        User u = otpUser(p);
        if (u.verified) throw fail("This mobile number is already verified.");
        sendOtp(u);
        return ok("A new code has been sent to " + u.phone + ".", list());
    }

    private User otpUser(Params p) {
        String id = p.get("user_id"), mobile = p.get("mobilenumber");
        User u = id != null ? users.get(id) : mobile != null ? byLogin(mobile) : null;
        if (u == null || (mobile != null && !mobile.equals(u.phone))) throw fail("User not found.");
        return u;
    }

    private Ok login(Params p) {
        String login = p.get("email__mobilenumber"), password = p.get("password");
        if (login == null || password == null) throw fail("Please enter your mobile number and password.");
        User u = byLogin(login);
        if (u == null) throw fail("No account is registered with these details.");
        if (!u.password.equals(password)) throw new Fail("2", "The password is not correct.", null);
        takeSession(u, p);
        List<Object> data = list(row("users_id", u.id, "phone_no", u.phone));
        if (!u.verified) {
            sendOtp(u);
            throw new Fail("3", "Your mobile number is not verified yet. We have sent you a code.", data);
        }
        return ok("Login successful.", data);
    }

    private Ok forgotPassword(Params p) {
        String mobile = p.get("mobile_number");
        User u = mobile == null ? null : byLogin(mobile);
        if (u == null) throw fail("No account is registered with this mobile number.");
        u.password = code(8).toLowerCase(Locale.US);
        log("[sms] to=" + u.phone + " password=" + u.password + " user_id=" + u.id);
        return ok("A new password has been sent to your mobile number.", list());
    }

    private Ok changePassword(Params p) {
        User u = user(p);
        String old = p.get("old_password"), fresh = p.get("new_password");
        if (old == null || !old.equals(u.password)) throw fail("The old password is not correct.");
        if (fresh == null || fresh.length() < 6) throw fail("The new password needs at least 6 characters.");
        if (!fresh.equals(p.get("reType_new_password"))) throw fail("The new passwords do not match.");
        if (fresh.equals(old)) throw fail("The new password must differ from the old one.");
        u.password = fresh;
        return ok("Your password has been changed.", list());
    }

    private Ok updateProfile(Params p, String base) {
        User u = user(p);
        String email = p.get("new_email"), stateId = p.get("state"), city = p.get("city");
        boolean emailChanged = email != null && !email.equalsIgnoreCase(u.email);
        if (emailChanged) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
            for (User other : users.values()) {
                if (other != u && other.email.equalsIgnoreCase(email)) throw fail("This email address is already registered.");
            }
        }
        Seed.State state = stateId == null ? seed.state(u.stateId) : seed.state(stateId);
        if (state == null) throw fail("Please choose your state.");
        String cityName = city == null && state.state_id.equals(u.stateId) ? u.city : null;
        for (String c : state.cities) if (c.equalsIgnoreCase(city == null ? "" : city)) cityName = c;
        if (cityName == null) throw fail("Please choose a city of " + state.state + ".");
        Params.Part photo = p.file("profile_picture");
        u.firstName = p.get("first_name", u.firstName);
        u.lastName = p.get("last_name", u.lastName);
        u.stateId = state.state_id;
        u.city = cityName;
        if (photo != null && photo.data.length > 0) {
            u.photo = photo.data;
            u.photoType = photo.contentType;
            u.photoVersion++;
        }
        if (emailChanged) {
            u.email = email;
            u.emailStatus = "No";
            throw new Fail("3", "Profile updated. Please verify your new email address.", list(profile(u, base)));
        }
        return ok("Your profile has been updated.", list(profile(u, base)));
    }

    private Map<String, Object> profile(User u, String base) {
        Seed.State state = seed.state(u.stateId);
        String photo = u.photo == null ? base + "/media/img/noimage.gif"
                : base + "/media/photo/" + u.id + "?v=" + u.photoVersion;
        Map<String, Object> m = row("users_id", u.id, "member_ship", paid(u) ? "paid" : "free", "v_key", u.vKey,
                "first_name", u.firstName, "last_name", u.lastName, "email", u.email, "phone_no", u.phone,
                "city", u.city, "state", state == null ? "" : state.state, "u_state_id", u.stateId,
                "email_status", u.emailStatus, "mobile_verify", u.verified ? "Yes" : "No",
                "wallet_balance", u.balance(), "user_photo", photo, "student_code", u.studentCode,
                "u_device_id", u.sessionDevice);
        for (String key : PROFILE_SETTINGS) m.put(key, seed.setting(key));
        return m;
    }

    private boolean paid(User u) {
        long now = System.currentTimeMillis();
        for (Subscription s : u.subscriptions) if (s.paid && s.expiry > now) return true;
        return false;
    }

    private Ok bankDetails(Params p) {
        optionalUser(p);
        Map<String, Object> m = row();
        for (String key : APP_SETTINGS) m.put(key, seed.setting(key));
        return ok("App settings", list(m));
    }

    private Ok createToken() {
        String token = code(32);
        tokens.add(token);
        return ok("Token generated", row("ws_token", token));
    }

    private Ok states() {
        List<Object> out = list();
        for (Seed.State s : seed.states) out.add(row("state_id", s.state_id, "state", s.state));
        return ok("States", out);
    }

    private Ok cities(Params p) {
        Seed.State s = seed.state(p.get("state_id", ""));
        if (s == null || s.cities.isEmpty()) throw fail("No cities found.");
        List<Object> out = list();
        for (String c : s.cities) out.add(row("city_name", c, "state_id", s.state_id));
        return ok("Cities", out);
    }

    // ------------------------------------------------------------------------------------------
    // Catalogue

    private Ok examList(Params p) {
        optionalUser(p);
        List<Object> out = list();
        for (Seed.Exam e : seed.exams) {
            int[] c = counts(seed.subjectsOf(e.exam_id));
            out.add(row("exam_id", e.exam_id, "exam", e.exam, "details", list(row("name", "Subjects", "total", c[0]),
                    row("name", "Topics", "total", c[1]), row("name", "Videos", "total", c[2]),
                    row("name", "Questions", "total", c[3]))));
        }
        if (out.isEmpty()) throw fail("No exams found.");
        return ok("Exams", out);
    }

    /** Subject, topic, video and question counts of a set of subjects. */
    private int[] counts(List<Seed.Subject> subjects) {
        int[] c = new int[4];
        for (Seed.Subject s : subjects) {
            c[0]++;
            c[1] += seed.topicsOf(s.subject_id).size();
            c[2] += seed.videoCountOfSubject(s.subject_id);
            c[3] += seed.questionsOfSubject(s.subject_id).size();
        }
        return c;
    }

    /** Subjects of the Exam_Id (all when it is empty), filtered by keyword. */
    private List<Seed.Subject> examSubjects(Params p) {
        String examId = p.first("Exam_Id", "exam_id");
        if (examId != null && seed.exam(examId) == null) throw fail("Exam not found.");
        List<Seed.Subject> out = new ArrayList<>();
        for (Seed.Subject s : seed.subjectsOf(examId)) if (matches(p, s.name, s.name_gu)) out.add(s);
        return out;
    }

    private static boolean matches(Params p, String... texts) {
        String k = p.first("keyword", "keywords");
        if (k == null) return true;
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(k.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private Ok examDetails(Params p, String base) {
        optionalUser(p);
        String examId = p.first("Exam_Id", "exam_id");
        List<Seed.Subject> subjects = examSubjects(p);
        int[] c = counts(seed.subjectsOf(examId));
        List<Object> rows = list();
        for (Seed.Subject s : subjects) {
            rows.add(row("s_subjects_id", s.subject_id, "subject_name", s.name,
                    "subject_question_count", seed.questionsOfSubject(s.subject_id).size(),
                    "subject_topic_count", seed.topicsOf(s.subject_id).size(),
                    "subject_video_count", seed.videoCountOfSubject(s.subject_id),
                    "subject_image", base + "/media/img/subject_" + s.subject_id + ".png", "play_quiz", yesNo(s.play_quiz)));
        }
        List<Object> blogs = list();
        for (Seed.Blog b : seed.blogs) {
            if (examId == null || b.exam_id == null || b.exam_id.isEmpty() || b.exam_id.equals(examId)) {
                blogs.add(row("bm_blog_master_id", b.blog_id, "blog_title", b.title,
                        "blog_image", base + "/media/img/blog_" + b.blog_id + ".png"));
            }
        }
        Seed.Exam exam = examId == null ? null : seed.exam(examId);
        return ok("Exam details", list(row("exams_details", list(row("em_exam", exam == null ? "All exams" : exam.exam,
                "total_question_count", c[3], "em_subject_count", c[0], "em_topic_count", c[1], "em_video_count", c[2])),
                "subject_and_its_details", rows, "select_all_blogs", blogs)));
    }

    private Ok subjects(Params p, String base) {
        optionalUser(p);
        List<Seed.Subject> subjects = examSubjects(p);
        if (subjects.isEmpty()) throw fail("No subjects found.");
        int[] c = counts(subjects);
        List<Object> rows = list();
        for (Seed.Subject s : subjects) {
            rows.add(row("sr_no", rows.size() + 1, "subjects_id", s.subject_id, "subject_name1", s.name_gu,
                    "description", s.description, "author_name", s.author_name,
                    "s_author_image", base + "/media/img/author_" + s.subject_id + ".png",
                    "s_subject_updated_date", s.updated_date, "s_show_to_user", "Yes", "subject_name", s.name,
                    "s_subject_image", base + "/media/img/subject_" + s.subject_id + ".png",
                    "topic_count", seed.topicsOf(s.subject_id).size(),
                    "question_count", seed.questionsOfSubject(s.subject_id).size(),
                    "video_count", seed.videoCountOfSubject(s.subject_id), "play_quiz", yesNo(s.play_quiz)));
        }
        return ok("Subjects", list(row("total_topics", list(row("total_topic", c[1], "total_topic_question", c[3],
                "total_video", c[2])), "subjects_list", rows)));
    }

    private Ok subjectDetails(Params p, String base) {
        optionalUser(p);
        Seed.Subject s = seed.subject(p.get("subject_id", ""));
        if (s == null) throw fail("Subject not found.");
        List<Object> topics = list();
        for (Seed.Topic t : seed.topicsOf(s.subject_id)) {
            if (matches(p, t.name, t.name_gu)) {
                topics.add(row("t_topic_id", t.topic_id, "topic_name", t.name,
                        "topic_question_count", seed.questionsOfTopic(t.topic_id).size(),
                        "topic_video_count", seed.videosOf(t.topic_id).size()));
            }
        }
        return ok("Subject details", list(row("select_subject_details", list(row("subject_name", s.name,
                "subject_author_image", base + "/media/img/author_" + s.subject_id + ".png",
                "subject_author_name", s.author_name, "subject_topic_count", seed.topicsOf(s.subject_id).size(),
                "subject_video_count", seed.videoCountOfSubject(s.subject_id),
                "subject_question_count", seed.questionsOfSubject(s.subject_id).size())), "topic_details", topics)));
    }

    private Ok videos(Params p, String base) {
        User u = optionalUser(p);
        Seed.Topic t = seed.topic(p.get("topic_id", ""));
        if (t == null) throw fail("Topic not found.");
        List<Object> out = list();
        for (Seed.Video v : seed.videosOf(t.topic_id)) {
            if (matches(p, v.title, v.description)) out.add(videoRow(v, u, base, out.size() + 1));
        }
        if (out.isEmpty()) throw fail("No videos found.");
        return ok("Videos", out);
    }

    private Ok videoUrl(Params p, String base) {
        Seed.Video v = seed.video(p.get("video_id", ""));
        if (v == null) throw fail("Video not found.");
        return ok("Video", list(row("video_id", v.video_id, "video", base + "/media/video/" + v.video_id + ".mp4",
                "video_length", v.size)));
    }

    private Map<String, Object> videoRow(Seed.Video v, User u, String base, int srNo) {
        Seed.Topic t = seed.topic(v.topic_id);
        Seed.Subject s = t == null ? null : seed.subject(t.subject_id);
        Map<String, Rating> rs = ratings.containsKey(v.video_id) ? ratings.get(v.video_id) : Collections.<String, Rating>emptyMap();
        double sum = 0;
        for (Rating r : rs.values()) sum += r.value;
        Rating mine = u == null ? null : rs.get(u.id);
        return row("sr_no", srNo, "video_id", v.video_id, "thumbnail_image", base + "/media/img/video_" + v.video_id + ".png",
                "video_title", v.title, "description", v.description, "topic_name", t == null ? "" : t.name,
                "subject_name", s == null ? "" : s.name, "video_length", v.size, "v_video_duration", v.duration,
                "views", v.views, "v_avg_rating", rs.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / rs.size()),
                "video", base + "/media/video/" + v.video_id + ".mp4",
                "is_added_to_wishlist", u != null && u.wishlist.contains(v.video_id) ? "yes" : "no",
                "is_downloaded", "0", "rating_count", rs.size(), "user_rate", mine == null ? "0" : mine.value,
                "is_rated", mine == null ? "No" : "Yes", "subject_name_gujarati", s == null ? "" : s.name_gu,
                "topic_name_gujrati", t == null ? "" : t.name_gu);
    }

    private Ok blogDetails(Params p, String base) {
        optionalUser(p);
        String id = p.first("iBlogMasterId", "blog_id");
        Seed.Blog b = id == null ? null : seed.blog(id);
        if (b == null) throw fail("Blog not found.");
        return ok("Blog", list(row("blog_id", b.blog_id, "blog_image", base + "/media/img/blog_" + b.blog_id + ".png",
                "blog_title", b.title, "blog_description", b.description, "blog_author_name", b.author,
                "blog_url", b.url, "bm_exam_master_id", b.exam_id, "bm_added_date", b.added_date)));
    }

    private Ok catalogueList(Params p, List<Map<String, String>> rows, String empty) {
        optionalUser(p);
        if (rows.isEmpty()) throw fail(empty);
        return ok("Success", new ArrayList<Object>(rows));
    }

    private Ok staticPage(Params p) {
        optionalUser(p);
        Map<String, String> page = seed.pages.get(p.get("page_code", ""));
        if (page == null) throw fail("Page not found.");
        return ok("Success", list(row("page_code", p.get("page_code"), "meta_desc", page.get("meta_desc"),
                "content", page.get("content"))));
    }

    // ------------------------------------------------------------------------------------------
    // Wishlist, downloads, ratings

    private Ok toggle(Params p, boolean wishlist) {
        User u = user(p);
        String id = p.get("video_id");
        if (id == null || seed.video(id) == null) throw fail("Video not found.");
        Set<String> set = wishlist ? u.wishlist : u.downloads;
        String what = wishlist ? "wishlist" : "downloads";
        if ("1".equals(p.get(wishlist ? "is_add_to_wishlist" : "is_add_to_download"))) {
            set.remove(id);
            set.add(id);
            return ok("Added to your " + what + ".", list());
        }
        if (!set.remove(id)) throw fail("This video is not in your " + what + ".");
        throw new Fail("2", "Removed from your " + what + ".", list());
    }

    private Ok addDownloads(Params p) {
        User u = user(p);
        int added = 0;
        for (String id : split(p.get("video_id"))) {
            if (seed.video(id) != null && u.downloads.add(id)) added++;
        }
        return ok(added + " videos added to your downloads.", list());
    }

    private Ok myVideos(Params p, String base, boolean wishlist) {
        User u = user(p);
        List<String> ids = new ArrayList<>(wishlist ? u.wishlist : u.downloads);
        Collections.reverse(ids);
        List<Object> out = list();
        for (String id : ids) if (matches(p, seed.video(id).title)) out.add(videoRow(seed.video(id), u, base, out.size() + 1));
        if (wishlist && out.isEmpty()) throw fail("Your wishlist is empty.");
        return ok(wishlist ? "Wishlist" : "Downloads", out);
    }

    private Ok rate(Params p) {
        User u = user(p, "user_id", "iUserId");
        String id = p.first("iVideoId", "video_id");
        Seed.Video v = id == null ? null : seed.video(id);
        if (v == null) throw fail("Video not found.");
        long value = Math.round(parseDouble(p.get("iRating"), 0));
        if (value < 1 || value > 5) throw fail("Please give a rating from 1 to 5.");
        Rating r = new Rating();
        r.value = (int) value;
        r.comment = p.get("vComment", "");
        if (!ratings.containsKey(v.video_id)) ratings.put(v.video_id, new LinkedHashMap<String, Rating>());
        ratings.get(v.video_id).put(u.id, r);
        return ok("Thank you for rating this video.", list());
    }

    // ------------------------------------------------------------------------------------------
    // Quizzes and mock tests

    private Map<String, Object> questionRow(Seed.Question q, String answer) {
        List<Object> options = list();
        for (int i = 1; i <= q.options.size(); i++) {
            options.add(row("qo_question_options_id", optionId(q, i), "option_index", i,
                    "qo_correct", i == q.correct ? "Yes" : "No", "qo_option", q.options.get(i - 1)));
        }
        return row("tq_topic_questions_id", q.question_id, "tq_topic_id", q.topic_id, "tq_question", q.question,
                "tq_question_type", "text", "tq_number_of_options", q.options.size(), "tq_correct_answer", q.correct,
                "qm_option_type", "text", "qm_answer_type", "single", "multipleAnswer", "No", "optionSelection", "Yes",
                "singleSelection", "Yes", "optionTypeImg", "No", "textInput", "No", "answer", answer == null ? "" : answer,
                "attempt", answer == null || chosen(q, answer) == 0 ? "No" : "Yes", "mocktest_quetions", options);
    }

    /** An option's id: the question id, "0", the 1-based option index (at most 9 options). */
    private static String optionId(Seed.Question q, int index) {
        return q.question_id + "0" + index;
    }

    /** The 1-based option an answer names (by option id, option_index or option text), or 0 for none. */
    private static int chosen(Seed.Question q, String answer) {
        String a = answer == null ? "" : answer.replace("\"", "").replace("'", "").trim();
        if (a.isEmpty() || a.equalsIgnoreCase("null")) return 0;
        for (int i = 1; i <= q.options.size(); i++) if (a.equals(optionId(q, i))) return i;
        long n = parseLong(a, 0);
        if (n >= 1 && n <= q.options.size()) return (int) n;
        for (int i = 1; i <= q.options.size(); i++) if (a.equalsIgnoreCase(q.options.get(i - 1).trim())) return i;
        return 0;
    }

    private List<Object> questionRows(List<Seed.Question> qs) {
        List<Object> out = list();
        for (Seed.Question q : qs) out.add(questionRow(q, null));
        return out;
    }

    private Ok subjectQuiz(Params p) {
        Seed.Subject s = seed.subject(p.get("subject_id", ""));
        if (s == null) throw fail("Subject not found.");
        List<Seed.Question> qs = pick(seed.questionsOfSubject(s.subject_id), (int) parseLong(seed.setting("quiz_question_count"), 10));
        if (qs.isEmpty()) throw fail("This subject has no questions yet.");
        return ok("Quiz questions", row("get_mocktest_questions", questionRows(qs)));
    }

    private Ok topicQuiz(Params p) {
        Seed.Topic t = seed.topic(p.get("topic_id", ""));
        if (t == null) throw fail("Topic not found.");
        List<Seed.Question> qs = pick(seed.questionsOfTopic(t.topic_id), (int) parseLong(seed.setting("quiz_question_count"), 10));
        if (qs.isEmpty()) throw fail("This topic has no questions yet.");
        return ok("Quiz questions", row("get_mocktest_questions", questionRows(qs)));
    }

    /** Up to n of the questions, drawn at random. */
    private List<Seed.Question> pick(List<Seed.Question> from, int n) {
        List<Seed.Question> copy = new ArrayList<>(from);
        Collections.shuffle(copy, random);
        return copy.subList(0, Math.max(0, Math.min(n, copy.size())));
    }

    private Ok startMockTest(Params p) {
        User u = user(p);
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : new JsonParser().parse(p.get("subject_list", "[]")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Seed.Subject s = seed.subject(o.has("subject_id") ? o.get("subject_id").getAsString() : "");
                int count = o.has("question_count") ? (int) parseLong(o.get("question_count").getAsString(), 0) : 0;
                if (s == null) throw fail("Subject not found.");
                for (Seed.Question q : pick(seed.questionsOfSubject(s.subject_id), count)) ids.add(q.question_id);
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw fail("Please choose the subjects of the mock test.");
        }
        if (ids.isEmpty()) throw fail("No questions are available for the chosen subjects.");
        return mockTestData(newAttempt(u, ids, p.get("subject_list")), "Mock test started.");
    }

    private Ok repeatMockTest(Params p) {
        User u = user(p);
        Attempt old = attempt(p.first("mock_test_id", "user_mock_test_id"), u);
        return mockTestData(newAttempt(u, old.questionIds, old.subjectList), "Mock test started again.");
    }

    private Attempt newAttempt(User u, List<String> questionIds, String subjectList) {
        Attempt a = new Attempt();
        a.id = String.valueOf(++lastAttempt);
        a.userId = u.id;
        a.name = "Mock Test " + (++u.mockTests);
        a.subjectList = subjectList;
        a.questionIds = new ArrayList<>(questionIds);
        a.date = date(System.currentTimeMillis());
        a.time = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        attempts.put(a.id, a);
        return a;
    }

    private Attempt attempt(String id, User u) {
        Attempt a = id == null ? null : attempts.get(id);
        if (a == null || !a.userId.equals(u.id)) throw fail("Mock test not found.");
        return a;
    }

    private Ok mockTestData(Attempt a, String message) {
        List<Object> qs = list();
        for (String id : a.questionIds) {
            Map<String, Object> q = questionRow(seed.question(id), null);
            q.put("tot_questions", String.valueOf(a.questionIds.size()));
            qs.add(q);
        }
        return ok(message, row("custom_function", qs, "get_mock_test_data",
                list(row("mock_test_name", a.name, "user_mock_test_id", a.id))));
    }

    private Ok submitMockTest(Params p) {
        User u = user(p);
        Attempt a = attempt(p.first("user_mock_test_id", "mock_test_id"), u);
        if (a.submitted) return ok("Your result was already saved.", list());
        List<String> qs = null, as = null;
        try { // the arrays inside answer_data keep their structure; the flattened ones are the fallback
            JsonObject data = new JsonParser().parse(p.get("answer_data", "")).getAsJsonObject();
            qs = strings(data.getAsJsonArray("question_arr"));
            as = strings(data.getAsJsonArray("anwer_arr"));
        } catch (RuntimeException e) {
            qs = null;
        }
        if (qs == null || as == null) {
            qs = split(p.get("question_arr"));
            as = split(p.get("anwer_arr"));
        }
        for (int i = 0; i < qs.size(); i++) {
            String qid = qs.get(i).replace("\"", "").trim();
            if (a.questionIds.contains(qid)) a.answers.put(qid, i < as.size() && as.get(i) != null ? as.get(i) : "");
        }
        for (String qid : a.questionIds) {
            Seed.Question q = seed.question(qid);
            if (!a.answers.containsKey(qid)) a.unattempted++;
            else if (chosen(q, a.answers.get(qid)) == 0) a.skipped++;
            else if (chosen(q, a.answers.get(qid)) == q.correct) a.correct++;
            else a.wrong++;
        }
        a.submitted = true;
        a.answerData = p.get("answer_data", "");
        return ok("Your result has been saved: " + a.correct + " of " + a.questionIds.size() + " correct.", list());
    }

    private static List<String> strings(JsonArray array) {
        if (array == null) return null;
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
            out.add(e.isJsonPrimitive() ? e.getAsString() : "");
        }
        return out;
    }

    private Map<String, Object> resultRow(Attempt a) {
        return row("mock_test_id", a.id, "mock_test_name", a.name, "added_date", a.date, "added_time", a.time,
                "percentage", a.percentage(), "total_unattempt_question", a.unattempted,
                "total_skip_question", a.skipped, "total_wrong_question", a.wrong,
                "total_correct_question", a.correct, "total_question", a.questionIds.size());
    }

    private Ok solution(Params p) {
        User u = user(p);
        Attempt a = attempt(p.first("mock_test_id", "user_mock_test_id"), u);
        if (!a.submitted) throw fail("Please submit the mock test first.");
        List<Object> qs = list();
        for (String id : a.questionIds) qs.add(questionRow(seed.question(id), a.answers.get(id)));
        Map<String, Object> data = resultRow(a);
        data.remove("mock_test_id");
        data.put("get_topic_questions_answer", qs);
        return ok("Solutions", data);
    }

    private Ok results(Params p) {
        User u = user(p);
        List<Object> out = list();
        List<Attempt> all = new ArrayList<>(attempts.values());
        Collections.reverse(all);
        for (Attempt a : all) if (a.userId.equals(u.id) && a.submitted) out.add(resultRow(a));
        if (out.isEmpty()) throw fail("You have no mock test results yet.");
        return ok("Results", out);
    }

    // ------------------------------------------------------------------------------------------
    // Points, packages, subscriptions, notifications, messages

    private void addPoint(User u, boolean credit, long amount, String type, String description, String referred) {
        Point pt = new Point();
        pt.id = String.valueOf(++lastPoint);
        pt.credit = credit;
        pt.amount = amount;
        pt.type = type;
        pt.transactionId = "PT" + pt.id;
        pt.description = description;
        pt.referredUserName = referred;
        pt.date = date(System.currentTimeMillis());
        u.points.add(pt);
    }

    private void notify(User u, String type, String text) {
        Notice n = new Notice();
        n.id = String.valueOf(++lastNotice);
        n.typeId = String.valueOf(u.notices.size() + 1);
        n.type = type;
        n.text = text;
        n.date = date(System.currentTimeMillis());
        u.notices.add(n);
    }

    private Ok points(Params p) {
        User u = user(p, "iUsersId", "user_id");
        List<Object> rows = list();
        for (int i = u.points.size() - 1; i >= 0; i--) {
            Point pt = u.points.get(i);
            rows.add(row("up_users_id", u.id, "up_wallet_type", pt.credit ? "Credit" : "Debit", "up_type", pt.type,
                    "up_transaction_id", pt.transactionId, "up_point", pt.amount, "up_added_date", pt.date,
                    "up_description", pt.description, "referred_user_name", pt.referredUserName));
        }
        return ok("Points", list(row("select_users_wallet_balance", list(row("user_balance", u.balance())),
                "select_user_points", rows)));
    }

    private Ok redeem(Params p) {
        User u = user(p);
        long balance = u.balance();
        String phone = p.get("phone_no");
        if (!"Y".equalsIgnoreCase(seed.setting("paytm_redeem"))) throw fail("Redemption is not available now.");
        if (balance <= 0) throw fail("You have no points to redeem.");
        if (phone == null || !phone.matches("\\d{10,13}")) throw fail("Please enter a valid mobile number.");
        String amount = p.get("amount");
        if (amount != null && parseDouble(amount, -1) != balance) throw fail("The amount does not match your balance.");
        addPoint(u, false, balance, "Redeem", "Redeemed to " + phone + (p.get("email") == null ? "" : " / " + p.get("email")), "");
        notify(u, "Redeem", balance + " points will be paid out to " + phone + ".");
        return ok("Your request to redeem " + balance + " points has been received.", list());
    }

    private Ok packages(Params p) {
        User u = user(p);
        List<Object> out = list();
        for (Seed.Package pk : seed.packages) {
            out.add(row("subscription_package_id", pk.package_id, "package_title", pk.title, "package_amount", pk.amount,
                    "package_duration_days", pk.duration_days, "description", pk.description, "wallet_balance", u.balance()));
        }
        if (out.isEmpty()) throw fail("No packages found.");
        return ok("Packages", out);
    }

    private Subscription subscription(User u, Seed.Package pk, String txn, long wallet) {
        Subscription s = new Subscription();
        s.packageId = pk.package_id;
        s.title = pk.title;
        s.transactionId = txn;
        s.packageAmount = parseLong(pk.amount, 0);
        s.walletAmount = wallet;
        s.finalAmount = s.packageAmount - wallet;
        s.added = date(System.currentTimeMillis());
        return s;
    }

    /** Records what the app sends; the transaction stays unpaid (only billing could confirm it). */
    private Ok subscribe(Params p) {
        User u = user(p);
        Seed.Package pk = seed.pack(p.get("subscription_package_id", ""));
        if (pk == null) throw fail("Package not found.");
        String txn = p.get("trans_id");
        if (txn == null) throw fail("The transaction id is missing.");
        double amount = parseDouble(p.get("package_amt"), -1), wallet = parseDouble(p.get("wallet_amt"), 0);
        double finalAmount = parseDouble(p.get("final_amt"), -1);
        if (amount != parseLong(pk.amount, 0)) throw fail("The package amount does not match.");
        if (wallet < 0 || wallet > u.balance()) throw fail("The wallet amount is more than your balance.");
        if (finalAmount != amount - wallet) throw fail("The final amount does not match.");
        for (Subscription s : u.subscriptions) {
            if (s.transactionId.equals(txn)) return ok("This transaction is already recorded.", list());
        }
        u.subscriptions.add(subscription(u, pk, txn, Math.round(wallet)));
        return ok("Your subscription is recorded and becomes active once the payment is confirmed.",
                list(row("transaction_id", txn, "payment_status", "pending")));
    }

    private Ok subscriptionHistory(Params p) {
        User u = user(p);
        List<Subscription> paid = new ArrayList<>();
        for (Subscription s : u.subscriptions) if (s.paid) paid.add(s);
        Collections.sort(paid, (x, y) -> Long.compare(y.start, x.start));
        List<Object> out = list();
        for (Subscription s : paid) {
            out.add(row("package_title", s.title, "transaction_id", s.transactionId, "amount", s.finalAmount,
                    "start_date", date(s.start), "expiry_date", date(s.expiry)));
        }
        if (out.isEmpty()) throw fail("You have no subscriptions yet.");
        return ok("Subscriptions", out);
    }

    private Ok notifications(Params p) {
        User u = user(p);
        List<Object> out = list();
        for (int i = u.notices.size() - 1; i >= 0; i--) {
            Notice n = u.notices.get(i);
            out.add(row("un_user_notifications_id", n.id, "users_id", u.id, "type_id", n.typeId, "un_type", n.type,
                    "notification_text", n.text, "un_added_date", n.date));
        }
        if (out.isEmpty()) throw fail("You have no notifications.");
        return ok("Notifications", out);
    }

    private Ok contactUs(Params p) {
        User u = optionalUser(p);
        String[] required = {"name", "email", "mobile_number", "subject", "message"};
        Map<String, Object> m = row("user_id", u == null ? "" : u.id, "city", p.get("city", ""),
                "added_date", date(System.currentTimeMillis()));
        for (String key : required) {
            if (p.get(key) == null) throw fail("Please fill in your " + key.replace('_', ' ') + ".");
            m.put(key, p.get(key));
        }
        contactMessages.add(m);
        log("[contact] #" + contactMessages.size() + " from " + p.get("email") + ": " + p.get("subject"));
        return ok("Thank you for contacting us. We will get back to you soon.", list());
    }

    private Ok createFeedback(Params p) {
        if (p.get("description") == null && p.get("subject") == null && p.files.isEmpty()) {
            throw fail("Please describe the problem.");
        }
        Map<String, Object> m = row();
        m.putAll(p.values);
        List<Object> files = list();
        for (Params.Part part : p.files) {
            files.add(row("name", part.name, "file_name", part.fileName, "content_type", part.contentType,
                    "size", part.data.length));
        }
        m.put("attachments", files);
        m.put("files", new ArrayList<>(p.files)); // the parts with their bytes; kept, not sent back
        feedback.add(m);
        log("[feedback] #" + feedback.size() + " " + p.get("subject", "") + " (" + p.files.size() + " attachments)");
        return ok("Thank you for your feedback.", list(row("feedback_id", feedback.size(), "attachments", files.size())));
    }

    // ------------------------------------------------------------------------------------------
    // Helpers

    /** A row of string values (nested lists and maps stay as they are; null becomes ""). */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            m.put((String) kv[i], v instanceof Collection || v instanceof Map ? v : v == null ? "" : String.valueOf(v));
        }
        return m;
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** "[1, 2, 3]" or "1,2,3" as its trimmed, unquoted-as-sent items. */
    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String item : s.replace("[", "").replace("]", "").split(",", -1)) out.add(item.trim());
        if (out.size() == 1 && out.get(0).isEmpty()) out.clear();
        return out;
    }

    private static String yesNo(String v) {
        return v == null || v.isEmpty() ? "No" : v;
    }

    private String code(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** yyyy-MM-dd (zero-padded, so no "-5" appears in a body by accident). */
    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static long parseLong(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double parseDouble(String s, double def) {
        try {
            return s == null ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
