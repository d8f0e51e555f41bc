package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 楼层: one item of move/order/listFloor. No field of it is read anywhere in the app.
 */
public class FloorEntity {
}
