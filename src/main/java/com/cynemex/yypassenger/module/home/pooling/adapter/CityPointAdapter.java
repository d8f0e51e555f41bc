/*
 * Lists destination cities and the pooling items under them in one flat list. setAll groups items
 * by destination city and sorts the groups largest first through CityPointSortComparator. It puts
 * one city row per group at the top, then appends each group behind them, recording group starts
 * in headerPositions and the number of city rows in cityCount. getItemViewType reads those two
 * fields to pick a city row (100), a group header (101) or a plain item (102), and getLayoutId
 * maps each type to its layout.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.MultiItemTypeSupport;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CityPointAdapter extends CommonAdapter<PoolingVo> {

    /**
     * Maps each destination city to the index of its group's first item, the row that becomes a
     * header.
     */
    private Map<String, Integer> headerPositions = new HashMap<>();

    /**
     * Number of city rows at the head of the list; positions below it are city rows.
     */
    private int cityCount;

    public CityPointAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), null);
    }

    @Override
    protected MultiItemTypeSupport<PoolingVo> getMultiItemSupport() {
        return new MultiItemTypeSupport<PoolingVo>() {
            @Override
            public int getLayoutId(int viewType) {
                int layoutId;
                // Any type other than 100 and 101 uses the plain item layout.
                if (viewType == 100) {
                    layoutId = R.layout.item_city;
                } else if(viewType == 101){
                    layoutId = R.layout.item_point_header;
                }else{
                    layoutId = R.layout.item_point;
                }
                return layoutId;
            }

            @Override
            public int getItemViewType(int position, PoolingVo item) {
                int viewType ;
                // Checks the position against every recorded group start on each call; with
                // headers at 3, 6 and 8, position 6 gives 101 and position 7 gives 102.
                if(position >=cityCount) {

                    Iterator<Integer> iterator = headerPositions.values().iterator();
                    while (iterator.hasNext()) {
                        if (position == iterator.next()) {
                            viewType = 101;
                            return viewType;
                        }
                    }
                    viewType = 102;

                }else{
                    viewType = 100;
                }
                return viewType;
            }
        };
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, PoolingVo item) {
        switch (type) {
            case 100:
                // An empty or null destination city shows a fixed fallback text instead.
                if(!TextUtils.isEmpty(item.getDestCity())) {
                    holder.setText(R.id.tv_history,item.getDestCity());
                }else{
                    holder.setText(R.id.tv_history,"定位失败");
                }
                // Only the first city row shows the location icon.
                if(position == 0) {
                    holder.setVisibility(R.id.img_location, View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.img_location, View.GONE);
                }
                break;
            case 101:
                // No break follows, so a header row also fills tv_city with its item's bus circle,
                // like a plain row.
                holder.setText(R.id.tv_header,item.getDestCity());
            case 102:
                holder.setText(R.id.tv_city,item.getDestBuscircle());
                break;
        }
    }

    @Override
    public void setAll(List<PoolingVo> list) {
        Map<String,List<PoolingVo>> cities = new HashMap<>();
        for (PoolingVo  p : list) {
            if(cities.get(p.getDestCity()) == null) {
                List<PoolingVo> subCity = new ArrayList<>();
                subCity.add(p);
                cities.put(p.getDestCity(),subCity);
            }else {
                cities.get(p.getDestCity()).add(p);
            }
        }

        // Groups of 3, 1 and 2 items are ordered 3, 2, 1. Starting from an empty list, the three
        // city rows take 0 to 2 and the headers land at 3, 6 and 8.
        ArrayList<Map.Entry<String, List<PoolingVo>>> sortedEntries = sortEntriesBySize(cities);

        // One city row per destination city, in group order, each carrying its group's first item.
        headerPositions.clear();
        // The split at cityCount lines up with the city rows only when mData was empty before this
        // call.
        cityCount = sortedEntries.size();
        for (Map.Entry<String, List<PoolingVo>> entry : sortedEntries) {
            // Each city row reuses its group's first item, which onBind reads for the city name.
            mData.add(entry.getValue().get(0));
        }

        // Remember where each group starts, then append its items
        for (Map.Entry<String, List<PoolingVo>> entry : sortedEntries) {
            // Read before addAll, so it is the index of the group's first item.
            headerPositions.put(entry.getKey(), mData.size());
            addAll(entry.getValue());
        }
    }

    private static ArrayList<Map.Entry<String, List<PoolingVo>>> sortEntriesBySize(
            Map<String, List<PoolingVo>> map) {
        ArrayList<Map.Entry<String, List<PoolingVo>>> list =
                new ArrayList<Map.Entry<String, List<PoolingVo>>>(map.entrySet());
        Collections.sort(list, CityPointSortComparator.getInstance());
        return list;
    }

    /**
     * Orders groups by descending size of their lists
     */
    static int compareGroupSizes(Map.Entry<String, List<PoolingVo>> entry1,
                                 Map.Entry<String, List<PoolingVo>> entry2) {
        // Negative when entry1 is larger, so bigger groups sort first; non-negative sizes cannot
        // overflow the subtraction.
        return entry2.getValue().size() - entry1.getValue().size();
    }
}
