/*
 * Drives the point picker (PointActivity) through Robolectric against a StubServer on port 18765,
 * once for each picker type passed to PointActivity.start (100, 101 and 102). Each test starts the
 * picker from a plain host Activity and builds it from the intent the host recorded. It then polls
 * the main looper until the rows arrive. Results are read three ways: the PoolingEvents that
 * onPooling collects from the default EventBus, the next activity Robolectric recorded as started
 * by the picker, and the latest toast. Tests change the server's city status or make a request
 * fail just before the tap that reads it, so the order of steps inside a test matters.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.event.PoolingEvent;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.home.pooling.line.LineActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The three point pickers against the stub server. A row takes a tap (code 100), a double tap
 * (101) and a long press (102).
 */
@RunWith(RobolectricTestRunner.class)
public class PointPickerTest {

    /**
     * Compared as a class-name string. By its package it is the same value as
     * ConfirmActivity.class.getName().
     */
    private static final String CONFIRM = "com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity";

    /**
     * Started afresh for every test and stopped in tearDown, so each test begins with the stub's
     * own data apart from what the test itself changes.
     */
    private StubServer server;
    private Activity host;
    private PointActivity activity;
    private final List<PoolingEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        // Only serves as the caller whose startActivity calls Robolectric records; it never shows
        // a picker itself.
        host = Robolectric.setupActivity(Activity.class);
        // The default bus is process-wide and keeps every subscriber until it is unregistered.
        // Without the matching unregister in tearDown, instances from earlier tests would go on
        // receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onPooling(PoolingEvent event) {
        events.add(event);
    }

    /** Opens the picker as the home does and waits for the first rows. */
    private RecyclerView open(int type, String city, String pointCircle) {
        // Robolectric does not launch the started activity. It only records the intent, so the
        // next two lines pick it up and build the picker with exactly the extras that start put
        // in.
        PointActivity.start(host, type, city, pointCircle);
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(PointActivity.class, intent).setup().get();
        RecyclerView list = activity.fragment.recyclerView;
        // The rows come from the server asynchronously, so a test that expects no rows cannot use
        // open(): this wait would time out.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Polls up to 1000 times, sleeping 20 ms and draining the main looper between checks, which
     * gives roughly 20 s. If the condition already holds, no sleep or idle happens. The last
     * assertTrue fails the test on timeout.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // Works only for rows that are laid out. For any other position
        // findViewHolderForAdapterPosition gives null, and the field access here throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Sends down/up/down/up at (10,10). The times are: down at t, up at t+50, down at t+100 (a new
     * downTime), up at t+150. So the two taps are 100 ms apart.
     */
    private static void doubleTap(View row) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            int action = i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(t + (i / 2) * 100, t + i * 50, action, 10, 10, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
        // Advances the main looper's clock 400 ms so that callbacks posted with delays up to that
        // long, such as a gesture detector's tap timeouts, run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private String startedScreen() {
        // getNextStartedActivity removes the recorded intent, so a second call sees the following
        // one, or null. assertNull(startedScreen()) relies on this to prove that nothing was
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private PoolingVo startedRoute() {
        // Only peeks, unlike startedScreen. Callers must read the route first and the screen
        // second, because startedScreen consumes the intent this reads.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return (PoolingVo) next.getSerializableExtra("ROUTE#ITEM");
    }

    /** Row of a list whose tv_city reads circle. */
    private static View rowOf(RecyclerView list, String circle) {
        // A linear search by the tv_city text, since the test does not fix the position of every
        // group. An unknown name fails with an AssertionError instead of returning null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (circle.equals(text(row(list, i), R.id.tv_city))) return row(list, i);
        }
        throw new AssertionError("no row " + circle);
    }

    /** Waits for the screen the picker opens next and checks it is the line picker for originCity. */
    private void assertLinePickerFor(String originCity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(originCity, startedRoute().getOriginCity());
        assertEquals(LineActivity.class.getName(), startedScreen());
    }

    /**
     * Waits for the confirm screen the picker opens, builds it from that intent and checks it shows
     * the route and loads its drop-off point (dropOff null: the route has none).
     */
    private void assertConfirms(String routeUuid, String originCity, String destBuscircle, String dropOff) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Consumes the intent, so the next wait in the same test waits for a newly started screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CONFIRM, intent.getComponent().getClassName());
        assertEquals(routeUuid, ((PoolingVo) intent.getSerializableExtra("ROUTE#ITEM")).getUuid());
        Activity confirm = Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
        assertEquals(originCity, ((TextView) confirm.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(destBuscircle, ((TextView) confirm.findViewById(R.id.tv_end_buscircle)).getText().toString());
        // The price must be "¥", a whole number with no leading zero, and exactly two decimals.
        // For example "¥35.00" passes, while "¥0.50" and "¥35.5" fail.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_price)).getText().toString().matches("¥[1-9][0-9]*\\.[0-9]{2}"));
        if (dropOff != null) {
            // The confirm screen loads the drop-off point after it is built, so the text is polled
            // rather than read once.
            await(() -> dropOff.equals(((TextView) confirm.findViewById(R.id.tv_end_point)).getText().toString()));
        }
    }

    private void assertPicked(String city, String circle) {
        // Exactly one event. A second post from the same pick would fail here.
        assertEquals(1, events.size());
        assertEquals(100, events.get(0).code);
        assertEquals(city, events.get(0).payload.getOriginCity());
        assertEquals(circle, events.get(0).payload.getOriginBuscircle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startPickerGroupsByOriginCityChecksTheCityThenReturnsToTheHome() {
        RecyclerView list = open(100, null, null);
        // The stub serves four start points across three cities: 深圳 with two points, then one
        // point each for two more cities.
        assertEquals(4, list.getAdapter().getItemCount());
        assertFalse(loading());
        // 深圳 has two start points and comes first; its header shows on the first row only.
        assertTrue(shown(row(list, 0), R.id.tv_header));
        assertEquals("深圳", text(row(list, 0), R.id.tv_header));
        assertEquals("南山科技园", text(row(list, 0), R.id.tv_city));
        assertFalse(shown(row(list, 1), R.id.tv_header));
        assertEquals("福田中心区", text(row(list, 1), R.id.tv_city));
        // Rows 2 and 3 each start their own city group, so both show a header.
        assertTrue(shown(row(list, 2), R.id.tv_header));
        assertTrue(shown(row(list, 3), R.id.tv_header));

        // Loading again replaces the rows.
        activity.fragment.loadPoints();
        // The loading view appears synchronously when loadPoints is called, before any answer
        // arrives, so it is checked without waiting.
        assertTrue(loading());
        await(() -> !loading());
        assertEquals(4, list.getAdapter().getItemCount());

        // Double tap looks up the routes from that city: 深圳 has three, so the line picker opens;
        // 东莞 has one, which is confirmed directly.
        doubleTap(row(list, 0));
        assertLinePickerFor("深圳");
        // Found by name because the row's position in the list is not asserted.
        doubleTap(rowOf(list, "南城汽车站"));
        assertConfirms("r-04", "东莞", "福田中心区", "深圳市福田区福中三路市民中心B出口");

        // A city that is not open says so and stays.
        server.setCityStatus("深圳", 2);
        // Row 1 is 福田中心区 in 深圳, whose status was just set to 2.
        row(list, 1).performClick();
        await(() -> "所选城市未开通".equals(ShadowToast.getTextOfLatestToast()));
        // A refused tap posts no event and leaves the picker open.
        assertTrue(events.isEmpty());
        assertFalse(activity.isFinishing());

        // An open city returns the picked start point to the home.
        server.setCityStatus("深圳", 1);
        row(list, 1).performClick();
        await(() -> !events.isEmpty());
        assertPicked("深圳", "福田中心区");
    }

    @Test
    public void startPickerSaysWhenItsPointsCannotLoad() {
        // Makes the start-point request fail with the given code and message, so the picker's
        // network error toast must appear.
        server.fail("route/findOriginInfo.yueyue", 50000, "down");
        // Opened by hand because open() would wait for rows that never come.
        PointActivity.start(host, 100, null, null);
        activity = Robolectric.buildActivity(PointActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void startPickerLongPressReturnsAtOnce() {
        RecyclerView list = open(100, null, null);
        // There is no wait: the long press must post the event and finish the picker within
        // performLongClick itself, with no server round trip.
        row(list, 0).performLongClick();
        assertPicked("深圳", "南山科技园");
    }

    @Test
    public void destinationPickerGroupsByDestinationCityAndConfirms() {
        RecyclerView list = open(101, "深圳", "南山科技园");
        // The head view shows the destination title for type 101.
        assertEquals("目的地", headTitle());
        // Two destination cities: a city row each (the first with the location mark), then each group.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(shown(row(list, 0), R.id.img_location));
        assertFalse(shown(row(list, 1), R.id.img_location));
        // The order of the two city rows is not fixed, so both names are read and either order is
        // accepted.
        List<String> cities = new ArrayList<>();
        cities.add(text(row(list, 0), R.id.tv_history));
        cities.add(text(row(list, 1), R.id.tv_history));
        assertTrue(cities.contains("广州") && cities.contains("东莞"));
        // The group rows follow the order of the city rows.
        assertEquals(cities.get(0), text(row(list, 2), R.id.tv_header));
        assertEquals(cities.get(1), text(row(list, 3), R.id.tv_header));
        // A group row sits two below its city row. If 广州 is city row 1, its group is row 3.
        int guangzhou = cities.indexOf("广州") + 2;
        assertEquals("天河体育中心", text(row(list, guangzhou), R.id.tv_city));

        // A tap looks up the lines from the start city to that point: two open the line picker.
        row(list, guangzhou).performClick();
        assertLinePickerFor("深圳");
        // A tap in the destination picker opens a screen but posts no event.
        assertEquals(0, events.size());

        // One line is confirmed directly.
        row(list, 5 - guangzhou).performClick();
        assertConfirms("r-03", "深圳", "松山湖", "东莞市松山湖大道管委会正门");

        // A long press returns the point to the home.
        row(list, guangzhou).performLongClick();
        assertEquals(1, events.size());
        assertEquals("天河体育中心", events.get(0).payload.getDestBuscircle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destinationPickerSaysWhenNoLineIsOpen() {
        // From 广州天河体育中心 the line to 东莞 is closed; the one to 深圳 is open.
        RecyclerView list = open(101, "广州", "天河体育中心");
        assertEquals(4, list.getAdapter().getItemCount());
        // Picks 东莞's group row from the order of the city rows: row 2 if 东莞 is the first city row,
        // otherwise row 3.
        int dongguan = text(row(list, 0), R.id.tv_history).equals("东莞") ? 2 : 3;
        assertEquals("松山湖", text(row(list, dongguan), R.id.tv_city));

        row(list, dongguan).performClick();
        await(() -> "所选地区未开通".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, and the picker stays open.
        assertNull(startedScreen());
        assertFalse(activity.isFinishing());

        row(list, 5 - dongguan).performClick();
        assertConfirms("r-05", "广州", "南山科技园", null);
    }

    @Test
    public void destinationPickerWithNoDestinationsShowsNoRows() {
        // 惠州/市中心 has no destinations in the stub, so open() cannot be used here.
        PointActivity.start(host, 101, "惠州", "市中心");
        activity = Robolectric.buildActivity(PointActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Loads again so the loading view can be seen, then waits for it to hide. This proves an
        // empty answer still ends the load.
        activity.fragment.loadPoints();
        assertTrue(loading());
        await(() -> !loading());
        assertEquals(0, activity.fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void locationPickerChecksTheCityAndFindsItsLines() {
        // Set before opening so that 惠州 passes the city check and reaches the line lookup.
        server.setCityStatus("惠州", 1);
        RecyclerView list = open(102, null, null);
        assertEquals("出发地", headTitle());
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> cities = new ArrayList<>();
        // The names are read once so the taps below find rows by name, not by position.
        for (int i = 0; i < 4; i++) {
            cities.add(text(row(list, i), R.id.tv_city));
        }

        // 深圳 has three lines: the line picker opens on the picked city.
        row(list, cities.indexOf("深圳")).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("深圳", startedRoute().getOriginCity());
        assertEquals(LineActivity.class.getName(), startedScreen());

        // 东莞 has one line: it is confirmed directly, by a tap (after the city check) or a double tap.
        row(list, cities.indexOf("东莞")).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("r-04", startedRoute().getUuid());
        assertEquals(CONFIRM, startedScreen());
        // The double tap reaches the same confirm screen without the city check.
        doubleTap(row(list, cities.indexOf("东莞")));
        assertConfirms("r-04", "东莞", "福田中心区", "深圳市福田区福中三路市民中心B出口");

        // 惠州 is open but has no line.
        row(list, cities.indexOf("惠州")).performClick();
        await(() -> "所选地区未开通".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(startedScreen());

        // A city that is not open.
        server.setCityStatus("广州", 2);
        row(list, cities.indexOf("广州")).performClick();
        await(() -> "所选城市未开通".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(startedScreen());

        // A long press returns the city to the home.
        row(list, cities.indexOf("广州")).performLongClick();
        // The first event. No earlier tap in this test posted one.
        assertEquals("广州", events.get(0).payload.getOriginCity());
        assertTrue(activity.isFinishing());
    }

    private boolean loading() {
        // Looked up in the whole window because the loading view is searched from the decor view,
        // not from the fragment.
        return shown(activity.getWindow().getDecorView(), R.id.loading_view);
    }

    private String headTitle() {
        // Takes the head view's second child as the title, so this depends on the order of the
        // head layout.
        TextView title = (TextView) activity.fragment.headView.getChildAt(1);
        return title.getText().toString();
    }
}
