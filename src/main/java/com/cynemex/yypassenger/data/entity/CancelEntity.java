package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 取消说明: the answer of cancelDescription. No field of it is read anywhere in the app.
 */
public class CancelEntity {
}
