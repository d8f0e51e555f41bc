/*
 * Tests WalletActivity against a StubServer, with Schedulers.io() replaced by one TestScheduler
 * for each test. Work queued there runs only when waitUntil calls triggerActions, so checks made
 * right after open() see the state before any answer. waitUntil runs the io work, drains the main
 * looper, and only then reads its condition, so results handed back to the main thread are applied
 * before they are checked.
 */
package com.cynemex.yypassenger.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.coupon.CouponActivity;
import com.cynemex.yypassenger.module.details.DetailsActivity;
import com.cynemex.yypassenger.module.invoice.InvoiceActivity;
import com.cynemex.yypassenger.module.recharge.RechargeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The wallet against the stub server: balance and coupon count, the loading view, the error
 * toast, the reload on every return and the entries. The io work waits for the test's scheduler,
 * so the loading view can be seen before the answer arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private StubServer server;
    private TestScheduler io;
    private ActivityController<WalletActivity> controller;
    private WalletActivity activity;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        io = new TestScheduler();
        // Must come before open(), because the load starts as soon as setup() runs the activity to
        // resumed.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
    }

    @After
    public void tearDown() {
        // Restores the default hooks so later test classes get the real io scheduler.
        RxJavaHooks.reset();
        server.stop();
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so the first wallet request
        // is queued on io by the time this returns.
        controller = Robolectric.buildActivity(WalletActivity.class).setup();
        activity = controller.get();
    }

    private void waitUntil(BooleanSupplier done) {
        // Up to 2000 rounds with 10 ms sleeps, roughly 20 s. Unlike a check-first loop, each round
        // runs the pending work before it tests the condition.
        for (int i = 0; i < 2000; i++) {
            // Runs the io actions due at the scheduler's current virtual time. Work scheduled with
            // a delay would still wait.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private int loading() {
        return activity.findViewById(R.id.loading_view).getVisibility();
    }

    private WalletFragment fragment() {
        return activity.fragment;
    }

    private String errorText() {
        return activity.getString(R.string.network_error);
    }

    @Test
    public void walletShownFromTheServerWithTheLoadingView() {
        open();
        // Nothing has run on io yet, so the loading view must still be visible.
        assertEquals(View.VISIBLE, loading());

        waitUntil(() -> "86.50".equals(fragment().tvMoney.getText().toString()));
        assertEquals("2", fragment().tvCouponCount.getText().toString());
        assertEquals(View.GONE, loading());
    }

    @Test
    public void errorShowsNetworkError() {
        server.fail("wallet/getWallet.yueyue", StubServer.NOT_LOGGED_IN, "请先登录");
        open();
        assertEquals(View.VISIBLE, loading());

        waitUntil(() -> errorText().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, loading());
        // On failure the amount stays empty rather than showing an old or zero value.
        assertEquals("", fragment().tvMoney.getText().toString());
    }

    @Test
    public void everyReturnReloads() {
        open();
        waitUntil(() -> "86.50".equals(fragment().tvMoney.getText().toString()));

        // The failure is set only after the first load succeeded, so the error can come only from
        // a reload.
        server.fail("wallet/getWallet.yueyue", StubServer.NOT_LOGGED_IN, "请先登录");
        // Going through pause and resume alone must start a new request: the loading view is
        // visible again at once.
        controller.pause().resume();
        assertEquals(View.VISIBLE, loading());
        waitUntil(() -> errorText().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, loading());
    }

    @Test
    public void entriesOpenTheirScreens() {
        open();
        assertEquals(RechargeActivity.class.getName(), tap(R.id.tv_recharge));
        assertEquals(DetailsActivity.class.getName(), tap(R.id.tv_details));
        assertEquals(CouponActivity.class.getName(), tap(R.id.ll_coupon));
        assertEquals(InvoiceActivity.class.getName(), tap(R.id.ll_invoice));
        // All four taps consumed their intents, so a null here shows that no tap started a second
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private String tap(int id) {
        fragment().getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws if the click started nothing, since getNextStartedActivity then gives null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensTheWallet() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The host only records the intent, and the wallet is then built from it to prove that the
        // intent alone is enough for a load.
        WalletActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());

        activity = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        waitUntil(() -> "86.50".equals(fragment().tvMoney.getText().toString()));
    }
}
