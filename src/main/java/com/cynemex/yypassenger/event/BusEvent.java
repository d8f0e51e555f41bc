/*
 * Carries one event as a code and up to two payloads in final public fields that are set once in
 * the constructor; the two-argument form leaves extra null.
 */
package com.cynemex.yypassenger.event;

/**
 * Map and trip event on EventBus, posted by TripTracker. Codes: 110 marker (data is a
 * MarkerParams), 113 message (data is the text), 302 order changed and 304 passenger changed (data
 * and extra are the two TripInfo), 102 map padding (data and extra are the two Integer values).
 */
public class BusEvent {

    public final int code;
    public final Object data;
    public final Object extra;

    public BusEvent(int code, Object data) {
        this(code, data, null);
    }

    public BusEvent(int code, Object data, Object extra) {
        this.code = code;
        this.data = data;
        this.extra = extra;
    }
}
