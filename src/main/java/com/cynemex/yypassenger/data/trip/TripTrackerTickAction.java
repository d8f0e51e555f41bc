package com.cynemex.yypassenger.data.trip;

/**
 * Holds its tracker until it runs, then calls onTickDelayed.
 */
final class TripTrackerTickAction implements f.c.b_2<Long> {
    private final TripTracker tripTracker;

    private TripTrackerTickAction(TripTracker tripTracker) {
        this.tripTracker = tripTracker;
    }

    @Override public void a(Long aLong) {
        tripTracker.onTickDelayed(aLong);
    }

    public static f.c.b_2<Long> create(TripTracker tripTracker) {
        return new TripTrackerTickAction(tripTracker);
    }
}
