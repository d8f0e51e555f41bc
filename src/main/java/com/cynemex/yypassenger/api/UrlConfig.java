/*
 * Holds one process-wide base URL and builds the API roots from it by appending fixed paths.
 */
package com.cynemex.yypassenger.api;

public final class UrlConfig {

    /**
     * Until setBaseUrl runs, every getter returns only its path, e.g. getVcUrl() gives
     * "/api/vc/passenger/". Each result ends in a slash, which Retrofit needs for relative paths
     * to append.
     */
    private static String baseUrl = "";

    public static void setBaseUrl(String baseUrl) {
        UrlConfig.baseUrl = baseUrl;
    }

    private static String getBaseUrl() {
        return UrlConfig.baseUrl;
    }

    public static String getVcUrl() {
        return getBaseUrl() + "/api/vc/passenger/";
    }

    public static String getTokenUrl() {
        return getBaseUrl() + "/api/v1/passenger/token/";
    }

    public static String getPassengerUrl() {
        return getBaseUrl() + "/api/v1/passenger/";
    }

    public static String getOrderTokenUrl() {
        return getBaseUrl() + "/api/v1/passenger/token/order/";
    }

}
