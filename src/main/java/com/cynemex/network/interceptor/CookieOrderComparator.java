/*
 * Singleton raw Comparator that casts both arguments to String and takes its order from
 * SortHelper.Order.compare; a non-String argument throws ClassCastException.
 */
package com.cynemex.network.interceptor;

import java.util.Comparator;

final class CookieOrderComparator implements Comparator {
    private static final CookieOrderComparator INSTANCE =
            new CookieOrderComparator();

    private CookieOrderComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return SortHelper.Order.compare((String) o1, (String) o2);
    }
}
