/*
 * Stand-in for com.configureit.apicall.utils.SharedPrefrenceUtil (sic) of the outside HTTP library
 * com.configureit.apicall, which no registry serves. It stores in the app's default
 * SharedPreferences (PreferenceManager.getDefaultSharedPreferences), which DBHandler clears.
 */
package com.configureit.apicall.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SharedPrefrenceUtil {
    private SharedPrefrenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefrence(Context context, String key, String defValue) {
        SharedPreferences p = prefs(context);
        try {
            return p.getString(key, defValue);
        } catch (ClassCastException e) { // stored under another type
            Object v = p.getAll().get(key);
            return v == null ? defValue : String.valueOf(v);
        }
    }

    public static boolean getPrefrence(Context context, String key, boolean defValue) {
        SharedPreferences p = prefs(context);
        try {
            return p.getBoolean(key, defValue);
        } catch (ClassCastException e) { // stored under another type
            Object v = p.getAll().get(key);
            return v == null ? defValue : Boolean.parseBoolean(String.valueOf(v));
        }
    }

    public static void setPrefrence(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setPrefrence(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
