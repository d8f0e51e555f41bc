package com.cynemex.network.interceptor;

/**
 * Bound to one interceptor. Each value it receives must be a String and is stored through that
 * interceptor's saveCookie.
 */
final class CookieSaver implements f.c.b_2 {
    private final CookieInterceptor interceptor;

    private CookieSaver(CookieInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public static f.c.b_2 create(CookieInterceptor interceptor) {
        return new CookieSaver(interceptor);
    }

    @Override
    public void a(Object t) {
        interceptor.saveCookie((String) t);
    }
}
