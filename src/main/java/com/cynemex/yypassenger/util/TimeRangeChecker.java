/*
 * Checks whether the local clock time of a moment lies inside a daily window given in hours and
 * minutes.
 */
package com.cynemex.yypassenger.util;

import java.util.Calendar;

/**
 * Daily time windows such as the night-price window.
 */
public final class TimeRangeChecker {

    private TimeRangeChecker() {
    }

    /**
     * True when the local time of day of timeMillis falls in [start, end). A window whose end is
     * before its start crosses midnight: 22:00-06:00 holds 23:30 and 05:59 but not 06:00 or 21:59.
     * Equal start and end give an empty window.
     */
    public static boolean isInRange(long timeMillis, int startHour, int startMinute, int endHour, int endMinute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Minutes since local midnight in the default time zone, from 0 to 1439; 23:30 gives 1410.
        int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        // 22:00-06:00 gives start 1320 and end 360, so it takes the wrap branch below. Equal start
        // and end land here and match nothing.
        if (start <= end) {
            return minute >= start && minute < end;
        }
        return minute >= start || minute < end;
    }
}
