/*
 * Static getters of device and app facts, each falling back to a placeholder ("", -1, "Unknown" or
 * "No Network") instead of throwing when a value cannot be read. The getters that take no context
 * reach the running application through appContext, so they still work without a context from the
 * caller.
 */
package com.hb.bugreporter.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * Device facts sent with a bug report (the "info" JSON). Each value is read when asked for.
 */
public class HBInstaDeviceInfoUtils {

    private HBInstaDeviceInfoUtils() {
    }

    /**
     * The running application, for the getters that take no context. The framework keeps it in
     * ActivityThread; null if it cannot be reached.
     */
    private static Context appContext() {
        try {
            // currentApplication is a static framework method, so invoke takes null as its target;
            // a missing class or method or any call failure ends in the catch.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Maker and model, e.g. "samsung SM-G960F".
     */
    public static String getDeviceName() {
        String model = Build.MODEL != null ? Build.MODEL : "";
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        // The comparison ignores case, so a model that already begins with the maker's name is
        // returned alone; an empty manufacturer also returns the model alone, since every string
        // starts with "".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * versionName of the app, "" if unknown.
     */
    public static String getAppVersion() {
        Context context = appContext();
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 ask only for the basic package info, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Settings.Secure.ANDROID_ID, "" if unknown.
     */
    public static String getDeviceId() {
        Context context = appContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The newest last-known fix of any enabled provider as "latitude,longitude"; "" without a
     * location permission or without a fix.
     */
    public static String getCurrentLocation() {
        Context context = appContext();
        if (context == null) {
            return "";
        }
        // Either the fine or the coarse permission is enough; "" is returned only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return "";
        }
        Location best = null;
        try {
            // Only enabled providers are asked, and a later fix replaces an earlier one, so the
            // newest wins and a tie keeps the first found.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Covers a permission withdrawn after the check above.
            return "";
        }
        return best == null ? "" : best.getLatitude() + "," + best.getLongitude();
    }

    /**
     * Charge in percent (0-100), -1 if unknown.
     */
    public static int getBatteryLevel(Context context) {
        // With a null receiver the call registers nothing and returns the last sticky battery
        // intent, or null if none exists.
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A scale of zero or less would make the percentage meaningless or divide by zero.
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // Example: level 45 on a scale of 50 gives round(90.0), which is 90.
        return Math.round(level * 100f / scale);
    }

    /**
     * "WiFi", "Mobile" (with the radio type when known, e.g. "Mobile LTE"), another connection
     * type's name, or "No Network".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "Unknown";
        }
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return "Unknown";
        }
        // A network that exists but is still connecting counts as no network.
        if (info == null || !info.isConnected()) {
            return "No Network";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WiFi";
            case ConnectivityManager.TYPE_MOBILE:
                String subtype = info.getSubtypeName();
                // The subtype name comes from the mobile radio, such as "LTE", which gives "Mobile
                // LTE".
                return subtype == null || subtype.isEmpty() ? "Mobile" : "Mobile " + subtype;
            default:
                // Other transports, such as Ethernet, are reported under the framework's own name
                // for them.
                return info.getTypeName();
        }
    }
}
