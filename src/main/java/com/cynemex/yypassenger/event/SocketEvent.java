/*
 * Immutable EventBus message for socket traffic in both directions: code names the push or
 * request, and data is an untyped Object that the one-argument constructor leaves null.
 */
package com.cynemex.yypassenger.event;

/**
 * Socket push or socket request on EventBus. Incoming: 101 order taken by someone else, 102 order
 * changed, 201 driver position (data is a LatLng). Outgoing: 1 register, 301 ask for the driver's
 * position (data is the driver uuid).
 */
public class SocketEvent {

    public final int code;
    public final Object data;

    public SocketEvent(int code) {
        this(code, null);
    }

    public SocketEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
