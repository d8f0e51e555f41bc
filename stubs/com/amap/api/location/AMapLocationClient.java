// Stand-in for the AMap SDK's location client com.amap.api.location.AMapLocationClient (the SDK is not served): the
// device's positioning. The device location is set with setDeviceLocation by the start and by tests; a started client
// reports it to its listener at once, on the calling thread, and again whenever it changes until stopped.
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    /** errorCode reported while the device has no location (AMap's "location failed"). */
    public static final int NO_FIX = 13;

    private static volatile AMapLocation deviceLocation;
    private static final List<AMapLocationClient> started = new CopyOnWriteArrayList<>();

    private AMapLocationListener listener;

    /**
     * The context is ignored, unlike the SDK client, which needs it to reach the device's
     * positioning.
     */
    public AMapLocationClient(Context context) {
    }

    /** Where the device is from now on (null: no fix); every started client reports it. */
    public static void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
        for (AMapLocationClient client : started) {
            client.report();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started.contains(this)) {
            started.add(this);
        }
        report();
    }

    public void stopLocation() {
        started.remove(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = deviceLocation;
        if (listener != null) {
            listener.onLocationChanged(location != null ? location : new AMapLocation(NO_FIX, "定位失败"));
        }
    }
}
