/*
 * Forwards a timer emission to TripTracker.onTickDelayed for onOrderChanged's delayed refresh. The
 * private constructor leaves create() as the only way to build one.
 */
package com.cynemex.yypassenger.data.trip;

import rx.functions.Action1;

final class TripTrackerTickAction implements Action1<Long> {
    private final TripTracker tripTracker;

    private TripTrackerTickAction(TripTracker tripTracker) {
        this.tripTracker = tripTracker;
    }

    @Override public void call(Long seq) {
        tripTracker.onTickDelayed(seq);
    }

    public static Action1<Long> create(TripTracker tripTracker) {
        return new TripTrackerTickAction(tripTracker);
    }
}
