/*
 * Adapts a raw Action1 so each emitted tick reaches PoolingWaitingHolder.onCountdownTick with the
 * holder captured at creation; create is the only way to build one.
 */
package com.cynemex.yypassenger.module.home.pooling;

import rx.functions.Action1;

/**
 * Hands each one-second tick of the no-response dialog to the holder; the o must be a Long.
 */
final class CountdownTickAction implements Action1 {
    private final PoolingWaitingHolder holder;

    private CountdownTickAction(PoolingWaitingHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(PoolingWaitingHolder holder) {
        return new CountdownTickAction(holder);
    }

    @Override
    public void call(Object o) {
        // Any non-Long value throws ClassCastException here; null passes the cast unchanged.
        PoolingWaitingHolder.onCountdownTick(holder, (Long) o);
    }
}
