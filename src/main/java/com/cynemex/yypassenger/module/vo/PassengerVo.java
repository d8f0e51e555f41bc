/*
 * Copies nickname, mobile and face from a passenger entity. fromEntity is the only writer of these
 * fields, so a default-constructed instance returns null from every getter.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.PassengerEntity;

/**
 * The passenger as shown on screen: nickname, mobile number and head image.
 */
public class PassengerVo {

    private String nickname;
    private String mobile;
    private String face;

    public static PassengerVo fromEntity(PassengerEntity entity) {
        PassengerVo vo = new PassengerVo();
        vo.nickname = entity.getNickname();
        vo.mobile = entity.getMobile();
        vo.face = entity.getFace();
        return vo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFace() {
        return face;
    }
}
