/*
 * Maps each H5 page to its path on the server.
 */
package com.cynemex.yypassenger.constants;

/**
 * H5 pages opened by H5Activity. Each path is appended to the app_config_host string resource,
 * so it starts with a slash. CANCEL_RULE already carries a query, so callers append "&key=value".
 */
public enum ActivityLinks {
    /**
     * With no query in their paths, POPULAR_ACTIVITIES and ACTIVITY_CENTER would need "?" instead
     * of "&" for extra parameters.
     */
    CANCEL_RULE("/h5/cancel-rule.html?from=passenger"),
    POPULAR_ACTIVITIES("/h5/popular-activities.html"),
    ACTIVITY_CENTER("/h5/activity-center.html");

    private final String path;

    ActivityLinks(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
