/*
 * Two constants with no data; the choice alone picks which pay path runs.
 */
package com.cynemex.yypassenger.config;

/**
 * 支付方式: the method picked in PayDialog. ALI_PAY goes on to the Alipay order string and
 * WECHAT_PAY to the WeChat pay parameters.
 */
public enum PayMethod {
    ALI_PAY,
    WECHAT_PAY
}
