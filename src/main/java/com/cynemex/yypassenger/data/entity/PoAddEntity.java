/*
 * Groups fixed drop-off and pick-up points as two lists of PoDetailEntity; both stay null until
 * set, and the lists are stored and returned as given, not copied.
 */
package com.cynemex.yypassenger.data.entity;

import java.util.List;

public class PoAddEntity {

    // 固定下车点列表
    private List<PoDetailEntity> fixedOff;

    // 固定上车点列表
    private List<PoDetailEntity> fixedOn;

    public List<PoDetailEntity> getFixedOff() {
        return fixedOff;
    }

    public List<PoDetailEntity> getFixedOn() {
        return fixedOn;
    }

    public void setFixedOff(List<PoDetailEntity> fixedOff) {
        this.fixedOff = fixedOff;
    }

    public void setFixedOn(List<PoDetailEntity> fixedOn) {
        this.fixedOn = fixedOn;
    }
}
