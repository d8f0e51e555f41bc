package com.cynemex.yypassenger.module.home.pooling.adapter;

import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A shared raw Comparator that casts both arguments to group entries and passes them to
 * CityPointAdapter.compareGroupSizes. Any other argument type throws ClassCastException.
 */
final class CityPointSortComparator implements Comparator {

    /**
     * The instance that we always return
     */
    private static final CityPointSortComparator INSTANCE = new CityPointSortComparator();

    /**
     * Use the {@link #getInstance()} method instead.
     */
    private CityPointSortComparator() {
    }

    /**
     * Retrieves the comparator
     *
     * @return the shared instance
     */
    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return CityPointAdapter.compareGroupSizes(
                (Map.Entry<String, List<PoolingVo>>) object1,
                (Map.Entry<String, List<PoolingVo>>) object2);
    }
}
