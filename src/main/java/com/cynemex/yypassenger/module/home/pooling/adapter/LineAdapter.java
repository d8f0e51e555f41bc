/*
 * Binds each pooling item to a route card that shows origin and destination cities with their bus
 * circles and a fare. Tapping the card opens the confirmation screen for that item.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import android.content.Context;
import android.view.View;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.ArrayList;

public class LineAdapter extends CommonAdapter<PoolingVo> {

    public LineAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), R.layout.item_line);
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, final PoolingVo item) {

        holder.setText(R.id.tv_start,item.getOriginCity());
        holder.setText(R.id.tv_end,item.getDestCity());
        holder.setText(R.id.tv_start_buscircle,item.getOriginBuscircle());
        holder.setText(R.id.tv_end_buscircle,item.getDestBuscircle());

        // dateType 1 shows the day price and 0 the night price, both to two decimals, so 12.5
        // becomes ¥12.50; any other value leaves tv_price as it is.
        if(item.getDateType() == 1){
            holder.setText(R.id.tv_price,"¥"+String.format("%.02f",item.getDayPrice()));
        }else if(item.getDateType() == 0){
            holder.setText(R.id.tv_price,"¥"+String.format("%.02f",item.getNightPrice()));
        }

        holder.setOnClickListener(R.id.ll_line, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final so the listener can capture it and pass it on.
                openConfirm(item, v);
            }
        });
    }

    private void openConfirm(PoolingVo item, View v) {
        ConfirmActivity.start(getContext(),item);
    }
}
