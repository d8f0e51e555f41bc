/*
 * Describes one fixed stop of a route by uuid, name, address and coordinates, and ties it to its
 * route through routeUuid.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 上下车点: a fixed boarding (type 1) or alighting (type 2) point of a route.
 */
public class PoDetailEntity {

    private String uuid;
    private String name;
    private String address;
    /**
     * A plain int, so an unset type reads 0, which is neither of the two point kinds.
     */
    private int type;
    private double lat;
    private double lng;
    private String routeUuid;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getRouteUuid() {
        return routeUuid;
    }
}
