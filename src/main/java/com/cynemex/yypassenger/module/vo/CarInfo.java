/*
 * Read-only view the map uses to place one vehicle; DriverLocation implements it.
 */
package com.cynemex.yypassenger.module.vo;

/**
 * A vehicle on the map: its id (the driver uuid) and position.
 */
public interface CarInfo {

    String getId();

    double getLng();

    double getLat();
}
