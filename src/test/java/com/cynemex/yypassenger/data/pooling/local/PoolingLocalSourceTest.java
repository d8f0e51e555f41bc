/*
 * Checks PoolingLocalSource's origin, destination and line histories. PoolingEntity values built
 * by the pooling helper are saved and then read back, either raw from the HeaderStore under their
 * keys or through a new PoolingLocalSource on the same store. The duplicate cases show how entries
 * are matched: origins by origin city alone, and lines on both of their circles.
 */
package com.cynemex.yypassenger.data.pooling.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.entity.PoolingEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three local histories: newest first, a duplicate is skipped (not moved), origins and
 * destinations keep 11, lines 10, and they are kept in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolingLocalSourceTest {

    private HeaderStore store;
    private PoolingLocalSource source;

    @Before
    public void setUp() {
        // The store lives on the Robolectric application. Each test gets a fresh application, so
        // every history starts empty.
        store = new HeaderStore(RuntimeEnvironment.getApplication());
        source = new PoolingLocalSource(store);
    }

    private static PoolingEntity pooling(String originCity, String originCircle, String destCity, String destCircle) {
        PoolingEntity entity = new PoolingEntity();
        entity.setOriginCity(originCity);
        entity.setOriginBuscircle(originCircle);
        entity.setDestCity(destCity);
        entity.setDestBuscircle(destCircle);
        return entity;
    }

    /**
     * origin picks the origin city; otherwise the destination city is taken.
     */
    private static List<String> names(List<PoolingEntity> list, boolean origin) {
        List<String> names = new ArrayList<>();
        for (PoolingEntity entity : list) {
            names.add(origin ? entity.getOriginCity() : entity.getDestCity());
        }
        return names;
    }

    @Test
    public void originHistoryKeepsElevenDistinctCitiesNewestFirst() {
        // Thirteen saves, o0 to o12, overflow the limit of 11, so the two oldest, o0 and o1, are
        // dropped and o2 ends last.
        for (int i = 0; i < 13; i++) {
            source.saveOriginHistory(pooling("o" + i, "c", "d", "c"));
        }
        // o5 is already stored, so this save changes nothing: it is neither added nor moved to the
        // front, even though its circles and destination differ.
        source.saveOriginHistory(pooling("o5", "other", "x", "y"));
        List<String> stored = names(store.get("PoolingLocalSource#HISTORY_ORIGIN", PoolingEntity.class), true);
        assertEquals(11, stored.size());
        assertEquals("o12", stored.get(0));
        assertEquals("o2", stored.get(10));
        // o11 stays second, which proves the duplicate o5 was not moved to the front.
        assertEquals(1, stored.indexOf("o11"));
    }

    @Test
    public void destHistoryKeepsElevenDistinctCities() {
        // Twelve saves, d0 to d11, are one over the limit, so d0 is dropped and d1 ends last.
        for (int i = 0; i < 12; i++) {
            source.saveDestHistory(pooling("o", "c", "d" + i, "c"));
        }
        // d3 is already stored, so the count stays 11 and d11 stays first.
        source.saveDestHistory(pooling("o", "c", "d3", "c"));
        List<String> stored = names(store.get("PoolingLocalSource#HISTORY_DEST", PoolingEntity.class), false);
        assertEquals(11, stored.size());
        assertEquals("d11", stored.get(0));
        assertEquals("d1", stored.get(10));
    }

    @Test
    public void lineHistoryKeepsTenDistinctLinesAndIsReadBack() {
        for (int i = 0; i < 11; i++) {
            source.saveLineHistory(pooling("o", "from" + i, "d", "to" + i));
        }
        source.saveLineHistory(pooling("o", "from4", "d", "to4"));
        // The from4/to4 save above is a duplicate and is skipped. This one has the same origin
        // circle but a new destination circle, so it counts as a new line: it goes first and
        // pushes out from1/to1, leaving to2 last.
        source.saveLineHistory(pooling("o", "from4", "d", "elsewhere"));

        // A new source on the same store reads the list back, which shows the history was written
        // to the store.
        List<PoolingEntity> lines = new PoolingLocalSource(store).getLineHistory().toBlocking().single();
        assertEquals(10, lines.size());
        assertEquals("elsewhere", lines.get(0).getDestBuscircle());
        assertEquals("to10", lines.get(1).getDestBuscircle());
        assertEquals("to2", lines.get(9).getDestBuscircle());
    }

    @Test
    public void clearEmptiesTheLoadedLineHistory() {
        source.saveLineHistory(pooling("o", "from", "d", "to"));
        source.clearLineHistory();
        // A new source on the same store finds the line history empty, so the clear reached the
        // store and not just the loaded list.
        assertTrue(new PoolingLocalSource(store).getLineHistory().toBlocking().single().isEmpty());
    }
}
