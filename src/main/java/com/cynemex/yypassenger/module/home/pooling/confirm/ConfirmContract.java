/*
 * Declares the callbacks ConfirmPresenter uses to push results to the confirm screen, while
 * showLoadingView and hideLoadingView come from BaseView. Each callback is reached through a
 * presenter method. For example, showOrigin and showOriginResult both end in onOriginPlaceLoaded,
 * and sendOrder and dispatchOrder both end in onOrderCreated.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.module.vo.ExpressVo;
import com.cynemex.yypassenger.module.vo.FixedPointGroupVo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.PoolingVo;

public interface ConfirmContract {
    interface ConfirmView extends BaseView<Object> {

        void onOriginPlaceLoaded(ExpressVo expressVo);


        void onOrderCreated(OrderVo orderVo);

        void onBoardingPointsLoaded(FixedPointGroupVo fixedPointGroupVo);

        void onRouteItemChanged(PoolingVo poolingVo);

        void onDestPlaceLoaded(ExpressVo expressVo);

        /**
         * Through the parameter code, ConfirmPresenter passes the RequestError error code here,
         * not a resource id.
         */
        void onFareChanged(int code);
    }
}
