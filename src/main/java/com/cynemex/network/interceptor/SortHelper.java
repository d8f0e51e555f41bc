/*
 * Holds one ordering: cookie strings compared by String.compareTo, which goes by UTF-16 code
 * units.
 */
package com.cynemex.network.interceptor;

/**
 * Orderings used by the interceptors.
 */
final class SortHelper {

    private SortHelper() {
    }

    /**
     * Plain text order of cookie strings.
     */
    static final class Order {

        private Order() {
        }

        /**
         * E.g. "B" sorts before "a", and "a" before "ab".
         */
        static int compare(String first, String second) {
            return first.compareTo(second);
        }
    }
}
