/*
 * Checks three static helpers against fixed inputs: masking a mobile number, whether a moment
 * falls inside an hour-and-minute window that may wrap past midnight, and which sub-status codes
 * count as valid.
 */
package com.cynemex.yypassenger.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class UtilRulesTest {

    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // The date is fixed and the seconds are set to 30, so at(5, 59) is 05:59:30 and at(6, 0)
        // is 06:00:30.
        calendar.set(2024, Calendar.MARCH, 5, hour, minute, 30);
        return calendar.getTimeInMillis();
    }

    @Test
    public void phoneFormatterMasksTheMiddleOfAMobileNumber() {
        // Of the 11 digits, the first three and last four are kept and the middle four become
        // asterisks. A 5-character input comes back unchanged, and null gives an empty string.
        assertEquals("139****5678", PhoneFormatter.format("13912345678"));
        assertEquals("12345", PhoneFormatter.format("12345"));
        assertEquals("", PhoneFormatter.format(null));
    }

    @Test
    public void nightWindowCrossesMidnight() {
        assertTrue(TimeRangeChecker.isInRange(at(23, 30), 22, 0, 6, 0));
        // The start is inclusive: 22:00 counts as inside.
        assertTrue(TimeRangeChecker.isInRange(at(22, 0), 22, 0, 6, 0));
        assertTrue(TimeRangeChecker.isInRange(at(5, 59), 22, 0, 6, 0));
        // 06:00:30 is outside, so the window ends at 06:00.
        assertFalse(TimeRangeChecker.isInRange(at(6, 0), 22, 0, 6, 0));
        assertFalse(TimeRangeChecker.isInRange(at(12, 0), 22, 0, 6, 0));
    }

    @Test
    public void dayWindowDoesNotWrap() {
        assertTrue(TimeRangeChecker.isInRange(at(9, 15), 8, 30, 17, 0));
        // 08:29 is one minute before the start, so it is outside.
        assertFalse(TimeRangeChecker.isInRange(at(8, 29), 8, 30, 17, 0));
        assertFalse(TimeRangeChecker.isInRange(at(23, 0), 8, 30, 17, 0));
    }

    @Test
    public void subStatusStaysValidUntilPaying() {
        assertTrue(StatusUtil.isSubStatusValid(100));
        assertTrue(StatusUtil.isSubStatusValid(210));
        assertTrue(StatusUtil.isSubStatusValid(400));
        assertFalse(StatusUtil.isSubStatusValid(500));
        assertFalse(StatusUtil.isSubStatusValid(610));
        assertFalse(StatusUtil.isSubStatusValid(910));
        // The argument is boxed, and null is answered false rather than throwing.
        assertFalse(StatusUtil.isSubStatusValid(null));
    }
}
