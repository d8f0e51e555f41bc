/*
 * Holds the user's mobile, nickname, face and token; PassengerRemoteSource.getToken reads the
 * token from here, and PassengerLocalSource stores the whole object.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 乘客: the user of login/login and user/info.
 */
public class PassengerEntity {

    private String mobile;
    private String nickname;
    private String face;
    private String token;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public String getToken() {
        return token;
    }
}
