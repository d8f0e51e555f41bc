/*
 * Drives the order repository from the app component against a StubServer on a fixed port, with
 * one car-pooling order for two passengers submitted fresh in setUp. Each test therefore starts
 * from the order's first sub-status. Tests move the order with the server's setters and read it
 * back through refetch, which drops the repository's cached copy first; fetch alone returns
 * whatever object is cached. Failed calls come out of toBlocking as RuntimeExceptions whose second
 * cause is the RequestError, which errCode reads.
 */
package com.cynemex.yypassenger.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cynemex.network.RequestError;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order operations of the waiting home and the trip detail, through the app component against
 * the server stand-in: fetch (through the one order cache), cancel, wait fare, police, pay, rate.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRepositoryServerTest {

    private StubServer server;
    private AppComponent app;
    private String orderId;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        app = Application.getAppComponent();
        PoolingEntity route = app.poolingRepository().getPoolingById("r-01").toBlocking().single();
        HashMap<String, Object> params = new HashMap<>();
        params.put("routeUuid", "r-01");
        params.put("pasNum", 2);
        // The fare sent is the route's day price when getDateType() is 1 and its night price
        // otherwise, so the order carries whichever price the route gives for that type.
        params.put("fare", route.getDateType() == 1 ? route.getDayPrice() : route.getNightPrice());
        params.put("originLat", 22.54);
        params.put("originLng", 113.95);
        params.put("destLat", 23.13);
        params.put("destLng", 113.32);
        orderId = app.poolingRepository().submitOrder(params).toBlocking().single().getUuid();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp can start a server on the same port again.
        server.stop();
    }

    private OrderEntity fetch() {
        return app.orderRepository().fetchOrder(ServiceType.CAR_POOLING, orderId).toBlocking().single();
    }

    private OrderEntity refetch() {
        // Without clearing, fetch would hand back the cached object and miss any change made on
        // the server since the last fetch.
        app.orderRepository().clearOrderCache(orderId);
        return fetch();
    }

    private static int errCode(RuntimeException e) {
        // Expects the exception to wrap a cause that itself wraps the RequestError; any other
        // chain makes this line throw instead of returning a code.
        return ((RequestError) e.getCause().getCause()).getErrCode();
    }

    @Test
    public void fetchedOrdersComeFromTheOneCacheUntilCleared() {
        OrderEntity first = fetch();
        assertEquals(Integer.valueOf(100), first.getSubStatus());
        server.setSubStatus(orderId, 210);
        // The server now says 210, yet the very same instance comes back, which shows fetch served
        // the cached order.
        assertSame(first, fetch());

        OrderEntity fresh = refetch();
        assertEquals(Integer.valueOf(210), fresh.getSubStatus());
        assertEquals("王师傅", fresh.getDriver().getName());
        assertEquals(ServiceType.CAR_POOLING, ServiceType.fromValue(fresh.getTypeTrip()));
    }

    @Test
    public void cancelCancelsTheOrder() {
        // Cancelled with a null reason; the refetched order then shows sub-status 900 and main
        // status 5.
        app.orderRepository().cancelOrder(orderId, null).toBlocking().single();
        OrderEntity cancelled = refetch();
        assertEquals(Integer.valueOf(900), cancelled.getSubStatus());
        assertEquals(Integer.valueOf(5), cancelled.getMainStatus());
    }

    @Test
    public void waitFareAndPoliceReachTheServer() {
        server.setSubStatus(orderId, 220);
        // The order was only just moved to 220, so the server reports no waiting yet.
        assertEquals(0, app.orderRepository().getWaitState(orderId).toBlocking().single().getWaitDuration());

        app.orderRepository().callPolice(orderId).toBlocking().single();
        assertTrue(server.orderJson(orderId).contains("\"alarms\""));
    }

    @Test
    public void payInfoForAnUnpaidOrderAndPaidForAPaidOne() {
        server.setSubStatus(orderId, 500);
        double total = refetch().getTotalFare();
        String alipay = app.orderRepository().getPayInfo(orderId, "c-01").toBlocking().single();
        assertTrue(alipay.contains(orderId));
        // Paying with c-01 takes 10 off the total: for a total of 60.00 the pay string must hold
        // total_fee="50.00".
        assertTrue(alipay.contains(String.format("total_fee=\"%.2f\"", total - 10)));
        assertEquals("prepay-" + orderId,
                app.orderRepository().getWechatPay(orderId, null).toBlocking().single().getPrepayid());

        server.setPaid(orderId);
        try {
            // Once the server marks the order paid, asking for pay info again fails with error
            // 30001.
            app.orderRepository().getPayInfo(orderId, null).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            assertEquals(30001, errCode(e));
        }
    }

    @Test
    public void ratingIsKeptOnThePaidOrder() {
        try {
            // Rating is refused while the order is unpaid, and the server answers BAD_STATE; the
            // order is then paid and rated again.
            app.orderRepository().submitEvaluation(orderId, 5, "很好", "准时到达").toBlocking().single();
            fail();
        } catch (RuntimeException notPaidYet) {
            assertEquals(StubServer.BAD_STATE, errCode(notPaidYet));
        }
        server.setSubStatus(orderId, 500);
        server.setPaid(orderId);
        app.orderRepository().submitEvaluation(orderId, 4, "很好", "准时到达,车内整洁").toBlocking().single();

        OrderEntity rated = refetch();
        assertEquals(4, rated.getComment().getScore(), 0);
        assertEquals("准时到达,车内整洁", rated.getComment().getTags());
        assertEquals("很好", rated.getComment().getContent());
    }
}
