/*
 * Reports the wait so far, and LocalOrderSource.getWaitState fetches it for an order.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 等待费: how long the driver has waited (seconds) and the fee so far (waitFare).
 */
public class WaitEntity {

    private int waitDuration;
    private double waitFare;

    public int getWaitDuration() {
        return waitDuration;
    }

    public double getWaitFare() {
        return waitFare;
    }
}
