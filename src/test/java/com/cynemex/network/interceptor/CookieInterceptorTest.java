/*
 * Checks the app's cookie handling end to end. Requests go through repositories from the
 * application's component to a StubServer, which records the headers of the last request and the
 * cookie it last set. The first call receives a cookie and the next call must send it back. A
 * login response that sets a new cookie must replace what later requests send.
 */
package com.cynemex.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cookie job: the server's Set-Cookie is kept as "name=value" and sent back as Cookie on the
 * next request, and a new one replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class CookieInterceptorTest {

    private StubServer server;
    private AppComponent app;

    @Before
    public void setUp() {
        // Started before the component is fetched, so every repository call in the test has a
        // running server to reach.
        server = StubServer.start(18765);
        app = Application.getAppComponent();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next test can start a server again with 18765.
        server.stop();
    }

    @Test
    public void setCookieIsSentBackOnTheNextRequest() {
        app.poolingRepository().getAd().toBlocking().single();
        // No cookie has been stored before this first request, so no Cookie header goes out.
        assertNull(server.lastRequestHeader("Cookie"));

        app.commonRepository().getEvaluateTags().toBlocking().single();
        assertEquals(server.cookie(), server.lastRequestHeader("Cookie"));
    }

    @Test
    public void aNewCookieReplacesTheOldOne() {
        app.poolingRepository().getAd().toBlocking().single();
        String before = server.cookie();
        app.passengerRepository().login("13900000000", "1234").toBlocking().single();
        // The login response sets a different cookie value, which must replace the earlier one.
        assertNotEquals(before, server.cookie());

        app.accountService().getWallet().toBlocking().single();
        assertEquals(server.cookie(), server.lastRequestHeader("Cookie"));
    }
}
