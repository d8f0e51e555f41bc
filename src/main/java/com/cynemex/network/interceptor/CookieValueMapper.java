/*
 * Stateless singleton Rx mapping function that casts each Set-Cookie header to String and cuts it
 * down with CookieInterceptor.extractCookie.
 */
package com.cynemex.network.interceptor;

import rx.functions.Func1;

final class CookieValueMapper implements Func1 {
    private static final CookieValueMapper INSTANCE =
            new CookieValueMapper();

    private CookieValueMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object header) {
        return CookieInterceptor.extractCookie((String) header);
    }
}
