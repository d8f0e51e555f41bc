/*
 * Keeps all custom headers as one name-to-value map, stored as JSON under a single key in
 * HeaderStore. Every put reads the whole map, changes one entry and writes it back. The
 * interceptor reads the store again on each request, so a header set now goes out with the next
 * request without rebuilding the client.
 */
package com.cynemex.network;

import com.cynemex.utils.HeaderStore;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Request headers kept in the HeaderStore (the token, the server's cookie) and sent on every
 * request by the interceptor below.
 */
public final class HeaderUtil {

    private static final String KEY = "HeaderUtil#HEADERS";

    private HeaderUtil() {
    }

    public static void setToken(HeaderStore store, String token) {
        putHeader(store, "token", token);
    }

    /** The stored token, or null. */
    public static String getToken(HeaderStore store) {
        return getHeaders(store).get("token");
    }

    /**
     * A null value drops the header.
     */
    public static void putHeader(HeaderStore store, String name, String value) {
        Map<String, String> headers = getHeaders(store);
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
        store.put(KEY, headers);
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> getHeaders(HeaderStore store) {
        // Gson fills a raw HashMap from the stored JSON; its values are strings because putHeader
        // only ever stores strings.
        Map<String, String> headers = store.getObject(KEY, HashMap.class);
        // An empty new map when nothing is stored lets putHeader add to it and the interceptor add
        // nothing.
        return headers != null ? headers : new HashMap<>();
    }

    /**
     * Adds every stored header to each request.
     */
    public static Interceptor interceptor(final HeaderStore store) {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> header : getHeaders(store).entrySet()) {
                // header() replaces any header of the same name already on the request instead of
                // adding a second one.
                builder.header(header.getKey(), header.getValue());
            }
            return chain.proceed(builder.build());
        };
    }
}
