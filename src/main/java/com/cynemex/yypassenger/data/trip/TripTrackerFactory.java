package com.cynemex.yypassenger.data.trip;

import dagger.internal.Factory;

/**
 * The factory itself is one enum constant, but get() returns a new TripTracker every time, so status
 * is not shared between those trackers.
 */
public enum TripTrackerFactory implements Factory<TripTracker> {
  INSTANCE;

  @Override
  public TripTracker get() {
    return new TripTracker();
  }

  public static Factory<TripTracker> create() {
    return INSTANCE;
  }
}
