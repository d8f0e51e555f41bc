/*
 * Covers three utilities against Robolectric's Android classes: the RxJava scheduler transformer,
 * TimeUtils.formatTime and the HintView span builder. The scheduler test records the thread of the
 * map step and of the subscriber, then pumps the main looper until both have run.
 */
package com.cynemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void applySchedulersWorksOffTheMainThreadAndDeliversOnIt() throws InterruptedException {
        Thread main = Looper.getMainLooper().getThread();
        List<Thread> threads = new ArrayList<>();
        Observable.just(1).map(i -> threads.add(Thread.currentThread()))
                .compose(Schedulers.<Boolean>applySchedulers())
                .subscribe(b -> threads.add(Thread.currentThread()));
        // Waits up to 200 rounds of 10 ms, idling the paused main looper each round so the
        // delivery posted to it can run. The loop ends early once both threads are recorded.
        for (int i = 0; i < 200 && threads.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(main, threads.get(0));
        assertEquals(main, threads.get(1));
    }

    @Test
    public void formatTimeShowsDateAndTime() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // The expected text depends on the default time zone, so the zone is pinned above and
            // restored in finally; later tests in the same JVM then see the original zone.
            assertEquals("06月12日 14:30", TimeUtils.formatTime(1718173800000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void hintViewStylesOnlyTheLastSegment() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        HintView.create("未登录").append("立即登录").color(0xFFFF0000).into(view);
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("未登录立即登录", text.toString());
        // The color covers only the appended segment: from 3, the end of the three-character first
        // segment, to 7, the end of the four characters appended after it.
        assertEquals(3, text.getSpanStart(span));
        assertEquals(7, text.getSpanEnd(span));
    }
}
