/*
 * Robolectric tests of CommonAdapter. setData must go through setAll and replace earlier rows, and
 * each gesture on a row must reach the listener registered for its code, along with that row's
 * position and item. setUp builds an adapter whose setAll sorts, registers one recording listener
 * per code and lays out the list. touch and idle then drive timed events and the main looper clock
 * together.
 */
package com.cynemex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.cynemex.adapter.holder.ViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each registered code is reached by its gesture on a row: tap 100, double tap 101, long press 102.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {
    /**
     * Each entry reads "code position item", for example "100 1 d".
     */
    private final List<String> events = new ArrayList<>();
    private RecyclerView list;
    private CommonAdapter<String> adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new CommonAdapter<String>(activity, new ArrayList<String>(), android.R.layout.simple_list_item_1) {
            @Override
            public void setAll(List<String> items) {
                // Like the City* adapters: the rows are reordered before they are added.
                List<String> sorted = new ArrayList<>(items);
                sorted.sort(null);
                addAll(sorted);
            }

            @Override
            public void onBind(ViewHolder holder, int type, int position, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        // The same recording listener is registered under each code, so the logged code shows
        // which gesture fired.
        for (int code : new int[]{100, 101, 102}) {
            adapter.setOnItemClickListener(code, (position, view, item) -> events.add(code + " " + position + " " + item));
        }
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The second setData must replace "b" and "a"; after sorting, c is at position 0 and d at
        // position 1.
        adapter.setData(Arrays.asList("b", "a"));
        adapter.setData(Arrays.asList("d", "c"));
        // Measuring and laying out creates the row views; without this step getChildAt would
        // return null.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void setDataReplacesTheRowsThroughSetAll() {
        assertEquals(Arrays.asList("c", "d"), adapter.getAll());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void tapReachesCode100() {
        View row = list.getChildAt(1);
        touch(row, MotionEvent.ACTION_DOWN, 0);
        touch(row, MotionEvent.ACTION_UP, 50);
        // Idling lets callbacks posted on the main looper after the touch run before the check.
        idle(400);
        assertEquals(Arrays.asList("100 1 d"), events);
    }

    @Test
    public void doubleTapReachesCode101() {
        View row = list.getChildAt(0);
        touch(row, MotionEvent.ACTION_DOWN, 0);
        touch(row, MotionEvent.ACTION_UP, 50);
        // The second press comes 100 ms after the first release, and the test expects the pair to
        // be logged once, as a double tap.
        touch(row, MotionEvent.ACTION_DOWN, 150);
        touch(row, MotionEvent.ACTION_UP, 200);
        idle(400);
        assertEquals(Arrays.asList("101 0 c"), events);
    }

    @Test
    public void longPressReachesCode102() {
        View row = list.getChildAt(0);
        touch(row, MotionEvent.ACTION_DOWN, 0);
        // The press is held for 1000 ms, longer than the platform's long-press timeout, so the
        // long press fires before the release.
        idle(1000);
        touch(row, MotionEvent.ACTION_UP, 1000);
        assertEquals(Arrays.asList("102 0 c"), events);
    }

    /**
     * Time of the first touch in a test; it stays -1 until then and starts fresh in each test,
     * because JUnit makes a new instance for every test.
     */
    private long start = -1;
    private long lastDown;

    /** Sends a touch event to the row at the given milliseconds after the first one. */
    private void touch(View row, int action, long at) {
        if (start < 0) start = SystemClock.uptimeMillis();
        long now = start + at;
        // Advances the looper clock to the event's time, so the gaps between events pass on
        // Robolectric's clock.
        idle(now - SystemClock.uptimeMillis());
        if (action == MotionEvent.ACTION_DOWN) lastDown = now;
        // Every event of a gesture carries the time of its last DOWN as downTime, and the point
        // (10, 10) lies inside the row.
        MotionEvent event = MotionEvent.obtain(lastDown, now, action, 10, 10, 0);
        row.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle(long millis) {
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
