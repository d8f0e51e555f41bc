/*
 * Immutable car marker for one driver: the constructor fixes position, service type and uuid. The
 * CarInfo getters take the id from the uuid and the coordinates from the stored LatLng.
 */
package com.cynemex.yypassenger.module.vo;

import com.amap.api.maps.model.LatLng;
import com.cynemex.yypassenger.common.ServiceType;

/**
 * The latest map position of an order's driver, as a car marker whose id is the driver uuid.
 */
public class DriverLocation implements CarInfo {

    private final LatLng latLng;
    private final ServiceType serviceType;
    private final String driverUuid;

    public DriverLocation(LatLng latLng, ServiceType serviceType, String driverUuid) {
        this.latLng = latLng;
        this.serviceType = serviceType;
        this.driverUuid = driverUuid;
    }

    @Override
    public String getId() {
        return driverUuid;
    }

    @Override
    public double getLng() {
        // The LatLng is read on every call, so a null one passed to the constructor fails only
        // when a coordinate is first asked for.
        return latLng.longitude;
    }

    @Override
    public double getLat() {
        return latLng.latitude;
    }
}
