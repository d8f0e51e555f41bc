/*
 * Base for presenters that keeps their Rx subscriptions in one composite and gives a shared way to
 * report failures to the view.
 */
package com.cynemex.yypassenger.common;

import android.support.annotation.StringRes;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.data.api.ApiService;
import com.socks.library.KLog;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * The screens' presenters. A screen starts its presenter with subscribe() and stops it with
 * onStop(), which releases the subscriptions (they can be added again on the next start) and ends
 * the first start.
 */
public abstract class BasePresenter {

    /** Holds what the presenter subscribed to until it stops. */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    /** True until the presenter has been stopped once. */
    protected boolean firstStart = true;

    /** Set by PresenterInjector. */
    @Inject
    protected ApiService apiService;

    /**
     * Empty by default; subclasses start their work here.
     */
    public void subscribe() {
    }

    public void onStop() {
        // Unsubscribes everything added so far, so a pending request no longer reaches the view
        // after the stop.
        subscriptions.clear();
        // Subclasses can read this in their next subscribe() to tell a return to the screen from
        // the first start.
        firstStart = false;
    }

    /**
     * Logs the error and shows the given message on the view.
     */
    protected void handleError(Throwable error, @StringRes int messageRes, BaseView<?> view) {
        KLog.e(error);
        view.showToast(messageRes);
    }
}
