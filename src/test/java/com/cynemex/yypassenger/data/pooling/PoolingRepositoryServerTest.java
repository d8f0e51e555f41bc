/*
 * Runs PoolingRepositoryImpl from the application's component against a StubServer and checks what
 * its reads and order calls return for the fixture routes r-01 to r-04. orderParams builds the map
 * the order calls take for one seat. uuids reduces route lists to their ids in order, so results
 * compare as one string. The order tests read a route first so the fare sent matches its current
 * price. The history test saves through one repository and reads through another lookup.
 */
package com.cynemex.yypassenger.data.pooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cynemex.network.RequestError;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pooling operations the home, pickers and confirm screens use, through the app component
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolingRepositoryServerTest {

    private StubServer server;
    private PoolingRepositoryImpl pooling;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        pooling = Application.getAppComponent().poolingRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Keeps the list's order, so the string comparisons below also check ordering.
     */
    private static List<String> uuids(List<PoolingEntity> list) {
        List<String> uuids = new ArrayList<>();
        for (PoolingEntity entity : list) {
            uuids.add(entity.getUuid());
        }
        return uuids;
    }

    /**
     * What ConfirmFragment sends for one seat at the route's current price.
     */
    static HashMap<String, Object> orderParams(PoolingEntity route) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("routeUuid", route.getUuid());
        params.put("pasNum", 1);
        // A dateType of 1 selects the day price and any other value the night price. The fare sent
        // must match the route's current price, or the order fails as the changed-fare test shows.
        params.put("fare", route.getDateType() == 1 ? route.getDayPrice() : route.getNightPrice());
        params.put("originLat", 22.5408);
        params.put("originLng", 113.9525);
        params.put("originAddress", "科技园地铁站A出口");
        params.put("originDetailAddress", "深南大道");
        params.put("destLat", 23.1365);
        params.put("destLng", 113.3240);
        params.put("destAddress", "天河体育中心南门");
        params.put("destDetailAddress", "天河路299号");
        return params;
    }

    @Test
    public void pickersReadCirclesCitiesAndRoutes() {
        assertEquals(4, pooling.getPoolings().toBlocking().single().size());
        List<PoolingEntity> dests = pooling.getDestinations("深圳", "南山科技园").toBlocking().single();
        assertEquals(2, dests.size());
        assertEquals("天河体育中心", dests.get(0).getDestBuscircle());
        assertEquals(3, pooling.getActivePoolings().toBlocking().single().size());

        HashMap<String, String> filter = new HashMap<>();
        filter.put("originCity", "深圳");
        filter.put("destCity", "广州");
        // The filter map holds the origin and destination cities; r-01 and r-02 match and come
        // back in that order.
        assertEquals("[r-01, r-02]", uuids(pooling.getPoolingsByFilter(filter).toBlocking().single()).toString());
        assertEquals("[r-04]", uuids(pooling.getPoolingsByCity("东莞").toBlocking().single()).toString());

        assertEquals(1, pooling.isRouteOpened("深圳").toBlocking().single().getStatus());
        assertEquals(2, pooling.isRouteOpened("惠州").toBlocking().single().getStatus());
    }

    @Test
    public void homeAndConfirmReadRouteAdAndPoints() {
        PoolingEntity route = pooling.getPoolingById("r-03").toBlocking().single();
        assertEquals("松山湖", route.getDestBuscircle());
        assertEquals("23:00-05:30", route.getNightTime());

        PoAddEntity points = pooling.getPoAdd("r-02").toBlocking().single();
        assertEquals(1, points.getFixedOn().size());
        assertEquals(2, points.getFixedOff().size());
        assertEquals("市民中心B出口", points.getFixedOn().get(0).getName());
        assertEquals(22.5432, points.getFixedOn().get(0).getLat(), 0);

        assertEquals("/h5/activity/pooling.html", pooling.getAd().toBlocking().single().getHref());
    }

    @Test
    public void ordersAreCreatedRealtimeAndBooked() {
        PoolingEntity route = pooling.getPoolingById("r-01").toBlocking().single();
        // submitOrder without a deparTime creates a realtime order with typeTime 0. Its uuid is
        // the one the server issued last.
        OrderEntity realtime = pooling.submitOrder(orderParams(route)).toBlocking().single();
        assertEquals(server.lastOrderUuid(), realtime.getUuid());
        // subStatus is a boxed Integer, hence the comparison with Integer.valueOf.
        assertEquals(Integer.valueOf(100), realtime.getSubStatus());
        assertEquals(0, realtime.getTypeTime());

        HashMap<String, Object> params = orderParams(route);
        // A departure at noon tomorrow keeps the booking in the future whenever the test runs;
        // minutes and seconds are left as they are now.
        Calendar noonTomorrow = Calendar.getInstance();
        noonTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        noonTomorrow.set(Calendar.HOUR_OF_DAY, 12);
        long departure = noonTomorrow.getTimeInMillis();
        params.put("deparTime", departure);
        // The booked fare is fixed to the day price, and the assertion below expects it back as
        // the order's total fare.
        params.put("fare", route.getDayPrice());
        params.put("floatTime", 30);
        // createOrder with a departure time yields typeTime 1 and returns the departure unchanged.
        OrderEntity booked = pooling.createOrder(params).toBlocking().single();
        assertEquals(1, booked.getTypeTime());
        assertEquals(Long.valueOf(departure), booked.getDeparTime());
        assertEquals(route.getDayPrice(), booked.getTotalFare(), 0);
    }

    @Test
    public void aChangedFareFailsWithItsCode() {
        PoolingEntity route = pooling.getPoolingById("r-01").toBlocking().single();
        // The route was read before the price change, so orderParams sends the old fare and the
        // order is refused.
        server.setRoutePrice("r-01", 99, 109);
        try {
            pooling.submitOrder(orderParams(route)).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            // Error 200001 reaches the caller two causes deep: RuntimeException over IOException
            // over RequestError.
            assertEquals(200001, ((RequestError) e.getCause().getCause()).getErrCode());
        }
    }

    @Test
    public void confirmedLineIsInTheHomeHistory() {
        PoolingEntity line = pooling.getPoolingById("r-01").toBlocking().single();
        // Only the line history is read back; the origin and destination saves must not disturb
        // it.
        pooling.saveOriginHistory(line);
        pooling.saveDestHistory(line);
        pooling.saveLineHistory(line);

        // Read through a new component lookup; the saved line must still appear there.
        List<PoolingEntity> history = Application.getAppComponent().poolingRepository()
                .getLineHistory().toBlocking().single();
        assertEquals("[r-01]", uuids(history).toString());
        assertEquals("南山科技园", history.get(0).getOriginBuscircle());
    }
}
