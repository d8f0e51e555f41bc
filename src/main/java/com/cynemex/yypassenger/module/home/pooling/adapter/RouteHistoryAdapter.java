/*
 * Shows each past route as a single line of origin and destination bus circles.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import android.content.Context;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.ArrayList;

public class RouteHistoryAdapter extends CommonAdapter<PoolingVo> {

    public RouteHistoryAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), R.layout.item_route_history);
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, PoolingVo item) {
        // Joined with a hyphen, so bus circles A and B give A-B.
        holder.setText(R.id.tv_route_history,item.getOriginBuscircle()+"-"+item.getDestBuscircle());
    }
}
