/*
 * Runs the car-pooling trip detail through OrderDetailActivity with a StubServer behind the
 * repositories, checking panels, title, tip, buttons, dialogs and started screens per sub-status.
 * setUp submits a fresh order; open sets its starting sub-status and waits for the first load, and
 * reload moves the server's order and posts SocketEvent 102 itself. Loads, markers and socket
 * requests are counted by the Recorder on the default EventBus, while waitFor idles the main
 * looper between polls. Static state shared across tests, meaning the EventBus registration,
 * ButterKnife's debounce flag and the payment paid flags, is set in setUp and undone in tearDown.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.model.LatLng;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.event.BusEvent;
import com.cynemex.yypassenger.event.SocketEvent;
import com.cynemex.yypassenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.cynemex.yypassenger.module.costdetail.CostDetailActivity;
import com.cynemex.yypassenger.module.detail.OrderDetailActivity;
import com.cynemex.yypassenger.module.needhelp.NeedHelpActivity;
import com.cynemex.yypassenger.module.selectcoupon.SelectCouponActivity;
import com.cynemex.yypassenger.module.vo.MarkerParams;
import com.cynemex.yypassenger.module.vo.MarkerParams.MarkerType;
import com.cynemex.yypassenger.pay.PayHelper;
import com.cynemex.yypassenger.view.dialog.CallPoliceDialog;
import com.cynemex.yypassenger.view.dialog.EvaluatedDialog;
import com.cynemex.yypassenger.view.dialog.EvaluatingDialog;
import com.cynemex.yypassenger.view.dialog.PayDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXPayApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The pooled trip detail, opened through OrderDetailActivity, against the stub server: the
 * order's sub-status is moved on the server, which pushes socket 102 (order changed).
 */
@RunWith(RobolectricTestRunner.class)
public class PoolDetailFragmentTest {

    private StubServer server;
    private AppComponent app;
    private String orderId;
    /**
     * Kept so tearDown can take the detail through pause, stop and destroy; it stays null when a
     * test never calls open.
     */
    private ActivityController<OrderDetailActivity> controller;
    private Activity activity;
    /**
     * JUnit builds a new instance per test, so each test gets an empty Recorder and open can wait
     * for the first load with waitForLoad(0).
     */
    private final Recorder events = new Recorder();

    /** What the screen posts on EventBus. */
    public static class Recorder {
        /**
         * A copy-on-write list lets count iterate while further events are still being added,
         * possibly from another thread, without a ConcurrentModificationException.
         */
        final List<Object> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(SocketEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void on(BusEvent event) {
            posted.add(event);
        }

        int count(Predicate<Object> which) {
            int n = 0;
            for (Object e : posted) {
                if (which.test(e)) n++;
            }
            return n;
        }

        int socket(int code, Object data) {
            // A null data matches any payload of that code; otherwise the payload must be equal,
            // as with the driver id d-0001.
            return count(e -> e instanceof SocketEvent && ((SocketEvent) e).code == code
                    && (data == null || data.equals(((SocketEvent) e).data)));
        }

        /** Orders loaded: every load posts the driver message (BusEvent 113). */
        int loads() {
            return count(e -> e instanceof BusEvent && ((BusEvent) e).code == 113);
        }

        int markers(MarkerType type) {
            // Assumes every BusEvent 110 carries a MarkerParams; the cast would throw for any
            // other payload.
            return count(e -> e instanceof BusEvent && ((BusEvent) e).code == 110
                    && ((MarkerParams) ((BusEvent) e).data).type == type);
        }
    }

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        app = Application.getAppComponent();
        PoolingEntity route = app.poolingRepository().getPoolingById("r-01").toBlocking().single();
        HashMap<String, Object> params = new HashMap<>();
        params.put("routeUuid", "r-01");
        // One passenger here, so the order differs from the one in the repository test only in
        // pasNum.
        params.put("pasNum", 1);
        // Day price when getDateType() is 1, night price otherwise.
        params.put("fare", route.getDateType() == 1 ? route.getDayPrice() : route.getNightPrice());
        params.put("originLat", 22.54);
        params.put("originLng", 113.95);
        params.put("destLat", 23.13);
        params.put("destLng", 113.32);
        orderId = app.poolingRepository().submitOrder(params).toBlocking().single().getUuid();
        // Registered only after the order is submitted, so nothing posted while submitting is
        // counted.
        EventBus.getDefault().register(events);
        // ButterKnife debounces clicks with a static flag that a posted runnable sets again; a click
        // at the end of an earlier test may have left it unset when that test's looper was reset.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, setUp fails rather than running a test whose
            // clicks may be ignored.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // The detail goes through its lifecycle steps in order before the server it talks to is
        // stopped below.
        if (controller != null) controller.pause().stop().destroy();
        // Resets the paid flags that one test sets to true, so later tests get the failed payment
        // answer they wait for.
        PayTask.setPaidForTest(false);
        WXPayApi.setPaidForTest(false);
        server.stop();
    }

