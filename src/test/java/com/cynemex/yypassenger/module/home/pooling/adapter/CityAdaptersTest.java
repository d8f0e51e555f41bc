/*
 * Drives CityPointAdapter and CityHeaderAdapter outside a RecyclerView. Each test builds PoolingVo
 * rows from entities and loads them with setData. It then reads view types, or creates and binds
 * single rows by hand, to check which rows carry a header. A Robolectric Activity, set up before
 * each test, is the context both adapters inflate with.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The point pickers' grouping adapters, their rows created and bound as the list does it.
 */
@RunWith(RobolectricTestRunner.class)
public class CityAdaptersTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so the context is live
        // before any adapter is built.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Origin and destination get the same circle value, so the rows differ only in the cities
     * passed and the circle.
     */
    private static PoolingVo point(String originCity, String destCity, String circle) {
        PoolingEntity entity = new PoolingEntity();
        entity.setOriginCity(originCity);
        entity.setOriginBuscircle(circle);
        entity.setDestCity(destCity);
        entity.setDestBuscircle(circle);
        return PoolingVo.fromEntity(entity);
    }

    private View bind(CommonAdapter<PoolingVo> adapter, int position) {
        // A fresh FrameLayout stands in as the parent, and the holder is made for the row's own
        // view type. Each call therefore inflates a new row, and no recycled view carries state
        // from an earlier bind.
        ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void destinationsLoadedAgainMarkOnlyTheNewGroupsHeader() {
        CityPointAdapter adapter = new CityPointAdapter(activity);
        adapter.setData(Arrays.asList(point("深圳", "广州", "a"), point("深圳", "广州", "b"), point("深圳", "东莞", "c")));
        adapter.setData(Arrays.asList(point("深圳", "佛山", "d"), point("深圳", "佛山", "e"), point("深圳", "佛山", "f")));

        // Every position is read after the second setData, so the assertion covers both the row
        // count (four rows for three points) and the order of the types.
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        assertEquals(Arrays.asList(100, 101, 102, 102), types);
    }

    @Test
    public void startPointsWithoutACityShareOneHeader() {
        CityHeaderAdapter adapter = new CityHeaderAdapter(activity);
        adapter.setData(Arrays.asList(point("深圳", null, "a"), point(null, null, "b"), point(null, null, "c")));

        // Rows 1 and 2 are each bound into their own new view. The first city-less point shows no
        // header, while the next one shows a header with the first point's city.
        assertEquals(View.GONE, bind(adapter, 1).findViewById(R.id.tv_header).getVisibility());
        TextView header = bind(adapter, 2).findViewById(R.id.tv_header);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("深圳", header.getText().toString());
    }
}
