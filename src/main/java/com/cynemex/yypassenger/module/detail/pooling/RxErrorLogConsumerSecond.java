package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Holds no state, so create always returns the single shared instance instead of allocating a new
 * one.
 */
final class RxErrorLogConsumerSecond implements f.c.b_2 {
    private static final RxErrorLogConsumerSecond INSTANCE = new RxErrorLogConsumerSecond();

    private RxErrorLogConsumerSecond() {
    }

    public static f.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        com.b.a.a_2.c((Throwable) throwable);
    }
}
