/*
 * Routes an adapter click on a PoolingVo to PoolingHomeFragment's static onOrderSelected, passing
 * position, view and item unchanged; the fragment stays strongly referenced for as long as the
 * adapter keeps this listener.
 */
package com.cynemex.yypassenger.module.home.pooling;

import android.view.View;

import com.cynemex.adapter.OnItemClickListener;
import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Forwards a tap on a history route to the fragment, which loads that route and confirms it.
 */
final class HistoryItemClickListener implements OnItemClickListener<PoolingVo> {
    private final PoolingHomeFragment fragment;

    private HistoryItemClickListener(PoolingHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener<PoolingVo> create(PoolingHomeFragment fragment) {
        return new HistoryItemClickListener(fragment);
    }

    @Override
    public void onClick(int position, View view, PoolingVo poolingVo) {
        // No bounds or null check happens here.
        PoolingHomeFragment.onOrderSelected(fragment, position, view, poolingVo);
    }
}
