package com.cynemex.yypassenger.module.home.pooling;

/**
 * Hands each one-second tick of the no-response dialog to the holder; the value must be a Long.
 */
final class CountdownTickAction implements f.c.b_2 {
    private final PoolingWaitingHolder holder;

    private CountdownTickAction(PoolingWaitingHolder holder) {
        this.holder = holder;
    }

    public static f.c.b_2 create(PoolingWaitingHolder holder) {
        return new CountdownTickAction(holder);
    }

    @Override
    public void a(Object o) {
        PoolingWaitingHolder.access$3200(holder, (Long) o);
    }
}
