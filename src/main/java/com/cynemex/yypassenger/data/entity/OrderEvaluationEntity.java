package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 司机评价: one item of driEvaluateList. No field of it is read anywhere in the app.
 */
public class OrderEvaluationEntity {
}
