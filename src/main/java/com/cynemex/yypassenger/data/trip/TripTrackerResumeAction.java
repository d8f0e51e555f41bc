/*
 * Turns a timer emission into a TripTracker.onTick call for onPassengerChanged's delayed refresh.
 * The instance holds its tracker, so the tracker stays reachable until the timer fires.
 */
package com.cynemex.yypassenger.data.trip;

import rx.functions.Action1;

final class TripTrackerResumeAction implements Action1<Long> {
    private final TripTracker tripTracker;

    private TripTrackerResumeAction(TripTracker tripTracker) {
        this.tripTracker = tripTracker;
    }

    @Override public void call(Long seq) {
        tripTracker.onTick(seq);
    }

    public static Action1<Long> create(TripTracker tripTracker) {
        return new TripTrackerResumeAction(tripTracker);
    }
}
