/*
 * Stand-in for com.configureit.apicall.utils.CommonUtils of the outside HTTP library
 * com.configureit.apicall, which no registry serves. Only isEmpty is used by the app.
 */
package com.configureit.apicall.utils;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
