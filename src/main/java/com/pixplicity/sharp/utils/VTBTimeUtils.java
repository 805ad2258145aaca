/*
 * Static helpers for the current time in milliseconds and its display text in the device's default
 * locale and time zone.
 */
package com.pixplicity.sharp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a time in ms as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long time) {
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe to share.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
