/*
 * Defines the calls the pooling home presenter makes on its view: location and city status, route
 * lists, the history strip, the waiting countdown, progress, and the cancel dialog.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.module.home.HomeStage;
import com.cynemex.yypassenger.module.vo.AdVoMapper;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

/**
 * The pooling home screen and its waiting stage.
 */
public interface PoolingHomeContract {

    /**
     * Every member returns void, so the presenter only pushes state into the view and never reads
     * anything back through this interface.
     */
    interface PoolingHomeView extends BaseView<Object> {

        /** HOME and CONFIRM show the pooling form, WAITING the waiting layout. */
        void showStage(HomeStage homeStage);

        /** The city of the device location. */
        void setCity(String city);

        /** Pooling status of the city: 1 opened, 2 not opened. */
        void setStatus(int status);

        /** The location or the city status could not be had. */
        void showErrorState();

        void showAd(AdVoMapper ad);

        /** The routes leaving the chosen location. */
        void showList(List<PoolingVo> routes);

        /** The history strip: routes confirmed before. */
        void addItems(List<PoolingVo> history);

        /** A history route was loaded afresh: confirm it. */
        void showPoolingDetail(PoolingVo route);

        /** Seconds since the wait began. */
        void showCountdown(int seconds);

        /** Nobody took the order in time. */
        void showTimeUp();

        /**
         * true shows the progress indicator, false hides it.
         */
        void setProgressVisible(boolean visible);

        /** A request ended: the view is idle again. */
        void resetView();

        /** Reloads the route list of the chosen location. */
        void refreshOrderView();

        /** The order moved on: its detail opens. */
        void updateState(String orderId);

        /**
         * Takes no order id, so the view must already know which order a confirmed cancel applies
         * to.
         */
        void showCancelDialog();
    }
}
