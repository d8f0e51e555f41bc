/*
 * Binds each pooling item to a card with combined city and bus circle text for both ends, a
 * per-seat fare picked by dateType, and a button that opens the confirmation screen for the item.
 */
package com.cynemex.yypassenger.module.home.pooling.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cynemex.adapter.CommonAdapter;
import com.cynemex.adapter.holder.ViewHolder;
import com.cynemex.utils.HintView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.home.pooling.confirm.ConfirmActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.ArrayList;

public class PollingAdapter extends CommonAdapter<PoolingVo> {

    public PollingAdapter(Context context) {
        super(context, new ArrayList<PoolingVo>(), R.layout.item_polling);
    }

    @Override
    public void onBind(ViewHolder holder, int type, int position, final PoolingVo item) {

        // City and bus circle are joined with no separator.
        holder.setText(R.id.tv_start,item.getOriginCity()+item.getOriginBuscircle());
        holder.setText(R.id.tv_end,item.getDestCity()+item.getDestBuscircle());

        TextView tv = (TextView) holder.getView(R.id.tv_price);
        // Day fares (1) hide tv_daytype and night fares (0) show it; the fare is formatted to two
        // decimals, coloured text_primary and followed by a fixed unit suffix.
        if(item.getDateType() == 1){
            HintView.create(String.format("%.02f",item.getDayPrice())).color(mContext.getResources().getColor(R.color.text_primary)).append("元/位").into(tv);
            holder.setVisibility(R.id.tv_daytype, View.GONE);
        }else if(item.getDateType() == 0){
            HintView.create(String.format("%.02f",item.getNightPrice())).color(mContext.getResources().getColor(R.color.text_primary)).append("元/位").into(tv);
            holder.setVisibility(R.id.tv_daytype,View.VISIBLE);
        }

        // Only the button, not the whole card, opens the confirmation screen.
        holder.setOnClickListener(R.id.btn_pooling, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirm(item, v);
            }
        });
    }

    private void openConfirm(PoolingVo item, View v) {
        ConfirmActivity.start(getContext(),item);
    }
}
