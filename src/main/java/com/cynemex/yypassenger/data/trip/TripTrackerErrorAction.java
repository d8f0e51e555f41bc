package com.cynemex.yypassenger.data.trip;

/**
 * Has no state, so a single instance is handed out to every caller.
 */
final class TripTrackerErrorAction implements f.c.b_2<Throwable> {
    private static final TripTrackerErrorAction INSTANCE = new TripTrackerErrorAction();

    @Override public void a(Throwable throwable) {
        com.b.a.a_2.c(throwable);
    }

    private TripTrackerErrorAction() {}

    public static f.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }
}
