/*
 * Checks each screen's static start helper by running it from a bare host activity, taking the
 * intent Robolectric records instead of launching it, and building the target from that very
 * intent. The open helper is the shared path. It asserts the target class and that the manifest
 * resolves the intent, brings the screen through setup, idles the main looper, and returns the
 * extras' values. Those values are compared as an unordered collection plus a size check, because
 * a Bundle's key order is not fixed. The last test starts a StubServer so the coupon screen can
 * load its list.
 */
package com.cynemex.yypassenger.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.constant.SelectAddressType;
import com.cynemex.yypassenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.cynemex.yypassenger.module.costdetail.CostDetailActivity;
import com.cynemex.yypassenger.module.coupon.CouponActivity;
import com.cynemex.yypassenger.module.custom.CustomActivity;
import com.cynemex.yypassenger.module.details.DetailsActivity;
import com.cynemex.yypassenger.module.invoice.InvoiceActivity;
import com.cynemex.yypassenger.module.needhelp.NeedHelpActivity;
import com.cynemex.yypassenger.module.person.PersonActivity;
import com.cynemex.yypassenger.module.recharge.RechargeActivity;
import com.cynemex.yypassenger.module.route.RouteActivity;
import com.cynemex.yypassenger.module.selectaddress.SelectAddressActivity;
import com.cynemex.yypassenger.module.selectcoupon.SelectCouponActivity;
import com.cynemex.yypassenger.module.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every screen the code starts: start(..) called as its caller calls it starts that screen with the
 * caller's values as extras, and the screen opens on that intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity host;

    @Before
    public void setUp() {
        // A plain Activity is enough as host: the start helpers only need a context, and its
        // shadow records every intent started from it.
        host = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Runs start, checks the started screen is the given one and declared, opens it on the started
     * intent and returns the values of the intent's extras.
     */
    private List<Object> open(Runnable start, Class<? extends Activity> screen) {
        start.run();
        // Each call takes the next recorded intent, so every start run here must be followed by
        // exactly one read of it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Resolving through the package manager fails the test if the screen is not declared in
        // the manifest.
        assertNotNull(host.getPackageManager().resolveActivity(intent, 0));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work the screen posted during setup, so a screen that finishes itself from a posted
        // task is caught by the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Exactly one child under the content frame shows that the screen set its own layout.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        List<Object> values = new ArrayList<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Only the values are kept; which key holds which value is not checked here.
                values.add(extras.get(key));
            }
        }
        return values;
    }

    @Test
    public void menuAndWalletEntriesOpenTheirScreens() {
        // MenuFragment and WalletFragment pass only the context.
        assertEquals(0, open(() -> PersonActivity.start(host), PersonActivity.class).size());
        assertEquals(0, open(() -> RouteActivity.start(host), RouteActivity.class).size());
        assertEquals(0, open(() -> CouponActivity.start(host), CouponActivity.class).size());
        assertEquals(0, open(() -> CustomActivity.start(host), CustomActivity.class).size());
        assertEquals(0, open(() -> SettingActivity.start(host), SettingActivity.class).size());
        assertEquals(0, open(() -> RechargeActivity.start(host), RechargeActivity.class).size());
        assertEquals(0, open(() -> DetailsActivity.start(host), DetailsActivity.class).size());
        assertEquals(0, open(() -> InvoiceActivity.start(host), InvoiceActivity.class).size());
    }

    @Test
    public void tripDetailEntriesOpenTheirScreensWithTheOrder() {
        assertEquals(Arrays.asList("order-1"),
                open(() -> CancelOrderReasonActivity.start(host, "order-1"), CancelOrderReasonActivity.class));
        assertEquals(Arrays.asList("order-1"),
                open(() -> NeedHelpActivity.start(host, "order-1"), NeedHelpActivity.class));
        List<Object> paying = open(() -> CostDetailActivity.start(host, ServiceType.CAR_POOLING, "order-1", "coupon-1"),
                CostDetailActivity.class);
        assertEquals(3, paying.size());
        // containsAll together with the size of 3 means the intent holds exactly these three
        // values, in any order.
        assertTrue(paying.containsAll(Arrays.asList(ServiceType.CAR_POOLING, "order-1", "coupon-1")));
        List<Object> completed = open(() -> CostDetailActivity.start(host, ServiceType.CAR_POOLING, "order-1", null),
                CostDetailActivity.class);
        assertEquals(3, completed.size());
        // The null coupon still gets an extra of its own, so the size is 3 and containsAll finds
        // the null value.
        assertTrue(completed.containsAll(Arrays.asList(ServiceType.CAR_POOLING, "order-1", null)));
        List<Object> coupon = open(() -> SelectCouponActivity.start(host, ServiceType.SPECIAL, 35.5, "coupon-1"),
                SelectCouponActivity.class);
        assertEquals(3, coupon.size());
        assertTrue(coupon.containsAll(Arrays.asList(ServiceType.SPECIAL, 35.5, "coupon-1")));
    }

    @Test
    public void confirmOpensTheAddressChoiceForOriginAndDestination() {
        List<Object> origin = open(() -> SelectAddressActivity.start(host, SelectAddressType.ORIGIN_NO_COMMON, "深圳市"),
                SelectAddressActivity.class);
        assertEquals(2, origin.size());
        assertTrue(origin.containsAll(Arrays.asList(SelectAddressType.ORIGIN_NO_COMMON, "深圳市")));
        List<Object> dest = open(() -> SelectAddressActivity.start(host, SelectAddressType.DEST_NO_COMMON, "东莞市"),
                SelectAddressActivity.class);
        assertEquals(2, dest.size());
        assertTrue(dest.containsAll(Arrays.asList(SelectAddressType.DEST_NO_COMMON, "东莞市")));
    }

    @Test
    public void couponChoiceReachesTheTripTracker() throws InterruptedException {
        StubServer server = StubServer.start(18765);
        try {
            SelectCouponActivity.start(host, ServiceType.CAR_POOLING, 60.0, null);
            Activity screen = Robolectric.buildActivity(SelectCouponActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            ListView list = screen.findViewById(com.cynemex.yypassenger.R.id.lv_select);
            // Polls for up to 1000 rounds of 20 ms, idling the main looper each time so the coupon
            // list loaded from the server can reach the adapter.
            for (int i = 0; i < 1000 && list.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The server offers two coupons for this fare.
            assertEquals(2, list.getAdapter().getCount());
            shadowOf(list).performItemClick(1);
            assertTrue(screen.isFinishing());
            // Clicking position 1 finishes the screen and leaves c-02 as the coupon held by the
            // app component's trip tracker.
            assertEquals("c-02", Application.getAppComponent().tripTracker().getCoupon().getUuid());
        } finally {
            // In finally so the port is freed even when an assertion above fails.
            server.stop();
        }
    }
}