    /** Opens the detail the way the home screen does and waits for the order's first load. */
    private void open(int subStatus) {
        // Set before the screen is built so its first load already sees this sub-status.
        server.setSubStatus(orderId, subStatus);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The start helper gets a freshly set-up activity as its context; the intent it starts is
        // then taken from that activity's shadow.
        OrderDetailActivity.start(home, ServiceType.CAR_POOLING, orderId);
        controller = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        activity = controller.get();
        // Zero is right here because the recorder is empty at the start of each test.
        waitForLoad(0);
    }

    /** The server moves the order on and pushes 102 (order changed); waits for the reload. */
    private void reload(int subStatus) {
        server.setSubStatus(orderId, subStatus);
        // Counted before the post, so only a load that follows this 102 ends the wait.
        int loads = events.loads();
        EventBus.getDefault().post(new SocketEvent(102));
        waitForLoad(loads);
    }

    private void waitForLoad(int loadsBefore) {
        // Every load posts BusEvent 113, so a higher count than before means at least one new load
        // finished.
        waitFor("an order load", () -> events.loads() > loadsBefore);
    }

    private void waitFor(String what, BooleanSupplier done) {
        // A 20 second deadline; fail throws, which is the only way out of the loop besides the
        // condition becoming true.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling before each check applies results that background work posted to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Clicks, then lets the main looper run, which re-enables ButterKnife's click debouncing. */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks inside the given panel because several panels use the same view ids, such as
     * tv_driver_info_name in the come-over and completed panels.
     */
    private View view(int panel, int id) {
        return activity.findViewById(panel).findViewById(id);
    }

    private String text(int panel, int id) {
        return ((TextView) view(panel, id)).getText().toString();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tx_head_title)).getText().toString();
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.tv_detail_tip)).getText().toString();
    }

    private boolean shown(int panel) {
        return activity.findViewById(panel).getVisibility() == View.VISIBLE;
    }

    private String button(int i) {
        int[] ids = {R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3};
        TextView b = activity.findViewById(ids[i]);
        // Null stands for a hidden button, so assertEquals(null, button(2)) checks that no third
        // button shows.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : null;
    }

    private String s(int id) {
        return activity.getString(id);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Dialog> T latestDialog(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be of the given type and still showing; a dismissed one fails the
        // check.
        assertTrue("expected a " + type.getSimpleName() + ", got " + dialog, type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    @Test
    public void eachSubStatusShowsItsPanel() {
        open(200);
        assertTrue(shown(R.id.rl_come_over));
        // At 200 only the come-over panel shows.
        assertFalse(shown(R.id.rl_taxi_paying) || shown(R.id.rl_taxi_completed) || shown(R.id.rl_taxi_cancel));
        assertEquals(s(R.string.come_over_title), title());
        assertTrue(tip().startsWith("司机已接单，将于"));
        assertEquals("王师傅", text(R.id.rl_come_over, R.id.tv_driver_info_name));
        assertEquals("粤B12345", text(R.id.rl_come_over, R.id.tv_driver_info_car_no));
        assertEquals(s(R.string.detail_cancel_order), button(0));
        assertEquals(s(R.string.detail_police), button(1));
        // Two buttons at 200: cancel in the first slot and police in the second.
        assertEquals(null, button(2));

        reload(210);
        assertEquals(s(R.string.on_going_come_over_tip), tip());
        reload(220);
        assertEquals(s(R.string.arrived_title), title());
        assertEquals(s(R.string.on_going_arrived_tip), tip());
        reload(300);
        assertEquals(s(R.string.ongoing_title), title());
        assertEquals(s(R.string.detail_police), button(0));
        // From 300 the cancel button is gone and police moves to the first slot.
        assertEquals(null, button(1));
        reload(400);
        assertEquals(s(R.string.on_going_on_going_tip), tip());

        reload(500);
        assertTrue(shown(R.id.rl_taxi_paying));
        assertFalse(shown(R.id.rl_come_over));
        assertEquals(s(R.string.paying_title), title());
        // Reaching 500 opens the pay dialog by itself.
        latestDialog(PayDialog.class);

        // The server's order is marked paid before it is moved on to 600.
        server.setPaid(orderId);
        reload(600);
        assertTrue(shown(R.id.rl_taxi_completed));
        assertFalse(shown(R.id.rl_taxi_paying));
        assertEquals(s(R.string.evaluating_title), title());
        assertEquals("王师傅", text(R.id.rl_taxi_completed, R.id.tv_driver_info_name));

        // Each cancelled code is reached from 600 and then left again for 600, so every one of
        // them must switch the completed panel to the cancel panel.
        for (int cancelled : new int[]{900, 901, 902, 910, 920, 980, 990}) {
            reload(cancelled);
            assertTrue(shown(R.id.rl_taxi_cancel));
            assertFalse(shown(R.id.rl_taxi_completed));
            assertEquals(s(R.string.canceled), title());
            reload(600);
            assertTrue(shown(R.id.rl_taxi_completed));
        }
    }

    @Test
    public void cancelledOrderShowsItsTimeAddressesAndReason() {
        open(200);
        // Cancelled through the repository with a reason, then 102 is posted directly instead of
        // calling reload, which would overwrite the sub-status the cancel set.
        app.orderRepository().cancelOrder(orderId, "行程有变").toBlocking().single();
        int loads = events.loads();
        EventBus.getDefault().post(new SocketEvent(102));
        waitForLoad(loads);
        assertTrue(shown(R.id.rl_taxi_cancel));
        assertEquals(s(R.string.canceled), title());
        assertEquals("行程有变", text(R.id.rl_taxi_cancel, R.id.tv_cancel_details));
        // Only checked to be non-empty, since the time depends on when the cancel ran.
        assertFalse(text(R.id.rl_taxi_cancel, R.id.tv_cancel_time).isEmpty());
        // The cancel rules line stays hidden for this order.
        assertEquals(View.GONE, view(R.id.rl_taxi_cancel, R.id.tv_cancel_rules).getVisibility());
    }

    @Test
    public void pollingAsksForTheDriverAndTheArrivedDriverStartsTheWaitTimer() throws InterruptedException {
        open(210);
        // At 210 the screen's polling posts a 301 request carrying the driver id d-0001.
        waitFor("a position request for the driver", () -> events.socket(301, "d-0001") > 0);

        reload(220);
        // Moving to 220 starts no wait ticks by itself; they begin once a car position (201)
        // arrives.
        assertEquals(0, events.markers(MarkerType.SHOW_WAITING_TIME_AND_MONEY));
        EventBus.getDefault().post(new SocketEvent(201, new LatLng(22.541, 113.951)));
        waitFor("wait time ticks", () -> events.markers(MarkerType.SHOW_WAITING_TIME_AND_MONEY) >= 2);

        reload(300);
        // The short sleep and idle let any tick already under way land before the count is taken;
        // the count must then stay the same across the next 1.5 s.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        int ticks = events.markers(MarkerType.SHOW_WAITING_TIME_AND_MONEY);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the wait timer stops once the trip is under way", ticks, events.markers(MarkerType.SHOW_WAITING_TIME_AND_MONEY));

        reload(500);
        int requests = events.socket(301, null);
        // A second reload at 500 must add no 301 requests.
        reload(500);
        assertEquals("no polling while paying", requests, events.socket(301, null));
    }

    @Test
    public void socketEventsReloadTheOrderAndMoveTheCar() {
        open(210);
        EventBus.getDefault().post(new SocketEvent(201, new LatLng(22.541, 113.951)));
        // The first car position at 210 shows the plate bubble exactly once.
        waitFor("plate bubble", () -> events.markers(MarkerType.SHOW_CAR_NO_BUBBLE) == 1);

        server.setSubStatus(orderId, 300);
        EventBus.getDefault().post(new SocketEvent(102));
        waitFor("reload on 102", () -> s(R.string.ongoing_title).equals(title()));
        assertEquals(s(R.string.on_going_on_going_tip), tip());

        // Cleared so the loop below only sees events caused by the next position.
        events.posted.clear();
        EventBus.getDefault().post(new SocketEvent(201, new LatLng(22.6, 113.8)));
        waitFor("car marker", () -> events.markers(MarkerType.SHOW_CAR_NO_BUBBLE) == 1);
        // Every marker event after the clear must be the driver's car, with id d-0001, at the new
        // coordinates.
        for (Object e : events.posted) {
            if (e instanceof BusEvent && ((BusEvent) e).code == 110) {
                MarkerParams marker = (MarkerParams) ((BusEvent) e).data;
                assertEquals("d-0001", marker.id);
                assertEquals(22.6, marker.lat, 1e-9);
                assertEquals(113.8, marker.lng, 1e-9);
            }
        }
    }

    @Test
    public void callPoliceAsksThenReportsToTheServer() {
        open(300);
        click(activity.findViewById(R.id.tv_detail_btn0));
        // The left button declines, so nothing reaches the server.
        click(latestDialog(CallPoliceDialog.class).findViewById(R.id.tv_dialog_left));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.orderJson(orderId).contains("alarms"));

        click(activity.findViewById(R.id.tv_detail_btn0));
        Dialog dialog = latestDialog(CallPoliceDialog.class);
        click(dialog.findViewById(R.id.tv_dialog_right));
        // The right button confirms: the dialog closes, the alarm reaches the server and the
        // loading view is hidden again afterwards.
        assertFalse(dialog.isShowing());
        waitFor("police toast", () -> s(R.string.call_police_success).equals(toast()));
        assertTrue(server.orderJson(orderId).contains("alarms"));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        reload(500);
        // The pay dialog that opens at 500 is dismissed so the next latestDialog finds the police
        // dialog.
        latestDialog(PayDialog.class).dismiss();
        // Clears the success toast so toast() only reads what is shown from here on.
        ShadowToast.reset();
        // The alarm call now answers error 50000, which the screen shows as the network error
        // toast.
        server.fail("alarm/add.yueyue", 50000, "down");
        click(view(R.id.rl_taxi_paying, R.id.tv_paying_police));
        click(latestDialog(CallPoliceDialog.class).findViewById(R.id.tv_dialog_right));
        waitFor("error toast", () -> s(R.string.network_error).equals(toast()));
    }

    @Test
    public void cancelOffersTheDriverFirstAndOpensTheCancelReasonScreen() {
        open(200);
        click(activity.findViewById(R.id.tv_detail_btn0));
        Dialog dialog = latestDialog(CallPoliceDialog.class);
        // At 200 the dialog's left button offers to contact the driver, and clicking it starts an
        // ACTION_DIAL intent.
        assertEquals(s(R.string.cancel_contract_driver), ((TextView) dialog.findViewById(R.id.tv_dialog_left)).getText().toString());
        click(dialog.findViewById(R.id.tv_dialog_left));
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());

        click(activity.findViewById(R.id.tv_detail_btn0));
        click(latestDialog(CallPoliceDialog.class).findViewById(R.id.tv_dialog_right));
        Intent started = nextStarted();
        assertEquals(CancelOrderReasonActivity.class.getName(), started.getComponent().getClassName());
        // The right button opens the cancel reason screen with the order id under ORDER_UUID_KEY.
        assertEquals(orderId, started.getStringExtra(CancelOrderReasonActivity.ORDER_UUID_KEY));

        reload(220);
        click(activity.findViewById(R.id.tv_detail_btn0));
        dialog = latestDialog(CallPoliceDialog.class);
        // At 220 the left button only closes the dialog, and nothing is started.
        assertEquals(s(R.string.cancel_order_cancel), ((TextView) dialog.findViewById(R.id.tv_dialog_left)).getText().toString());
        click(dialog.findViewById(R.id.tv_dialog_left));
        assertFalse(dialog.isShowing());
        assertEquals(null, nextStarted());
        click(activity.findViewById(R.id.tv_detail_btn0));
        click(latestDialog(CallPoliceDialog.class).findViewById(R.id.tv_dialog_right));
        assertEquals(CancelOrderReasonActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aReasonPickedOnTheCancelScreenCancelsTheOrderAndTheDetailShowsIt() {
        open(200);
        click(activity.findViewById(R.id.tv_detail_btn0));
        click(latestDialog(CallPoliceDialog.class).findViewById(R.id.tv_dialog_right));
        // Paused so the detail is covered while the cancel screen runs; resuming it below is what
        // reloads the order.
        controller.pause();
        ActivityController<CancelOrderReasonActivity> cancel =
                Robolectric.buildActivity(CancelOrderReasonActivity.class, nextStarted()).setup();
        ListView reasons = cancel.get().findViewById(R.id.lv_cancel_reasons);
        // Waits until the server's three reasons are listed.
        waitFor("the reasons", () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        shadowOf(reasons).performItemClick(1);

        // Once the trip has started the server refuses, and the screen stays.
        server.setSubStatus(orderId, 300);
        click(cancel.get().findViewById(R.id.btn_cancel_confirm));
        waitFor("error toast", () -> s(R.string.network_error).equals(toast()));
        assertFalse(cancel.get().isFinishing());

        server.setSubStatus(orderId, 220);
        click(cancel.get().findViewById(R.id.btn_cancel_confirm));
        waitFor("the cancel", () -> cancel.get().isFinishing());
        // The server stored the reason at position 1 of the list.
        assertEquals("司机迟迟不来", serverOrder().get("cancelReason").getAsString());
        cancel.destroy();
        int loads = events.loads();
        // Resuming the detail starts a reload, which the test waits for and which shows the
        // cancelled order with that reason.
        controller.resume();
        waitForLoad(loads);
        assertTrue(shown(R.id.rl_taxi_cancel));
        assertEquals("司机迟迟不来", text(R.id.rl_taxi_cancel, R.id.tv_cancel_details));
    }

    private JsonObject serverOrder() {
        return new Gson().fromJson(server.orderJson(orderId), JsonObject.class);
    }

    @Test
    public void payWithTheOrdersCouponEndsUnpaidUntilTheServerSaysPaid() {
        open(500);
        // The server gives the order its best coupon, c-01 (10 off).
        double total = serverOrder().get("totalFare").getAsDouble();
        // For a total of 60 this gives "50.0", shown on the panel as 合计50.0元.
        String due = String.format("%.1f", total - 10);
        assertEquals("合计" + due + "元", text(R.id.rl_taxi_paying, R.id.tv_paying_money));
        assertEquals("10.0", text(R.id.rl_taxi_paying, R.id.tv_paying_coupon));
        PayDialog dialog = latestDialog(PayDialog.class);
        assertEquals(due + "元", ((TextView) dialog.findViewById(R.id.tv_pay_money)).getText().toString());

        int loads = events.loads();
        // Submitting with the dialog's default method gets a failed answer from Alipay; the detail
        // then reloads and stays on the paying panel.
        click(dialog.findViewById(R.id.tv_pay_submit));
        waitFor("Alipay answers", () -> "支付失败".equals(toast()));
        waitForLoad(loads);
        assertTrue(shown(R.id.rl_taxi_paying));
        // Asking to pay already made the server record the fare after the coupon as actualFare.
        assertEquals(total - 10, serverOrder().get("actualFare").getAsDouble(), 1e-9);

        // Reset so the next wait needs a new failure toast rather than matching the first one.
        ShadowToast.reset();
        loads = events.loads();
        dialog = latestDialog(PayDialog.class);
        click(dialog.findViewById(R.id.rb_pay_wechat));
        click(dialog.findViewById(R.id.tv_pay_submit));
        waitFor("WeChat answers", () -> "支付失败".equals(toast()));
        waitForLoad(loads);
        assertTrue(shown(R.id.rl_taxi_paying));

        // With the server's order now paid, the next submit leads to the completed panel, a
        // success toast and a closed dialog.
        server.setPaid(orderId);
        dialog = latestDialog(PayDialog.class);
        click(dialog.findViewById(R.id.tv_pay_submit));
        waitFor("paid order reloaded", () -> shown(R.id.rl_taxi_completed));
        assertEquals("支付成功", toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCostAndCouponEntriesOpenTheirScreensWithTheOrder() {
        open(500);
        // The pay dialog is dismissed so the panel's entries can be clicked.
        latestDialog(PayDialog.class).dismiss();
        click(view(R.id.rl_taxi_paying, R.id.tv_paying_money));
        Intent cost = nextStarted();
        assertEquals(CostDetailActivity.class.getName(), cost.getComponent().getClassName());
        assertEquals(ServiceType.CAR_POOLING, cost.getSerializableExtra(CostDetailActivity.SERVICE_TYPE_KEY));
        assertEquals(orderId, cost.getStringExtra(CostDetailActivity.ORDER_UUID_KEY));
        // The paying panel passes the order's coupon c-01.
        assertEquals("c-01", cost.getStringExtra(CostDetailActivity.COUPON_UUID_KEY));

        click(view(R.id.rl_taxi_paying, R.id.tv_paying_coupon));
        Intent pick = nextStarted();
        assertEquals(SelectCouponActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(ServiceType.CAR_POOLING, pick.getSerializableExtra(SelectCouponActivity.SERVICE_TYPE_KEY));
        // The coupon screen gets the full total fare, before any coupon is taken off.
        assertEquals(serverOrder().get("totalFare").getAsDouble(), (Double) pick.getSerializableExtra(SelectCouponActivity.TOTAL_FARE_KEY), 1e-9);
        assertEquals("c-01", pick.getStringExtra(SelectCouponActivity.COUPON_ID_KEY));

        server.setPaid(orderId);
        reload(600);
        click(view(R.id.rl_taxi_completed, R.id.tv_completed_view_details));
        Intent done = nextStarted();
        assertEquals(CostDetailActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(ServiceType.CAR_POOLING, done.getSerializableExtra(CostDetailActivity.SERVICE_TYPE_KEY));
        assertEquals(orderId, done.getStringExtra(CostDetailActivity.ORDER_UUID_KEY));
        assertTrue(done.hasExtra(CostDetailActivity.COUPON_UUID_KEY));
        // From the completed panel the coupon extra is present but null, the same case ScreensTest
        // checks for a completed order.
        assertNull(done.getStringExtra(CostDetailActivity.COUPON_UUID_KEY));
    }

    @Test
    public void anOrderWithoutACouponOpensItsCostDetail() {
        // Asked to pay without a coupon, the server drops the order's one.
        server.setSubStatus(orderId, 500);
        // Called with no coupon once the order is at 500, so the detail opened next has no coupon
        // to pass on.
        app.orderRepository().getPayInfo(orderId, null).toBlocking().single();
        open(500);
        latestDialog(PayDialog.class).dismiss();
        click(view(R.id.rl_taxi_paying, R.id.tv_paying_money));
        Intent cost = nextStarted();
        assertEquals(CostDetailActivity.class.getName(), cost.getComponent().getClassName());
        assertNull(cost.getStringExtra(CostDetailActivity.COUPON_UUID_KEY));
    }

    @Test
    public void aCouponPickedOnTheCouponScreenIsWhatTheServerCharges() {
        open(500);
        double total = serverOrder().get("totalFare").getAsDouble();
        latestDialog(PayDialog.class).dismiss();
        click(view(R.id.rl_taxi_paying, R.id.tv_paying_coupon));
        Intent pick = nextStarted();
        assertEquals(SelectCouponActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("c-01", pick.getStringExtra(SelectCouponActivity.COUPON_ID_KEY));

        // The coupon screen covers the detail: the server's coupons, the order's one checked; c-02 is picked.
        controller.pause();
        // The coupon screen is built from the intent the detail started.
        ActivityController<SelectCouponActivity> coupons = Robolectric.buildActivity(SelectCouponActivity.class, pick).setup();
        ListView list = coupons.get().findViewById(R.id.lv_select);
        waitFor("the coupons", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        int c02 = -1;
        for (int i = 0; i < 2; i++) {
            if (list.getAdapter().getItem(i).toString().startsWith("城际出行券")) c02 = i;
        }
        // With two items, 1 - c02 is the other item's index, which must be the one checked as the
        // order's current coupon.
        assertTrue(list.isItemChecked(1 - c02));
        // Clicking through the list hands position c02 to the screen's item listener.
        list.performItemClick(list.getAdapter().getView(c02, null, list), c02, c02);
        assertTrue(coupons.get().isFinishing());
        coupons.pause().stop().destroy();

        int loads = events.loads();
        controller.resume();
        waitForLoad(loads);
        // c-02 takes 5 off, so a total of 60 gives "55.0".
        String due = String.format("%.1f", total - 5);
        assertEquals("合计" + due + "元", text(R.id.rl_taxi_paying, R.id.tv_paying_money));
        assertEquals("-5.0元", text(R.id.rl_taxi_paying, R.id.tv_paying_coupon));
        PayDialog dialog = latestDialog(PayDialog.class);
        assertEquals(due + "元", ((TextView) dialog.findViewById(R.id.tv_pay_money)).getText().toString());

        click(dialog.findViewById(R.id.tv_pay_submit));
        waitFor("Alipay answers", () -> "支付失败".equals(toast()));
        // Paying after the pick makes the server store c-02 and the total less 5 as actualFare.
        assertEquals("c-02", serverOrder().get("couponUuid").getAsString());
        assertEquals(total - 5, serverOrder().get("actualFare").getAsDouble(), 1e-9);
    }

    @Test
    public void theArrivedDriversWaitShowsTheServersTimeAndFare() {
        open(220);
        // The driver has been waiting ten minutes: seven past the three free ones, at 0.5 a minute.
        server.moveArrivalBack(orderId, 600);
        EventBus.getDefault().post(new SocketEvent(201, new LatLng(22.541, 113.951)));
        // Waits past any tick whose value is still 0 until one carries the server's fare.
        waitFor("the server's wait", () -> lastWait() != null && lastWait().value > 0);
        MarkerParams wait = lastWait();
        assertEquals(3.5, wait.value, 1e-9);
        // count is in seconds: the 600 moved back plus the few seconds the test takes to get here.
        assertTrue("waited " + wait.count, wait.count >= 601 && wait.count <= 604);
    }

    private MarkerParams lastWait() {
        // The last matching marker is kept, so the result is the most recent tick.
        MarkerParams last = null;
        for (Object e : events.posted) {
            if (e instanceof BusEvent && ((BusEvent) e).code == 110
                    && ((MarkerParams) ((BusEvent) e).data).type == MarkerType.SHOW_WAITING_TIME_AND_MONEY) {
                last = (MarkerParams) ((BusEvent) e).data;
            }
        }
        return last;
    }

    @Test
    public void aPaidAnswerFromAlipayReloadsTheOrder() {
        open(500);
        latestDialog(PayDialog.class);
        // The Alipay call now answers paid, so the result of startPay alone must lead to the
        // reload.
        PayTask.setPaidForTest(true);
        server.setPaid(orderId);
        // Only an out_trade_no naming the order is passed as the pay string.
        PayHelper.getInstance(activity).startPay("out_trade_no=\"" + orderId + "\"");
        waitFor("paid order reloaded", () -> shown(R.id.rl_taxi_completed));
        assertEquals("支付成功", toast());
    }

    @Test
    public void ratingPicksStarsAndServerTagsAndThenLocks() {
        server.setSubStatus(orderId, 500);
        server.setPaid(orderId);
        open(600);
        // At 600 the screen loads tags from the server and opens a rating dialog by itself; it is
        // dismissed so the stars on the panel can be tried.
        waitFor("tags from the server", () -> ShadowDialog.getLatestDialog() instanceof EvaluatingDialog);
        EvaluatingDialog dialog = latestDialog(EvaluatingDialog.class);
        dialog.dismiss();

        RatingBar stars = activity.findViewById(R.id.rb_completed_stars);
        // Setting a rating on the panel's stars opens a new dialog showing the same rating.
        stars.setRating(4);
        waitFor("dialog for the stars", () -> ShadowDialog.getLatestDialog() != dialog);
        EvaluatingDialog rating = latestDialog(EvaluatingDialog.class);
        assertEquals(4, ((RatingBar) rating.findViewById(R.id.rb_evaluating_stars)).getRating(), 0);
        LinearLayout tags = rating.findViewById(R.id.ll_evaluating_tags);
        assertEquals(3, tags.getChildCount());
        assertEquals("准时到达", ((CheckBox) tags.getChildAt(0)).getText().toString());
        click(tags.getChildAt(0));
        // The first and third tags are checked; after submit the server holds them joined by a
        // comma, and the order moves to 610.
        click(tags.getChildAt(2));
        click(rating.findViewById(R.id.tv_evaluating_submit));

        waitFor("rating result", () -> s(R.string.eva_successe).equals(toast()));
        assertEquals(s(R.string.completed_title), title());
        // After rating, the stars are read-only and keep the score of 4.
        assertTrue(stars.isIndicator());
        assertEquals(4, stars.getRating(), 0);
        assertFalse(rating.isShowing());
        String saved = server.orderJson(orderId);
        assertTrue(saved, saved.contains("\"subStatus\":610") && saved.contains("准时到达,驾驶平稳"));
    }

    @Test
    public void aRatedOrderShowsItsRatingReadOnly() {
        server.setSubStatus(orderId, 500);
        server.setPaid(orderId);
        // Rated through the repository before the screen opens, so the screen starts at 610 with a
        // stored rating.
        app.orderRepository().submitEvaluation(orderId, 5, "很好", "准时到达,车内整洁").toBlocking().single();
        open(610);
        assertEquals(s(R.string.completed_title), title());
        RatingBar stars = activity.findViewById(R.id.rb_completed_stars);
        assertTrue(stars.isIndicator());
        assertEquals(5, stars.getRating(), 0);

        click(activity.findViewById(R.id.ll_completed_stars));
        EvaluatedDialog dialog = latestDialog(EvaluatedDialog.class);
        // The stored tags, joined by a comma, are shown separated by two spaces.
        assertEquals("准时到达  车内整洁", ((TextView) dialog.findViewById(R.id.tv_evaluated_tags)).getText().toString());
        assertEquals("很好", ((TextView) dialog.findViewById(R.id.tv_evaluated_comment)).getText().toString());
    }

    @Test
    public void needHelpOpensTheHelpScreenAndBackLeaves() {
        open(500);
        latestDialog(PayDialog.class).dismiss();
        // Each panel, whether paying, completed or cancelled, has its own need-help entry, and
        // each one opens the help screen.
        click(view(R.id.rl_taxi_paying, R.id.tv_paying_need_help));
        Intent help = nextStarted();
        assertEquals(NeedHelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(orderId, help.getStringExtra(NeedHelpActivity.ORDER_ID_KEY));

        server.setPaid(orderId);
        reload(600);
        click(view(R.id.rl_taxi_completed, R.id.tv_completed_need_help));
        assertEquals(NeedHelpActivity.class.getName(), nextStarted().getComponent().getClassName());
        reload(910);
        click(view(R.id.rl_taxi_cancel, R.id.tv_cancel_need_help));
        assertEquals(NeedHelpActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The header's left image finishes the detail.
        click(activity.findViewById(R.id.img_head_left));
        assertTrue(activity.isFinishing());
    }
}
