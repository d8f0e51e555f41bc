/*
 * Formats timestamps as month, day, hour and minute, with no year; each call makes its own
 * SimpleDateFormat, so calls on several threads share no formatter state.
 */
package com.cynemex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Formats epoch milliseconds as date and time in the device's time zone, e.g. "06月12日 14:30".
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
