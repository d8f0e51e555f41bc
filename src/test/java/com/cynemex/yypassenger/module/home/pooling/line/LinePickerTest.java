/*
 * Starts LineActivity the way its static start method does, from a plain host activity, against a
 * StubServer run for each test. open waits until either the empty state shows or the list has
 * rows. It then checks the spinner and header before a test inspects rows or taps one. A tap on a
 * line is checked through the intent it starts, without opening the confirm screen.
 */
package com.cynemex.yypassenger.module.home.pooling.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The line picker against the stub server: the lines of a route, the empty state, and a line
 * opening the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LinePickerTest {

    private StubServer server;
    private Activity host;
    private LineActivity activity;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the picker on a route picked by city only, as the location picker passes it. */
    private LineFragment open(String originCity) {
        // Only the origin city is set; the header check below reads it back.
        PoolingVo route = new PoolingVo();
        route.setOriginCity(originCity);
        LineActivity.start(host, route);
        // The shadow records the intent that start() issued instead of launching it. The real
        // activity is built from that intent, so its extras are as start() put them.
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(LineActivity.class, intent).setup().get();
        LineFragment fragment = activity.fragment;
        // Either outcome ends the wait, so one helper serves routes with and without lines.
        await(() -> fragment.llEmpty.getVisibility() == View.VISIBLE || fragment.rvLine.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        // The header's second child shows the origin city followed by an arrow.
        assertEquals("" + originCity + "->", ((TextView) fragment.headView.getChildAt(1)).getText().toString());
        return fragment;
    }

    private static void await(BooleanSupplier done) {
        // Up to 1000 rounds of 20 ms sleeps, idling the main looper each round so results posted
        // from background requests reach the views.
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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void linesOfTheRouteShowAndATapConfirmsOne() {
        LineFragment fragment = open("深圳");
        assertEquals(View.GONE, fragment.llEmpty.getVisibility());
        RecyclerView list = fragment.rvLine;
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("深圳", text(row, R.id.tv_start));
        assertTrue(text(row, R.id.tv_price).matches("¥\\d+\\.\\d\\d"));

        // The expected destination and uuid come from the adapter's own data, so the test does not
        // depend on which line the server lists first.
        PoolingVo first = ((com.cynemex.adapter.CommonAdapter<PoolingVo>) list.getAdapter()).getAll().get(0);
        assertEquals(first.getDestBuscircle(), text(row, R.id.tv_end_buscircle));
        // The click goes to the row's ll_line view. The started intent must carry the same route
        // under ROUTE#ITEM, the key ConfirmActivity is opened with in its own test.
        row.findViewById(R.id.ll_line).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity", next.getComponent().getClassName());
        assertEquals(first.getUuid(), ((PoolingVo) next.getSerializableExtra("ROUTE#ITEM")).getUuid());
    }

    @Test
    public void routeWithoutLinesShowsTheEmptyState() {
        LineFragment fragment = open("惠州");
        assertEquals(View.VISIBLE, fragment.llEmpty.getVisibility());
        // The empty state replaces the list instead of showing over it.
        assertEquals(View.GONE, fragment.rvLine.getVisibility());
    }
}
