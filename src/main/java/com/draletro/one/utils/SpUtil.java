/*
 * Reads and writes single string or int values in one private shared-preferences file named by
 * SAVE, so every key used through these helpers shares one namespace.
 */
package com.draletro.one.utils;

import android.content.Context;

public class SpUtil {
    public static final String BUDGET = "BUDGET";
    private static final String SAVE = "save";

    public static String getSharePreStr(Context mContext, String field) {
        // A missing key returns the string "0", never null.
        return mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE).getString(field, "0");
    }

    public static int getSharePreInt(Context mContext, String field, int de) {
        return mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE).getInt(field, de);
    }

    /**
     * commit() writes to disk before returning, so these calls block the calling thread. Writing
     * an int and later reading the same key as a string throws ClassCastException.
     */
    public static void putSharePre(Context mContext, String field, String value) {
        mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE).edit().putString(field, value).commit();
    }
    public static void putSharePre(Context mContext, String field, int value) {
        mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE).edit().putInt(field, value).commit();
    }
}
