/*
 * Carries the six signed values the WeChat pay request needs, all as Strings including timestamp,
 * so they can be copied into the request as they are; LocalOrderSource.getWechatPay fetches it.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 微信支付参数: what the WeChat SDK's pay request takes (pay/wx/tradeUrl).
 */
public class WechatEntity {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
