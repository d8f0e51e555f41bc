package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 首页订单状态: the answer of status. No field of it is read anywhere in the app.
 */
public class HomeOrderEntity {
}
