/*
 * Runs MainActivity's pooling home with Robolectric against a StubServer and a fixed device
 * location. It checks how the location picks the city and its routes, the ad, the line history,
 * the start and destination pickers, and the waiting stage of a placed order with its timer,
 * no-response dialog and cancellation. setUp swaps RxJava's computation scheduler for a
 * TestScheduler, so timers move only when tick advances it, while server replies are awaited in
 * real time with await. Every activity a test opens is recorded in opened and closed in tearDown.
 * placeOrder creates the order and puts ApiService into waiting directly, so waiting tests can
 * open the home straight into that stage.
 */
package com.cynemex.yypassenger.module.home.pooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.H5Activity;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.event.HomeUiEvent;
import com.cynemex.yypassenger.event.SocketEvent;
import com.cynemex.yypassenger.module.detail.OrderDetailActivity;
import com.cynemex.yypassenger.module.home.HomeStage;
import com.cynemex.yypassenger.module.home.MainActivity;
import com.cynemex.yypassenger.module.home.menu.MenuFragment;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.home.pooling.point.PointActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The pooling home in MainActivity against the stub server: the city, the ad, the history
 * strip, the point pickers, the route list, and the waiting stage. Timers run on the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolingHomeTest {

    /**
     * Device location given to the AMap client in setUp; tests that need another city or no fix
     * replace it.
     */
    private static final AMapLocation SHENZHEN = new AMapLocation(22.54, 113.95, "深圳", "440305", "南山区");

    private StubServer server;
    private AppComponent app;
    /**
     * Any timer the home runs on the computation scheduler fires only when the test advances this
     * clock.
     */
    private TestScheduler clock;
    private ActivityController<MainActivity> home;
    /**
     * Every controller opened through openHome or openNext, closed in tearDown so no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        app = Application.getAppComponent();
        clock = new TestScheduler();
        // From here every request for the computation scheduler gets this clock until
        // RxJavaHooks.reset in tearDown.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        AMapLocationClient.setDeviceLocation(SHENZHEN);
    }

    @After
    public void tearDown() {
        // Activities are closed first, then the scheduler hook and device location are undone, and
        // the server is stopped last.
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        RxJavaHooks.reset();
        AMapLocationClient.setDeviceLocation(null);
        server.stop();
    }

    /**
     * Builds and resumes a new MainActivity and keeps its controller in home, which the view
     * helpers read from.
     */
    private MainActivity openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(home);
        return home.get();
    }

    /**
     * Dropping it from opened keeps tearDown from closing it a second time.
     */
    private void closeHome() {
        home.close();
        opened.remove(home);
    }

    /**
     * Takes the intent the given activity last started, checks its target, and builds and resumes
     * that activity from it; a started intent must exist.
     */
    private <T extends Activity> T openNext(Class<T> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns at once if the condition already holds; otherwise sleeps 20 ms and idles, up to 1000
     * rounds (about 20 seconds), and the final assertTrue fails the test if it never held. Unlike
     * tick this waits on the real clock, for server replies.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the test's clock on second by second, the main thread taking each tick as it comes. */
    private void tick(long seconds) {
        // triggerActions runs anything already due at the current clock time, so tick(0) only
        // flushes pending work; each later step moves exactly one second and idles, so the main
        // thread applies each tick's update before the next.
        clock.triggerActions();
        idle();
        for (long i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
    }

    private View view(int id) {
        return home.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private RecyclerView routes() {
        return (RecyclerView) view(R.id.rv_route);
    }

    private static View row(RecyclerView list, int position) {
        // Only positions already laid out have a view holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started() {
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static PoolingVo route(Intent intent) {
        // The route handed to the confirm screen under ROUTE#ITEM.
        return (PoolingVo) intent.getSerializableExtra("ROUTE#ITEM");
    }

    /** The home has its city and the route list of that city. */
    private void awaitCity(String city, int routeCount) {
        // The route count shows that the city's list has arrived, not only its label.
        await(() -> city.equals(text(R.id.tv_location)) && routes().getAdapter().getItemCount() == routeCount);
    }

    /** An order placed on r-01 as the confirm screen leaves it: on the server and waiting in ApiService. */
    private String placeOrder() {
        PoolingEntity route = app.poolingRepository().getPoolingById("r-01").toBlocking().single();
        HashMap<String, Object> params = new HashMap<>();
        params.put("routeUuid", "r-01");
        params.put("pasNum", 1);
        // Date type 1 takes the day price, any other value the night price.
        params.put("fare", route.getDateType() == 1 ? route.getDayPrice() : route.getNightPrice());
        // Both ends get the same coordinates and their side name as address, e.g. originLat,
        // originLng and originAddress "origin".
        for (String side : new String[]{"origin", "dest"}) {
            params.put(side + "Lat", 22.54);
            params.put(side + "Lng", 113.95);
            params.put(side + "Address", side);
        }
        String uuid = app.poolingRepository().submitOrder(params).toBlocking().single().getUuid();
        // ApiService is told the service type and the order to wait on before any home opens, so
        // the home starts in the waiting stage.
        app.apiService().setServiceType(ServiceType.CAR_POOLING);
        app.apiService().startWaiting(uuid);
        return uuid;
    }

    private int subStatus(String orderUuid) {
        // Reads subStatus from the server's JSON for the order; the tests see 100 while it is open
        // and 900 once it is cancelled.
        return new JsonParser().parse(server.orderJson(orderUuid)).getAsJsonObject().get("subStatus").getAsInt();
    }

    private void assertWaiting() {
        assertEquals(HomeStage.WAITING, app.apiService().getHomeStage());
        assertTrue(shown(R.id.rl_waiting_lay));
        assertFalse(shown(R.id.sl_pooling_home));
    }

    /** The order is cancelled on the server and the home shows the pooling form again. */
    private void assertCancelledAndHome(String orderUuid) {
        // Awaited in real time, because the cancel request completes off the main thread.
        await(() -> subStatus(orderUuid) == 900 && shown(R.id.sl_pooling_home));
        assertEquals(HomeStage.HOME, app.apiService().getHomeStage());
        assertFalse(shown(R.id.rl_waiting_lay));
    }

    private static int seconds(String mmss) {
        // Parses an mm:ss label: minutes from the first two characters, seconds after the colon,
        // so "04:58" gives 4*60+58 = 298.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void theLocationGivesTheCityItsRoutesAndTheirConfirmScreen() {
        openHome();
        // The menu is hosted in the activity's own menu container.
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.menu_container) instanceof MenuFragment);
        awaitCity("深圳", 3);
        assertTrue(shown(R.id.ll_rv));
        assertFalse(shown(R.id.ll_empty));
        assertEquals("深圳南山科技园", text(row(routes(), 0), R.id.tv_start));
        assertEquals("东莞松山湖", text(row(routes(), 2), R.id.tv_end));

        // The third row's button opens the confirm screen for r-03.
        row(routes(), 2).findViewById(R.id.btn_pooling).performClick();
        Intent confirm = started();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("r-03", route(confirm).getUuid());

        // The form's own button only says what is missing.
        click(R.id.btn_pooling);
        assertEquals("请先选择目的地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCityNotOpenedOrNoLocationAsksToSwitchCity() {
        // A fix in a city without routes turns the label into the switch-city prompt and shows the
        // empty view.
        AMapLocationClient.setDeviceLocation(new AMapLocation(23.11, 114.41, "惠州", "441302", "惠城区"));
        openHome();
        await(() -> "切换城市".equals(text(R.id.tv_location)));
        assertTrue(shown(R.id.ll_empty));
        assertFalse(shown(R.id.ll_rv));

        closeHome();
        // No fix at all: the home toasts locate_error and shows the same prompt.
        AMapLocationClient.setDeviceLocation(null);
        openHome();
        await(() -> "切换城市".equals(text(R.id.tv_location)));
        assertEquals(home.get().getString(R.string.locate_error), ShadowToast.getTextOfLatestToast());
        // Without a start point the form's button asks for one.
        click(R.id.btn_pooling);
        assertEquals("请先选择出发地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdOpensItsPage() {
        openHome();
        // The ad can be tapped before it has loaded, so the click is repeated on every poll until
        // a screen starts; peek leaves the intent for started to take.
        await(() -> {
            click(R.id.img_ad);
            return shadowOf(home.get()).peekNextStartedActivity() != null;
        });
        Intent page = started();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("/h5/activity/pooling.html", page.getStringExtra("H5Activity#URL"));
    }

    @Test
    public void theHistoryStripShowsStoredLinesOpensTheirConfirmScreenAndClears() {
        // What the confirm screen stores for a confirmed line.
        PoolingEntity line = app.poolingRepository().getPoolingById("r-01").toBlocking().single();
        app.poolingRepository().saveOriginHistory(line);
        app.poolingRepository().saveDestHistory(line);
        app.poolingRepository().saveLineHistory(line);

        openHome();
        RecyclerView history = (RecyclerView) view(R.id.rv_history);
        await(() -> shown(R.id.ll_history) && history.getAdapter().getItemCount() == 1);
        assertEquals("南山科技园-天河体育中心", text(row(history, 0), R.id.tv_route_history));

        row(history, 0).performClick();
        // The confirm screen starts some time after the tap, so its intent is awaited.
        await(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent confirm = started();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("r-01", route(confirm).getUuid());
        // The route carries the server's day price of 60.
        assertEquals(60.0, route(confirm).getDayPrice(), 0);

        // Clearing hides the strip; after a pause and resume it stays hidden and the stored
        // history is empty, so the clear reached storage and not only the view.
        click(R.id.tv_clear);
        assertFalse(shown(R.id.ll_history));
        home.pause().resume();
        idle();
        assertFalse(shown(R.id.ll_history));
        assertTrue(app.poolingRepository().getLineHistory().toBlocking().single().isEmpty());
    }

    @Test
    public void thePointPickersFillTheFormAndTheDestinationNeedsAStart() {
        openHome();
        awaitCity("深圳", 3);

        // The destination needs a start first: the tap only toasts and starts nothing.
        click(R.id.tv_end);
        assertEquals("请先选择出发地", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        click(R.id.tv_location);
        // The location label opens the point picker with type 102; the end point below opens it
        // with 101.
        assertEquals(102, started().getIntExtra(PointActivity.TYPE_KEY, 0));

        // The start picker returns 东莞's start point: the form and the route list follow it.
        click(R.id.tv_start);
        // The home is paused while the picker is in front and resumed once the picker finishes, so
        // it reads the choice then.
        home.pause();
        PointActivity picker = openNext(PointActivity.class, home.get());
        RecyclerView points = picker.findViewById(R.id.recycler_view);
        await(() -> points.getAdapter().getItemCount() == 4);
        int dongguan = -1;
        for (int i = 0; i < 4; i++) {
            // The station's row is found by its text rather than by position.
            if ("南城汽车站".equals(text(row(points, i), R.id.tv_city))) dongguan = i;
        }
        // A long press picks the point and closes the picker.
        row(points, dongguan).performLongClick();
        assertTrue(picker.isFinishing());
        home.resume();
        // A start in another city switches the home's city and its route list, here to that city's
        // single route.
        awaitCity("东莞", 1);
        assertEquals("南城汽车站", text(R.id.tv_start));
        assertEquals("东莞南城汽车站", text(row(routes(), 0), R.id.tv_start));

        click(R.id.tv_end);
        Intent end = started();
        assertEquals(PointActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(101, end.getIntExtra(PointActivity.TYPE_KEY, 0));
        // The destination picker receives the chosen city and start point.
        assertEquals("东莞", end.getStringExtra(PointActivity.CITY_KEY));
        assertEquals("南城汽车站", end.getStringExtra(PointActivity.POINT_CIRCLE_KEY));

        // A long press on a destination leaves the location and the start as they were.
        home.pause();
        picker = Robolectric.buildActivity(PointActivity.class, end).setup().get();
        RecyclerView dests = picker.findViewById(R.id.recycler_view);
        // At least two rows are needed, as row 1 is long pressed.
        await(() -> dests.getAdapter().getItemCount() > 1);
        row(dests, 1).performLongClick();
        home.resume();
        idle();
        assertEquals("东莞", text(R.id.tv_location));
        assertEquals("南城汽车站", text(R.id.tv_start));
    }

    @Test
    public void anOrderConfirmedFromTheRouteListPutsTheHomeInWaitingWithItsTime() {
        openHome();
        awaitCity("深圳", 3);
        assertEquals(HomeStage.HOME, app.apiService().getHomeStage());
        assertTrue(shown(R.id.sl_pooling_home));
        assertFalse(shown(R.id.rl_waiting_lay));

        // r-03 has one point on each side, so it can be confirmed at once.
        row(routes(), 2).findViewById(R.id.btn_pooling).performClick();
        home.pause();
        ConfirmActivity confirm = openNext(ConfirmActivity.class, home.get());
        TextView endPoint = confirm.findViewById(R.id.tv_end_point);
        // The end point is loaded before confirming.
        await(() -> endPoint.getText().length() > 0);
        confirm.findViewById(R.id.btn_confirm).performClick();
        // The order id appears in ApiService once the server accepts the order.
        await(() -> app.apiService().getOrderId() != null);

        Intent back = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Confirm returns to the existing MainActivity with CLEAR_TOP; delivering that intent
        // through newIntent and resume puts the home into waiting.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        home.newIntent(back).resume();
        // Runs the timer work already due without moving the clock.
        tick(0);
        assertWaiting();
        assertEquals(server.lastOrderUuid(), app.apiService().getOrderId());
        // The wait counts from the order's creation, so a second or two of real time may already
        // show.
        int waited = seconds(text(R.id.tv_waiting_time));
        assertTrue(waited <= 2);
        tick(65);
        // Each of the 65 ticks adds one second to the label.
        assertEquals(waited + 65, seconds(text(R.id.tv_waiting_time)));
    }

    @Test
    public void afterFiveMinutesTheNoResponseDialogCountsDownAndCancelsTheOrder() {
        String order = placeOrder();
        openHome();
        tick(0);
        assertWaiting();
        // The wait began when the order was placed, a moment ago.
        tick(298 - seconds(text(R.id.tv_waiting_time)));
        assertEquals("04:58", text(R.id.tv_waiting_time));
        assertNull(dialog());

        // The last second of the five minutes.
        tick(1);
        assertEquals("04:59", text(R.id.tv_waiting_time));
        // At 04:59 the no-response dialog opens, its right button counting down from 5.
        assertTrue(dialog().isShowing());
        assertEquals(home.get().getString(R.string.no_response_title), dialogText(R.id.tv_dialog_title));
        assertEquals("重新叫车", dialogText(R.id.tv_dialog_left));
        assertEquals("取消叫车(5)", dialogText(R.id.tv_dialog_right));
        // The countdown's first step is due at once, so a tick that moves no time already takes it
        // from 5 to 4.
        tick(0);
        assertEquals("取消叫车(4)", dialogText(R.id.tv_dialog_right));
        // Time up again while the dialog is up: it opens again, with one countdown.
        ((PoolingHomeFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.home_container)).showTimeUp();
        tick(1);
        // 4 minus one second is 3: the reopened dialog neither restarted at 5 nor stepped twice.
        assertEquals("取消叫车(3)", dialogText(R.id.tv_dialog_right));
        tick(3);
        assertEquals("取消叫车(0)", dialogText(R.id.tv_dialog_right));
        // At zero the order is still open on the server; it is cancelled on the next second.
        assertEquals(100, subStatus(order));

        tick(1);
        assertFalse(dialog().isShowing());
        assertCancelledAndHome(order);
    }

    @Test
    public void eitherNoResponseButtonCancelsTheOrder() {
        // Each round places a new order and opens a new home, closing it at the end so the next
        // round starts clean.
        for (int button : new int[]{R.id.tv_dialog_left, R.id.tv_dialog_right}) {
            String order = placeOrder();
            openHome();
            // 300 seconds is past the moment the dialog opens, so it is showing.
            tick(300);
            dialog().findViewById(button).performClick();
            assertFalse(dialog().isShowing());
            assertCancelledAndHome(order);
            closeHome();
        }
    }

    @Test
    public void cancellingTheWaitCancelsTheOrderAndStopsTheCountdown() {
        String order = placeOrder();
        openHome();
        tick(0);
        assertWaiting();

        // The dialog's right button keeps waiting.
        click(R.id.tv_cancel_order);
        assertEquals(home.get().getString(R.string.cancel_order_dialog_title), dialogText(R.id.tv_dialog_title));
        dialog().findViewById(R.id.tv_dialog_right).performClick();
        assertFalse(dialog().isShowing());
        // Choosing to keep waiting leaves the order open.
        assertEquals(100, subStatus(order));
        assertWaiting();

        click(R.id.tv_cancel_order);
        Dialog cancel = dialog();
        cancel.findViewById(R.id.tv_dialog_left).performClick();
        assertFalse(cancel.isShowing());
        assertCancelledAndHome(order);
        // 300 more seconds open no new dialog, the latest one still being the cancel dialog, so
        // the wait's timer has stopped.
        tick(300);
        assertTrue(dialog() == cancel);
    }

    @Test
    public void theHomeOpensAnOrdersDetail() {
        String order = placeOrder();
        openHome();
        tick(0);
        // Code 100 of the home's UI events carries the uuid of the order whose detail opens (nothing in the
        // app posts it yet).
        EventBus.getDefault().post(new HomeUiEvent(100, order));
        idle();
        Intent detail = started();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("ORDER_ID"));
        assertEquals(ServiceType.CAR_POOLING, detail.getSerializableExtra("CAR_TYPE"));
    }

    @Test
    public void anOrderTakenElsewhereOrGoneEndsTheWait() {
        placeOrder();
        openHome();
        tick(0);
        assertWaiting();
        // Push code 101 during the wait ends it: the stage, the order id and the views all go back
        // to the home form.
        EventBus.getDefault().post(new SocketEvent(101));
        idle();
        assertEquals(HomeStage.HOME, app.apiService().getHomeStage());
        assertNull(app.apiService().getOrderId());
        assertTrue(shown(R.id.sl_pooling_home));
        assertFalse(shown(R.id.rl_waiting_lay));
        // 300 seconds later no dialog has ever been shown, so the wait's timer stopped with it.
        tick(300);
        assertNull(dialog());

        // Outside the wait the push changes nothing.
        EventBus.getDefault().post(new SocketEvent(101));
        idle();
        assertTrue(shown(R.id.sl_pooling_home));
        closeHome();

        // The server says the order is no longer live when the home comes back.
        String order = placeOrder();
        // Set to 900, the value the cancel tests await, so on open the home finds the order no
        // longer live.
        server.setSubStatus(order, 900);
        openHome();
        // Awaited in real time, as the home learns this from the server.
        await(() -> shown(R.id.sl_pooling_home));
        assertEquals(HomeStage.HOME, app.apiService().getHomeStage());
        tick(300);
        assertNull(dialog());
    }
}
