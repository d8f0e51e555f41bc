/*
 * Copies wait duration and wait fare from a wait entity into read-only fields through from.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.WaitEntity;

/**
 * The server's wait state of an order: seconds the driver has waited and the waiting fee so far.
 */
public class WaitInfoMapper {

    private int waitedSeconds;
    private double waitingFee;

    public static WaitInfoMapper from(WaitEntity entity) {
        WaitInfoMapper info = new WaitInfoMapper();
        // The names change on the way in: waitDuration becomes waitedSeconds and waitFare becomes
        // waitingFee.
        info.waitedSeconds = entity.getWaitDuration();
        info.waitingFee = entity.getWaitFare();
        return info;
    }

    public int getWaitedSeconds() {
        return waitedSeconds;
    }

    public double getWaitingFee() {
        return waitingFee;
    }
}
