/*
 * Converts a PoAddEntity into two lists of PoDetailVo, one for the fixedOff points and one for the
 * fixedOn points. Each element is converted in order by PoDetailVo.fromEntity, so list positions
 * match the entity's.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.PoAddEntity;

import java.util.ArrayList;
import java.util.List;

public class FixedPointGroupVo {

    private List<PoDetailVo> fixedOff;

    private List<PoDetailVo> fixedOn;

    public static FixedPointGroupVo fromEntity(PoAddEntity entity) {
        FixedPointGroupVo groupVo = new FixedPointGroupVo();

        groupVo.fixedOff = new ArrayList<>();
        groupVo.fixedOn = new ArrayList<>();

        // Both entity lists must be non-null. An empty list leaves the matching list empty rather
        // than null.
        for (int i = 0; i < entity.getFixedOff().size(); i++) {
            PoDetailVo detailVo = PoDetailVo.fromEntity(entity.getFixedOff().get(i));
            groupVo.fixedOff.add(detailVo);
        }

        for (int i = 0; i < entity.getFixedOn().size(); i++) {
            PoDetailVo detailVo = PoDetailVo.fromEntity(entity.getFixedOn().get(i));
            groupVo.fixedOn.add(detailVo);
        }

        return groupVo;
    }

    public List<PoDetailVo> getFixedOff() {
        return fixedOff;
    }

    public List<PoDetailVo> getFixedOn() {
        return fixedOn;
    }
}
