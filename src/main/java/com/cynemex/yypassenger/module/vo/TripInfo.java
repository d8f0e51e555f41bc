package com.cynemex.yypassenger.module.vo;

/**
 * A point of the trip drawn on the map (the order's origin or destination); TripTracker passes it
 * on inside BusEvent 302 and 304.
 */
public interface TripInfo {
}
