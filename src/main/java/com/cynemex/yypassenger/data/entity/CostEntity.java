package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 费用: the answer of valuation and fareItems. No field of it is read anywhere in the app.
 */
public class CostEntity {
}
