/*
 * Immutable bundle of one marker's id, coordinates, type, highlight flag and two numbers, all
 * public final and set once by the constructor.
 */
package com.cynemex.yypassenger.module.vo;

/**
 * What the map draws for one vehicle marker. value is the distance or the money, count the
 * seconds, as the type says.
 */
public class MarkerParams {

    public enum MarkerType {
        SHOW_ROUTE_DISTANCE_AND_TIME,
        SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY,
        SHOW_WAITING_TIME_AND_MONEY,
        SHOW_CAR_NO_BUBBLE
    }

    public final String id;
    public final double lng;
    public final double lat;
    public final MarkerType type;
    public final boolean highlighted;
    public final double value;
    public final int count;

    /**
     * The parameters take lng before lat, the reverse of LatLng's order; both are doubles, so
     * swapping them compiles and silently misplaces the marker.
     */
    public MarkerParams(String id, double lng, double lat, MarkerType type, boolean highlighted, double value, int count) {
        this.id = id;
        this.lng = lng;
        this.lat = lat;
        this.type = type;
        this.highlighted = highlighted;
        this.value = value;
        this.count = count;
    }
}
