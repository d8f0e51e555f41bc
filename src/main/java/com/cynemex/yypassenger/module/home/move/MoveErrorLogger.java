package com.cynemex.yypassenger.module.home.move;

final class MoveErrorLogger implements f.c.b_2 {

    /**
     * Holds no state, so one shared instance serves every create() call.
     */
    private static final MoveErrorLogger instance = new MoveErrorLogger();

    private MoveErrorLogger() {
    }

    public static f.c.b_2 create() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        com.b.a.a_2.c((Throwable) obj);
    }
}
