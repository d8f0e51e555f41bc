package com.cynemex.yypassenger.data.trip;

/**
 * Has no state, so one shared instance serves every subscription.
 */
final class ErrorLogAction implements f.c.b_2<Throwable> {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();
    @Override public void a(Throwable throwable) {
        com.b.a.a_2.c(throwable);
    }

    private ErrorLogAction() {}

    public static f.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }
}
