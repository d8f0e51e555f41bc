/*
 * Holds the tab titles only; it has no instances.
 */
package com.cynemex.yypassenger.constants;

/**
 * Service tabs of the home screen, in display order. Only car pooling is built into this app, so
 * the tab bar is not needed and the pooling layout drops the margins kept for it.
 */
public final class HomeTabs {

    /**
     * One entry, so TABS.length is 1.
     */
    public static final String[] TABS = {"拼车"};

    private HomeTabs() {
    }
}
