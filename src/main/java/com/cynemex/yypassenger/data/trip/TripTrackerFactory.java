package com.cynemex.yypassenger.data.trip;

/**
 * The factory itself is one enum constant, but b() returns a new TripTracker every time, so status
 * is not shared between those trackers.
 */
public enum TripTrackerFactory implements a.a.b_2<TripTracker> {
  INSTANCE;

  @Override
  public TripTracker b() {
    return new TripTracker();
  }

  public static a.a.b_2<TripTracker> create() {
    return INSTANCE;
  }
}
