/*
 * Checks PassengerRepository from the application's component against a StubServer. While logged
 * out, getPassenger emits nothing and no token header goes out. A login stores the passenger,
 * another component lookup reads it back, and later requests carry the token. A wrong code fails
 * and leaves the user logged out.
 */
package com.cynemex.yypassenger.data.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynemex.network.RequestError;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.data.entity.PassengerEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu's user: nothing (and no request) while logged out; after a login the stored passenger,
 * and the token goes with every request.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerRepositoryServerTest {

    private StubServer server;
    private PassengerRepository passengers;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        passengers = Application.getAppComponent().passengerRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutThereIsNoUser() {
        assertFalse(passengers.isLoggedIn());
        // toList turns an empty stream into an empty list, so single does not fail on zero items.
        assertTrue(passengers.getPassenger().toList().toBlocking().single().isEmpty());
        assertNull(server.lastRequestHeader("token"));
    }

    @Test
    public void loginKeepsThePassengerAndSendsTheToken() {
        passengers.login("13900000000", "1234").toBlocking().single();

        // Another lookup from the component must see the login made through the first reference.
        PassengerRepository fresh = Application.getAppComponent().passengerRepository();
        assertTrue(fresh.isLoggedIn());
        PassengerEntity user = fresh.getPassenger().toBlocking().single();
        assertEquals("13900000000", user.getMobile());
        assertEquals("小悦", user.getNickname());

        Application.getAppComponent().accountService().getWallet().toBlocking().single();
        assertEquals("tk-p-0001", server.lastRequestHeader("token"));

        fresh.logout();
        // Logging out through one reference is seen through the other.
        assertFalse(passengers.isLoggedIn());
    }

    @Test
    public void aWrongCodeIsRefused() {
        try {
            passengers.login("13900000000", "0000").toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            // The RequestError sits two causes deep: the blocking call wraps the converter's
            // IOException in a RuntimeException, and that IOException wraps the RequestError.
            assertEquals(StubServer.BAD_CODE, ((RequestError) e.getCause().getCause()).getErrCode());
        }
        // A refused login stores nothing.
        assertFalse(passengers.isLoggedIn());
    }
}
