/*
 * Immutable EventBus message pairing a result code with a PoolingVo; MainActivity reads the
 * payload only when the code is 100.
 */
package com.cynemex.yypassenger.event;

import com.cynemex.yypassenger.module.vo.PoolingVo;

/**
 * Result of a point picker on EventBus. Code 100: payload is the picked route item.
 */
public class PoolingEvent {

    public final int code;
    public final PoolingVo payload;

    public PoolingEvent(int code, PoolingVo payload) {
        this.code = code;
        this.payload = payload;
    }
}
