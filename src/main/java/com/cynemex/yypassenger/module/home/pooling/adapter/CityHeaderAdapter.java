/*
 * Shows pooling items grouped by origin city, largest group first. The city name appears as a
 * header on the first row of each group, and every row shows the item's bus circle. setAll groups
 * and sorts the items through CityHeaderSortComparator and compareGroupSizes, appends each group
 * contiguously and notes its start in headerPositions. onBind depends on that contiguity: it
 * compares each item's city with the previous row's to decide whether to show the header.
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
import java.util.List;
import java.util.Map;

public class CityHeaderAdapter extends CommonAdapter<PoolingVo> {

    /**
     * Maps each origin city to the index of its group's first row; rebuilt by setAll.
     */
    private Map<String, Integer> headerPositions = new HashMap<>();

    public CityHeaderAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), null);
    }

    @Override
    protected MultiItemTypeSupport<PoolingVo> getMultiItemSupport() {
        return new MultiItemTypeSupport<PoolingVo>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_point_header;
            }

            @Override
            public int getItemViewType(int position, PoolingVo item) {
                return 101;
            }
        };
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, PoolingVo item) {
        switch (type) {
            case 101:
                // Show the city header only on the first item of each city
                if(position != 0 && TextUtils.equals(item.getOriginCity(), getAll().get(position-1).getOriginCity())){
                    holder.setVisibility(R.id.tv_header, View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_header, View.VISIBLE);
                    holder.setText(R.id.tv_header,item.getOriginCity());
                }
                // Set on every row, header or not, so each row shows its own bus circle.
                holder.setText(R.id.tv_city,item.getOriginBuscircle());
                break;
        }
    }

    @Override
    public void setAll(List<PoolingVo> list) {
        Map<String,List<PoolingVo>> cities = new HashMap<>();
        for (PoolingVo  p : list) {
            if(cities.get(p.getOriginCity()) == null) {
                List<PoolingVo> subCity = new ArrayList<>();
                subCity.add(p);
                cities.put(p.getOriginCity(),subCity);
            }else {
                cities.get(p.getOriginCity()).add(p);
            }
        }

        // Ties keep the HashMap's iteration order, which Collections.sort preserves but which does
        // not follow input order.
        ArrayList<Map.Entry<String, List<PoolingVo>>> sortedEntries = sortEntriesBySize(cities);

        // Remember where each group starts, then append its items
        headerPositions.clear();
        for (Map.Entry<String, List<PoolingVo>> entry : sortedEntries) {
            // Taken before addAll, so it is the index of the group's first item, the row onBind
            // gives a header.
            headerPositions.put(entry.getKey(), mData.size());
            addAll(entry.getValue());
        }
    }

    private static ArrayList<Map.Entry<String, List<PoolingVo>>> sortEntriesBySize(
            Map<String, List<PoolingVo>> map) {
        ArrayList<Map.Entry<String, List<PoolingVo>>> list =
                new ArrayList<>(map.entrySet());
        Collections.sort(list, CityHeaderSortComparator.getInstance());
        return list;
    }

    /**
     * Orders groups by descending size of their lists
     */
    static int compareGroupSizes(Map.Entry<String, List<PoolingVo>> entry1,
                                 Map.Entry<String, List<PoolingVo>> entry2) {
        return entry2.getValue().size() - entry1.getValue().size();
    }
}
