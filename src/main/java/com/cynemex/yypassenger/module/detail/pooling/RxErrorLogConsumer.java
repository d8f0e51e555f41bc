package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Holds no state, so create always returns the same shared instance for every caller.
 */
final class RxErrorLogConsumer implements f.c.b_2 {
    private static final RxErrorLogConsumer INSTANCE = new RxErrorLogConsumer();

    private RxErrorLogConsumer() {
    }

    public static f.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        com.b.a.a_2.c((Throwable) throwable);
    }
}
