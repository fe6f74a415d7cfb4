package com.belnofen.digitalcoaching.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings.Secure;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.webservice.baseresponse.Settings;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.SharedPrefrenceUtil;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens, view models and services: request parameter maps, device
 * details sent with login and sign-up, connectivity, keyboard, screen size, intents for browser,
 * dialer and mail, and the local file names of downloaded videos.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * Separate preferences file for the generated device id, so clearing the default preferences
     * (as the database upgrade does) does not change the names of downloaded video files.
     */
    private static final String DEVICE_PREFS = "device_identity";
    private static final String KEY_DEVICE_UUID = "device_uuid";

    /**
     * Colours the row backgrounds cycle through, by position. The home screen boxes use the
     * lighter set because their drawable carries its own border.
     */
    private static final int[] BACKGROUND_COLORS = {
            0xFFFFB74D, 0xFF4FC3F7, 0xFF81C784, 0xFFE57373, 0xFF9575CD, 0xFFF06292};
    private static final int[] HOME_BACKGROUND_COLORS = {
            0xFFFFE0B2, 0xFFB3E5FC, 0xFFC8E6C9, 0xFFFFCDD2, 0xFFD1C4E9, 0xFFF8BBD0};

    private CommonUtils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Requests

    /**
     * The request object's fields as a parameter map, in the order reflection lists them (the
     * server reads keys, not order). The key is the field's @SerializedName value when it has one,
     * else the field name itself. String and File values are kept as they are, any other value
     * becomes String.valueOf(value), and null fields are left out. Static fields are skipped. A
     * null request gives an empty map.
     */
    public static LinkedHashMap<String, Object> toFieldStringMap(Object request) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (request == null) {
            return map;
        }
        for (Class<?> type = request.getClass(); type != null && type != Object.class;
             type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String key = serializedName != null ? serializedName.value() : field.getName();
                if (map.containsKey(key)) {
                    // A subclass field hides the superclass field of the same key.
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(request);
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "Cannot read field " + field.getName(), e);
                    continue;
                }
                if (value == null) {
                    continue;
                }
                if (value instanceof String || value instanceof File) {
                    map.put(key, value);
                } else {
                    map.put(key, String.valueOf(value));
                }
            }
        }
        return map;
    }

    /**
     * Puts the builder into the shape every call of the app uses, as the hand-built profile calls
     * do: sent through OkHttp, form-encoded (a File parameter still makes it multipart), and with
     * the body read back as the {"settings":..,"data":..} envelope. Encryption, checksum and token
     * flags are left as the caller set them. Returns the same builder, so it can be chained.
     */
    public static HttpUrlApiRequest.ApiRequestBuilder makeApiDecryptable(HttpUrlApiRequest.ApiRequestBuilder builder) {
        if (builder == null) {
            return null;
        }
        return builder
                .callOkHttp(true)
                .contentType(IApiConstants.ContentType.APPLICATION_FORM_URLENCODED)
                .returnCITResponse(true);
    }

    /**
     * A failed settings object carrying the message, as posted by the view models when a form
     * does not validate.
     */
    public static Settings getFailureSettings(String message) {
        Settings settings = new Settings();
        settings.success = "0";
        settings.message = message == null ? "" : message;
        return settings;
    }

    /**
     * True for null, the empty string and text made only of white space.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    // ---------------------------------------------------------------------------------------------
    // Connectivity

    /**
     * True when a network is connected (or connecting) right now. Shows nothing; callers tell the
     * user themselves.
     */
    public static boolean checkInternet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isNetworkConnected(Context context) {
        return checkInternet(context);
    }

    // ---------------------------------------------------------------------------------------------
    // Keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Screen and resources

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return getWidth(context);
    }

    /**
     * Screen size in pixels as "width x height", for example "1080x1920".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The drawable, coloured by the row position: the colour cycles through a fixed set, so
     * neighbouring cards differ. Returns null when the drawable cannot be loaded.
     */
    public static Drawable getDynamicBackground(Context context, int position, int drawableRes) {
        return tintedByPosition(context, position, drawableRes, BACKGROUND_COLORS);
    }

    /**
     * As getDynamicBackground, with the lighter colours of the home screen boxes.
     */
    public static Drawable getDynamicBackgroundHomeScreen(Context context, int position, int drawableRes) {
        return tintedByPosition(context, position, drawableRes, HOME_BACKGROUND_COLORS);
    }

    private static Drawable tintedByPosition(Context context, int position, int drawableRes, int[] colors) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // mutate so the tint does not spread to other users of the same cached drawable.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        // MULTIPLY keeps dark strokes such as a border dark and colours the light areas.
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.MULTIPLY);
        DrawableCompat.setTint(wrapped, colors[Math.abs(position) % colors.length]);
        return wrapped;
    }

    /**
     * Applies the language ("EN", "HI", ...) to the context's resources and to the default locale,
     * so text loaded afterwards uses it. Screens created later get it through MyContextWrapper.
     */
    @SuppressWarnings("deprecation")
    public static void updateLocaleConfiguration(Context context, String language) {
        if (context == null || isEmpty(language)) {
            return;
        }
        Locale locale = MyContextWrapper.localeOf(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // ---------------------------------------------------------------------------------------------
    // Device details

    private static String getAndroidId(Context context) {
        try {
            String androidId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
            return isEmpty(androidId) ? null : androidId;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A UUID that stays the same for this installation: derived from ANDROID_ID when there is one,
     * else generated once and kept in the app's own preferences file.
     */
    public static String getDeviceUUID(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_DEVICE_UUID, null);
        if (!isEmpty(stored)) {
            return stored;
        }
        String androidId = getAndroidId(context);
        String uuid;
        try {
            uuid = androidId != null
                    ? UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8")).toString()
                    : UUID.randomUUID().toString();
        } catch (java.io.UnsupportedEncodingException e) {
            uuid = UUID.randomUUID().toString();
        }
        preferences.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        return uuid;
    }

    /**
     * The device's ANDROID_ID, or the installation UUID when the system gives none.
     */
    public static String getDeviceID(Context context) {
        String androidId = getAndroidId(context);
        return androidId != null ? androidId : getDeviceUUID(context);
    }

    /**
     * The phone's IMEI when READ_PHONE_STATE is granted and the system still hands it out. When
     * it is not permitted or not available, falls back to ANDROID_ID (then to the installation
     * UUID), so the result is never empty.
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? telephonyManager.getImei() : telephonyManager.getDeviceId();
                    if (!isEmpty(imei)) {
                        return imei;
                    }
                }
            } catch (SecurityException e) {
                // Android 10 and later refuse the IMEI to ordinary apps even with the permission.
                Log.i(TAG, "IMEI not available: " + e.getMessage());
            } catch (Exception e) {
                Log.i(TAG, "IMEI not available: " + e.getMessage());
            }
        }
        return getDeviceID(context);
    }

    /**
     * The name of the mobile network operator, or null when there is none (no SIM, Wi-Fi only).
     */
    public static String getCarrierName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return null;
            }
            String name = telephonyManager.getNetworkOperatorName();
            return isEmpty(name) ? null : name;
        } catch (Exception e) {
            return null;
        }
    }

    public static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Total memory of the device as text (for example "3.7 GB"), read from /proc/meminfo. Falls
     * back to the memory limit of this process when that file cannot be read.
     */
    public static String getRAM() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // The line reads "MemTotal:        3809036 kB".
                    String digits = line.replaceAll("[^0-9]", "");
                    if (!digits.isEmpty()) {
                        return formatSize(Long.parseLong(digits) * 1024L);
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "meminfo not readable: " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                    // nothing to do
                }
            }
        }
        return formatSize(Runtime.getRuntime().maxMemory());
    }

    /**
     * Total size in bytes of the internal storage that holds the app's data.
     */
    @SuppressWarnings("deprecation")
    public static long getStorageSize(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return stat.getBlockCountLong() * stat.getBlockSizeLong();
            }
            return (long) stat.getBlockCount() * (long) stat.getBlockSize();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * A byte count as text with one decimal and a binary unit: 1536 gives "1.5 KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB", "PB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidVersionName() {
        return Build.VERSION.RELEASE;
    }

    // ---------------------------------------------------------------------------------------------
    // Intents

    private static void startIntent(Context context, Intent intent, String failureMessage) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the address in a browser; an address without a scheme is taken as http. Does nothing
     * for an empty address (a link the server has not configured).
     */
    public static void openBrowser(Context context, String url) {
        if (context == null || isEmpty(url)) {
            return;
        }
        String address = url.trim();
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        startIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(address)), "No application can open this link.");
    }

    /**
     * Opens the dialer with the number filled in; the user places the call. Does nothing for an
     * empty number.
     */
    public static void phoneCall(Context context, String phoneNumber) {
        if (context == null || isEmpty(phoneNumber)) {
            return;
        }
        startIntent(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber.trim()))),
                "No application can place a call.");
    }

    /**
     * Opens a new mail in the user's mail application, with the app's name as subject.
     */
    public static void sentEmail(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(appName));
        startIntent(context, intent, "No e-mail application is installed.");
    }

    // ---------------------------------------------------------------------------------------------
    // Files

    /**
     * The last path segment of a URL, without query or fragment: "https://h/v/a.mp4?x=1" gives
     * "a.mp4". Empty for a null or empty URL.
     */
    public static String getFileNameFromURL(String url) {
        if (isEmpty(url)) {
            return "";
        }
        String path = url.trim();
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The MD5 digest of the text's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }

    /**
     * The local name of a downloaded video: the md5 of device UUID, video id and the file name of
     * its URL, with ".mp4" (the same name the recent-videos list looks for).
     */
    private static String getVideoFileName(Context context, VideosResponse video) {
        return md5(getDeviceUUID(context) + "_" + video.getVideoId() + "_" + getFileNameFromURL(video.getVideo())) + ".mp4";
    }

    private static File partOf(File videoFile) {
        return new File(videoFile.getParentFile(), videoFile.getName().replace(".mp4", ".part"));
    }

    /**
     * Where the video is, or is to be, stored. A copy (finished or partly downloaded) on the
     * memory card or in internal storage is found first, card first. Otherwise the
     * "ses_is_save_to_ext" preference (default true) chooses the memory card when one is
     * available, else internal storage. Never null.
     */
    public static File getFileFromVideo(Context context, VideosResponse video) {
        String name = getVideoFileName(context, video);
        File cardFile = FileUtility.isSDCardAvailable(context)
                ? FileUtility.getMemoryCardFileLocation(context, name) : null;
        File internalFile = FileUtility.getInternalFileLocation(context, name);
        if (cardFile != null && (cardFile.exists() || partOf(cardFile).exists())) {
            return cardFile;
        }
        if (internalFile.exists() || partOf(internalFile).exists()) {
            return internalFile;
        }
        if (cardFile != null && SharedPrefrenceUtil.getPrefrence(context, "ses_is_save_to_ext", true)) {
            return cardFile;
        }
        return internalFile;
    }

    /**
     * The ".part" file the downloader writes next to the video file while the download runs.
     */
    public static File getChunkFileFromVideo(Context context, VideosResponse video) {
        return partOf(getFileFromVideo(context, video));
    }

    // ---------------------------------------------------------------------------------------------
    // Database

    /**
     * The statement that adds a column, for example "ALTER TABLE videos_v2 ADD COLUMN is_rated
     * TEXT". The names are the code's own constants, never user input.
     */
    public static String getAlterAddColumn(String table, String column, String type) {
        return "ALTER TABLE " + table + " ADD COLUMN " + column + " " + type;
    }

    /**
     * The statement that drops a table if it is there. The name is one of the code's own
     * constants, never user input.
     */
    public static String dropTable(String table) {
        return "DROP TABLE IF EXISTS " + table;
    }
}
