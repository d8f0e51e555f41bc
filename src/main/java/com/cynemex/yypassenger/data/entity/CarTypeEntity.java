package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 车型: one car level of move/order/listCarLevel. No field of it is read anywhere in the app.
 */
public class CarTypeEntity {
}
