/*
 * Decides from an order's sub-status whether the order is still active.
 */
package com.cynemex.yypassenger.util;

/**
 * Order sub-status rules. Sub-statuses below 200 wait for a driver, 200-400 are served (accepted,
 * on the way, arrived, under way), 500 is paying, 600/610 completed and 900 and up cancelled.
 */
public final class StatusUtil {

    private StatusUtil() {
    }

    /**
     * True while the order still waits for a driver or is being served (sub-status below 500).
     * Paying, completed, cancelled and a missing sub-status are not valid any more.
     */
    public static boolean isSubStatusValid(Integer subStatus) {
        // The null test comes first, so a missing sub-status gives false instead of a
        // NullPointerException from unboxing; 499 is valid and 500 is not.
        return subStatus != null && subStatus < 500;
    }
}
