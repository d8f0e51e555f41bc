/*
 * Shows pooling items grouped by origin city, largest group first, one row per item. setAll
 * buckets the input into a map keyed by origin city and sorts its entries with CitySortComparator,
 * which delegates to compareGroupSizes here. It then appends each group in turn, recording the
 * group's start index in cityPositions. Every row uses one layout and view type.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import android.content.Context;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.MultiItemTypeSupport;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityAdapter extends CommonAdapter<PoolingVo> {

    /**
     * Maps each origin city to the index of its group's first item; cleared on each setAll.
     */
    private Map<String, Integer> cityPositions = new HashMap<>();

    public CityAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), null);
    }

    @Override
    protected MultiItemTypeSupport<PoolingVo> getMultiItemSupport() {
        return new MultiItemTypeSupport<PoolingVo>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_point;
            }

            @Override
            public int getItemViewType(int position, PoolingVo item) {
                return 102;
            }
        };
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, PoolingVo item) {
        switch (type) {
            case 102:
                holder.setText(R.id.tv_city,item.getOriginCity());
                break;
        }
    }

    @Override
    public void setAll(List<PoolingVo> list) {
        Map<String,List<PoolingVo>> cities = new HashMap<>();
        // Same-city items share one list in input order; a null city is a legal HashMap key and
        // forms its own group.
        for (PoolingVo  p : list) {
            if(cities.get(p.getOriginCity()) == null) {
                List<PoolingVo> subCity = new ArrayList<>();
                subCity.add(p);
                cities.put(p.getOriginCity(),subCity);
            }else {
                cities.get(p.getOriginCity()).add(p);
            }
        }

        ArrayList<Map.Entry<String, List<PoolingVo>>> sortedEntries = sortEntriesBySize(cities);

        // Remember where each group starts, then append its items
        cityPositions.clear();
        for (Map.Entry<String, List<PoolingVo>> entry : sortedEntries) {
            // Read before addAll appends the group, so for groups of 2 and 1 on an empty list the
            // starts are 0 and 2.
            cityPositions.put(entry.getKey(), mData.size());
            addAll(entry.getValue());
        }
    }

    private static ArrayList<Map.Entry<String, List<PoolingVo>>> sortEntriesBySize(
            Map<String, List<PoolingVo>> map) {
        ArrayList<Map.Entry<String, List<PoolingVo>>> list =
                new ArrayList<Map.Entry<String, List<PoolingVo>>>(map.entrySet());
        Collections.sort(list, CitySortComparator.getInstance());
        return list;
    }

    /**
     * Orders groups by descending size of their lists
     */
    static int compareGroupSizes(Map.Entry<String, List<PoolingVo>> entry1,
                                 Map.Entry<String, List<PoolingVo>> entry2) {
        // Negative when entry1 is larger, so bigger groups sort first; both sizes are
        // non-negative, so the difference cannot overflow.
        return entry2.getValue().size() - entry1.getValue().size();
    }
}
