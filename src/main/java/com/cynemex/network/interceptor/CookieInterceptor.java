/*
 * OkHttp interceptor that passes each request on unchanged, then takes every Set-Cookie header of
 * the response. It cuts each header down to its first segment through CookieValueMapper and stores
 * it as the Cookie header in the HeaderStore through CookieSaver. Those helper classes make up the
 * Rx pipeline built here.
 */
package com.cynemex.network.interceptor;

import com.cynemex.network.HeaderUtil;
import com.cynemex.utils.HeaderStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * 保存接口传递过来的cookie，相应的拿拦截器来存储
 *
 */
public class CookieInterceptor implements Interceptor {
    private final HeaderStore headerStore;

    public CookieInterceptor(HeaderStore headerStore) {
        this.headerStore = headerStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Without a scheduler, the Rx chain runs on the calling thread, so each cookie is stored
        // before the response is returned.
        if (!response.headers("Set-Cookie").isEmpty()) {
            Observable.from(response.headers("Set-Cookie"))
                    .map(CookieValueMapper.getInstance())
                    .subscribe(CookieSaver.create(this));
        }
        return response;
    }

    final void saveCookie(String cookie) {
        HeaderUtil.putHeader(headerStore, "Cookie", cookie);
    }

    static String extractCookie(String header) {
        // Keeps the text before the first ';'. For example, "SID=abc; Path=/; HttpOnly" becomes
        // "SID=abc"; a header with no ';' is returned whole.
        return header.split(";")[0];
    }
}
