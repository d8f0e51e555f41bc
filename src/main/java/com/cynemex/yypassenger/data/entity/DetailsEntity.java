package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 账户明细: one line of wallet/account. No field of it is read anywhere in the app.
 */
public class DetailsEntity {
}
