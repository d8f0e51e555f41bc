package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 账单: one line of wallet/billingByRoute or wallet/billingByCharge. No field of it is read anywhere in the app.
 */
public class BillingEntity {
}
