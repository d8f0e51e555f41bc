/*
 * Immutable EventBus message for the home screen: the int code picks the change, and payload is an
 * untyped Object that the receiver must cast to whatever that code carries.
 */
package com.cynemex.yypassenger.event;

/**
 * Home screen UI change on EventBus. Codes: 3 stage HOME, 4 stage CONFIRM, 5 stage WAITING,
 * 8 refresh the order view, 10 start the waiting countdown, 100 update the state text (payload is
 * that String).
 */
public class HomeUiEvent {

    public final int code;
    public final Object payload;

    public HomeUiEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
