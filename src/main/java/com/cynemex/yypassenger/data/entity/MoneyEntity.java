package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 充值面额: one item of wallet/listDenominations. No field of it is read anywhere in the app.
 */
public class MoneyEntity {
}
