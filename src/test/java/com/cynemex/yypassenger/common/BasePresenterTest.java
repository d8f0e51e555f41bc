/*
 * Checks BasePresenter's onStop against its subscriptions container and firstStart flag, using an
 * empty anonymous subclass.
 */
package com.cynemex.yypassenger.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Subscription;
import rx.subscriptions.BooleanSubscription;

/**
 * Menu and wallet reload on every resume after releasing on pause, so a stop must release what was
 * added and still take what the next start adds.
 */
public class BasePresenterTest {

    @Test
    public void stopReleasesTheSubscriptionsAndTheNextStartCanAddAgain() {
        BasePresenter presenter = new BasePresenter() {
        };
        Subscription first = new BooleanSubscription();
        presenter.subscriptions.add(first);
        assertTrue(presenter.firstStart);

        presenter.onStop();

        // onStop unsubscribes what was added and clears firstStart.
        assertTrue(first.isUnsubscribed());
        assertFalse(presenter.firstStart);
        Subscription second = new BooleanSubscription();
        presenter.subscriptions.add(second);
        // A subscription added after the stop stays live, so the container still accepts additions
        // for the next start.
        assertFalse(second.isUnsubscribed());
    }
}
