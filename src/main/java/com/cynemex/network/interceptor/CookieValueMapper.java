package com.cynemex.network.interceptor;

/**
 * Stateless shared instance. Its input must be a String, and it reduces a Set-Cookie value through
 * extractCookie.
 */
final class CookieValueMapper implements f.c.e_2 {
    private static final CookieValueMapper INSTANCE =
            new CookieValueMapper();

    private CookieValueMapper() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object t) {
        return CookieInterceptor.extractCookie((String) t);
    }
}
