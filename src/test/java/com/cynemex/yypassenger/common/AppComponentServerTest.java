/*
 * Reads fixture data from a StubServer through the application's AppComponent and checks what the
 * app sees: wallet, rating tags, marketing activities, and location taken from the
 * AMapLocationClient device fix. It also drives ApiService through the waiting stage; the
 * component hands out ApiService as one shared instance. The stage reads WAITING only while the
 * service type in force when waiting started is selected. clearWaitingState or resetToHome return
 * it to HOME.
 */
package com.cynemex.yypassenger.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.entity.TagEntity;
import com.cynemex.yypassenger.data.entity.WalletEntity;
import com.cynemex.yypassenger.module.home.HomeStage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu, wallet, rating card and location data through the app component against the server
 * stand-in, and the home state ApiService keeps for the waiting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentServerTest {

    private StubServer server;
    private AppComponent app;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        app = Application.getAppComponent();
    }

    @After
    public void tearDown() {
        // The device location is static state on AMapLocationClient, so it is cleared after every
        // test.
        AMapLocationClient.setDeviceLocation(null);
        server.stop();
    }

    @Test
    public void walletTagsAndMenuAds() {
        WalletEntity wallet = app.accountService().getWallet().toBlocking().single();
        assertEquals(86.5, wallet.getBalance(), 0);
        assertEquals(2, wallet.getCouponCount());

        List<TagEntity> tags = app.commonRepository().getEvaluateTags().toBlocking().single();
        assertEquals(5, tags.size());
        assertEquals("准时到达", tags.get(0).getTagName());
        assertEquals(5, tags.get(0).getStar());

        assertEquals(2, app.commonRepository().getMarketingActivities(null, null, 3).toBlocking().single().size());
    }

    @Test
    public void locationGivesTheDeviceFixAndKeepsItsAreaCode() {
        AMapLocationClient.setDeviceLocation(new AMapLocation(22.54, 113.95, "深圳", "440305", "南山区"));
        AMapLocation location = app.locationRepository().getLocation().toBlocking().single();
        assertEquals("深圳", location.getCity());
        // Getting a fix also stores its area code on ApiService.
        assertEquals("440305", app.apiService().getAdCode());

        // Removing the fix makes the next observation fail rather than reuse the earlier fix.
        AMapLocationClient.setDeviceLocation(null);
        try {
            app.locationRepository().observeLocation().toBlocking().first();
            fail();
        } catch (IllegalStateException noFix) {
            assertEquals("定位失败", noFix.getMessage());
        }
    }

    @Test
    public void placedOrderPutsItsServiceTypeInTheWaitingStage() {
        ApiService state = app.apiService();
        // Both calls return the same object, so state written through one reference is read
        // through the other.
        assertSame(state, app.apiService());
        state.setServiceType(ServiceType.CAR_POOLING);
        long before = System.currentTimeMillis();
        state.startWaiting("po-1");

        ApiService read = app.apiService();
        assertEquals(HomeStage.WAITING, read.getHomeStage());
        assertEquals("po-1", read.getOrderId());
        // The wait start time is the clock at startWaiting, allowed to be within 1000 ms of
        // before.
        assertEquals(before, read.getWaitStartTime(), 1000);
        // With TAXI selected, the order placed under CAR_POOLING is not shown as waiting; the
        // stage reads HOME.
        read.setServiceType(ServiceType.TAXI);
        assertEquals(HomeStage.HOME, read.getHomeStage());
        read.setServiceType(ServiceType.CAR_POOLING);

        read.clearWaitingState();
        assertEquals(HomeStage.HOME, read.getHomeStage());
        // Clearing also resets the start time to 0.
        assertEquals(0, read.getWaitStartTime());
        state.startWaiting("po-2");
        // resetToHome drops the order id as well as the stage.
        state.resetToHome();
        assertEquals(HomeStage.HOME, read.getHomeStage());
        assertEquals(null, read.getOrderId());
    }
}
