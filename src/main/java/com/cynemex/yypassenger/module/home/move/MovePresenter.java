/*
 * Tracks how many seconds an order wait has lasted and reacts to order updates by resetting shared
 * state through the inherited apiService. Its private handlers are reached only through static
 * entry points that take the presenter explicitly, and errors are only logged.
 */
package com.cynemex.yypassenger.module.home.move;

import com.cynemex.yypassenger.common.BasePresenter;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.util.StatusUtil;
import com.socks.library.KLog;

/**
 * Presenter of the move home. Nothing in the app creates or starts it yet, and it has no view: it
 * keeps the home state in ApiService (set by PresenterInjector) as the pooling home does, and logs
 * errors.
 */
public class MovePresenter extends BasePresenter {

    /** Seconds since the wait began, as last counted. */
    private int waitedSeconds;

    private void updateCountdown(int beginInSecond, Long tick) {
        // Adds the tick count to the starting offset, so begin 30 and tick 5 give 35; the long is
        // narrowed to int, and a null tick throws NullPointerException on unboxing.
        waitedSeconds = beginInSecond + (int) tick.longValue();
    }

    /** The server says the order is no longer live: back to the home stage. */
    private void handleOrderSubStatus(OrderEntity order) {
        // Resets only when the sub-status fails the StatusUtil check; a valid status leaves
        // everything as is, and a null order throws NullPointerException here.
        if (!StatusUtil.isSubStatusValid(order.getSubStatus())) {
            apiService.resetToHome();
        }
    }

    /** The order was cancelled: the wait is over. */
    private void cancelWaiting(String id) {
        waitedSeconds = 0;
        apiService.clearWaitingState();
    }

    void showError(Throwable e) {
        KLog.e(e);
    }

    // Entry points for the consumer classes created for this presenter
    static void updateCountdown(MovePresenter presenter, int beginInSecond, Long tick) {
        presenter.updateCountdown(beginInSecond, tick);
    }

    static void handleOrderSubStatus(MovePresenter presenter, OrderEntity order) {
        presenter.handleOrderSubStatus(order);
    }

    static void cancelWaiting(MovePresenter presenter, String id) {
        presenter.cancelWaiting(id);
    }
}
