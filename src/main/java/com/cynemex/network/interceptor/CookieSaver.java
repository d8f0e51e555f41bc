/*
 * Rx action used as the subscriber in CookieInterceptor: each emitted value is cast to String and
 * passed to that interceptor's saveCookie, which stores it in the interceptor's HeaderStore.
 */
package com.cynemex.network.interceptor;

import rx.functions.Action1;

final class CookieSaver implements Action1 {
    private final CookieInterceptor interceptor;

    private CookieSaver(CookieInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public static Action1 create(CookieInterceptor interceptor) {
        return new CookieSaver(interceptor);
    }

    @Override
    public void call(Object cookie) {
        interceptor.saveCookie((String) cookie);
    }
}
