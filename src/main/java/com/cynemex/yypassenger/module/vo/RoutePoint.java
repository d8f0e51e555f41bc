/*
 * Immutable origin or destination marker: the constructor fixes position, detail address and
 * PointType. It implements TripInfo, which declares no methods, so it can go wherever a TripInfo
 * is expected.
 */
package com.cynemex.yypassenger.module.vo;

import com.amap.api.maps.model.LatLng;

/**
 * The pickup (ORIGIN) or drop-off (DEST) point of an order, drawn as a marker on the map.
 */
public class RoutePoint implements TripInfo {

    public enum PointType {
        ORIGIN,
        DEST
    }

    private final LatLng latLng;
    private final String detailAddress;
    private final PointType type;

    public RoutePoint(LatLng latLng, String detailAddress, PointType type) {
        this.latLng = latLng;
        this.detailAddress = detailAddress;
        this.type = type;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public PointType getType() {
        return type;
    }
}
