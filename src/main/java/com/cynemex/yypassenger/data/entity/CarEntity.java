package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 附近车辆: one car of map/around. No field of it is read anywhere in the app.
 */
public class CarEntity {
}
