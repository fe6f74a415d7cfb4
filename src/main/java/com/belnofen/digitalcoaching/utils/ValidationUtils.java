/*
 * Static helpers for checking form input strings, checking for an active network connection, and
 * showing or hiding the soft keyboard. The string checks match a whole string or each
 * comma-separated part of it, and several call methods on their argument without a null check.
 */
package com.belnofen.digitalcoaching.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isValidEmail(String email) {
        if (!email.toString().matches("^[a-z0-9!#$%&+=?^_`{|}~-]+"
                + "(\\.[a-z0-9!#$%&+=?^_`{|}~-]+)*"
                + "@([-a-z0-9]+\\.)+([a-z]{2,3}|info|arpa|aero|"
                + "coop|name|museum)")) {
            return false;
        }
        return true;
    }

    public static boolean isValidMultipleEmail(String emails) {
        String[] emailId = emails.split(",");
        for (int i = 0; i < emailId.length; i++) {
            // Patterns.EMAIL_ADDRESS exists only from API level 8, so older devices use the
            // simpler pattern.
            if (Build.VERSION.SDK_INT < 8) {
                if (!emailId[i].matches("[a-zA-Z0-9._-]+@[a-z]+.[a-z]+") || emailId[i].length() <= 0) {
                    return false;
                }
            } else {
                String s = emailId[i];
                if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Returns false when there is no active network, it is not connected, or any call throws.
     */
    public static boolean isNetworkAvailable(Context c) {
        boolean lsConnectFlag = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connManager != null) {

                NetworkInfo lsInfoAct = connManager.getActiveNetworkInfo();
                if (lsInfoAct != null && lsInfoAct.isConnected()) {
                    lsConnectFlag = true;// Connected to an Access Point
                }
            }
        } catch (Exception e) //catch any exception & set boolean variable for network connectivity
        {
            lsConnectFlag = false;
        }

        return lsConnectFlag;
    }

    /**
     * Needs a focused view, because the window token comes from getCurrentFocus. Toggling hides
     * the keyboard if it is already shown.
     */
    public static void showKeyboard(FragmentActivity fragmentActivity) {
        InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(fragmentActivity.getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Null and "" count as empty, but whitespace such as " " does not.
     */
    public static boolean isEmptyField(String value) {
        if (value == null)
            return true;
        if (value.equalsIgnoreCase("") || TextUtils.isEmpty(value)) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isValidAmount(String value) {
        try {
            // The value must parse as a float above zero: "12.5" passes, "0" and "-3" fail, and
            // "abc" fails through the NumberFormatException.
            if(!TextUtils.isEmpty(value)&&!(Float.valueOf(value)<=0))
            return true;
            else return false;
        } catch (NumberFormatException nfe) {
            return false;
        }

    }

    /**
     * Only the length is checked, so "aaaaaa" passes. A null password throws.
     */
    public static boolean isValidPassword(String password) {
        if (password.length() >= 6)
            return true;
        else return false;
    }

    public static boolean isValidMultiplePhoneNumber(String mobileNo) {
        String[] phoneNumber = mobileNo.split(",");
        for(int i=0;i<phoneNumber.length;i++) {
            // A part is rejected only if it consists entirely of letters, so "12a" passes and
            // "abc" fails.
            if (Pattern.matches("[a-zA-Z]+", phoneNumber[i])) {
                return false;
            }}
        return true;
    }

    public static boolean isValidMobile(String mobile)
    {
        // Only the length is checked, so any ten characters pass.
        if(mobile.length() < 10)
        {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isEqual(String string1, String string2) {
        return string1.equalsIgnoreCase(string2);
    }

    public static void showKeyboard(Context context, IBinder binder) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(binder, InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Does nothing unless the context is an Activity with a focused view.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Any exception from the lookup or the hide call is swallowed, so a failure leaves the
     * keyboard as it was.
     */
    public static void hideKeyboard(FragmentActivity fragmentActivity) {
        try {
            if (fragmentActivity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragmentActivity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }


    public static boolean isEmptyText(String textBox) {
        if(TextUtils.isEmpty(textBox))
            return true;
        else
            return false;
    }

    /**
     * Uses the given view's window token, so the view does not need focus. Exceptions are
     * swallowed.
     */
    public static void hideKeyboard(View view, Context context){
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }catch (Exception ex){

        }

    }
}
