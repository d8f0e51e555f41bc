package com.cynemex.yypassenger.module.detail.pooling;


/**
 * Holds no state, so create always returns the one shared instance. It forwards throwables to
 * logError.
 */
final class ErrorLogConsumer implements f.c.b_2 {
    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static f.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        PoolDetailPresenter.logError((Throwable) throwable);
    }
}
