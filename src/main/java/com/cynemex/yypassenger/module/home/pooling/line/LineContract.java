package com.cynemex.yypassenger.module.home.pooling.line;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

/**
 * Fixes what the line presenter may ask of its view: showLines receives the converted route list
 * to display.
 */
public interface LineContract {
    interface LineView extends BaseView<Object> {
        void showLines(List<PoolingVo> lines);
    }
}
