package com.cynemex.yypassenger.data.trip;

/**
 * Holds its tracker until it runs, then calls onTick rather than onTickDelayed.
 */
final class TripTrackerResumeAction implements f.c.b_2<Long> {
    private final TripTracker tripTracker;

    private TripTrackerResumeAction(TripTracker tripTracker) {
        this.tripTracker = tripTracker;
    }

    @Override public void a(Long aLong) {
        tripTracker.onTick(aLong);
    }

    public static f.c.b_2<Long> create(TripTracker tripTracker) {
        return new TripTrackerResumeAction(tripTracker);
    }
}
