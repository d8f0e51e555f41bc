package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 开票历史: one line of wallet/listBillingHistory. No field of it is read anywhere in the app.
 */
public class InvoiceHistoryEntity {
}
