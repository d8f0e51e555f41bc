/*
 * Immutable EventBus message holding just a payment outcome code, fixed when the event is built.
 */
package com.cynemex.yypassenger.event;

/**
 * Outcome of a payment on EventBus: 1 paid, 2 not paid (failed, cancelled or still being
 * confirmed).
 */
public class PayEvent {

    public final int code;

    public PayEvent(int code) {
        this.code = code;
    }
}
